package com.ZennoRa.App.MainUiActivity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.photocollageart2016.collage2016.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void launcherShowsTheMenuButtons() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        for (int id : new int[]{R.id.btnCollageMenu, R.id.btnFrameMenu, R.id.btnGalleryMenu,
                R.id.btnRateMenu, R.id.btnShoppingMenu, R.id.btnMoreMenu}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }
}
