/*
 * Checks that Robolectric starts the app as GlobalApplication and that values written through the
 * static Prefs helpers read back; the default of true is ignored because false was stored.
 */
package com.ZennoRa.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.ZaldeVan.cache.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalApplicationTest {

    @Test
    public void applicationStartsAndPrefsKeepValues() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApplication);
        Prefs.putInt("launch_count", 3);
        Prefs.putBoolean("first_run", false);
        assertEquals(3, Prefs.getInt("launch_count"));
        assertEquals(false, Prefs.getBoolean("first_run", true));
    }
}
