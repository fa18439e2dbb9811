/*
 * Runs ChoosePhotoOnDeviceActivity under Robolectric against a camera folder that setUp fills with
 * four image-named files of different ages and one text file. start launches the activity with a
 * limit of two to three photos and the given action, and tap clicks one grid position. One test
 * covers multi-selection, its minimum and maximum messages and the returned path list. The other
 * covers a single tap that returns at once, and Back, which cancels.
 */
package com.ChoosePhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;

import com.photocollageart2016.collage2016.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoOnDeviceActivityTest {

    private final ArrayList<String> newestFirst = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.SET_WALLPAPER);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        for (int i = 0; i < 4; i++) {
            // The three bytes are not a real image; only the file names and ages matter here.
            File photo = new File(dir, "photo" + i + (i % 2 == 0 ? ".jpg" : ".png"));
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{1, 2, 3});
            }
            // Ages rise with i, so photo3 is newest; inserting at the front leaves newestFirst as
            // photo3, photo2, photo1, photo0, the order the grid is expected to show.
            photo.setLastModified(1_000_000L * (i + 1));
            newestFirst.add(0, photo.getPath());
        }
        // notes.txt is not an image name, which is why the grid is expected to hold 4 entries, not
        // 5.
        new File(dir, "notes.txt").createNewFile();
    }

    private ChoosePhotoOnDeviceActivity start(int action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePhotoOnDeviceActivity.class)
                .putExtra("KEY_LIMIT_MAX_IMAGE", 3)
                .putExtra("KEY_LIMIT_MIN_IMAGE", 2)
                .putExtra("KEY_ACTION", action);
        // setup() drives the lifecycle through resume, so the grid exists before a test taps it.
        return Robolectric.buildActivity(ChoosePhotoOnDeviceActivity.class, intent).setup().get();
    }

    private static void tap(Activity activity, int position) {
        GridView grid = (GridView) activity.findViewById(R.id.gridChoosePhoto);
        // Passes a null view and uses the position as the item id.
        grid.performItemClick(null, position, position);
    }

    @Test
    public void severalPhotosComeBackWithinTheLimits() {
        ChoosePhotoOnDeviceActivity activity = start(0);
        GridView grid = (GridView) activity.findViewById(R.id.gridChoosePhoto);
        assertEquals(4, grid.getAdapter().getCount());

        tap(activity, 0);
        activity.findViewById(R.id.btnDoneChoosePhoto).performClick();
        // One pick is below the minimum of 2, so Done keeps the screen open and shows the minimum
        // message.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.message_choose_photo_min, 2), ShadowToast.getTextOfLatestToast());

        tap(activity, 1);
        tap(activity, 2);
        tap(activity, 3);
        // Taps 1 and 2 bring the picks to three, the maximum; tap 3 would be a fourth, so it is
        // refused with the maximum message.
        assertEquals(activity.getString(R.string.message_choose_photo_max, 3), ShadowToast.getTextOfLatestToast());
        // Tapping a picked photo again unpicks it, leaving positions 0 and 2.
        tap(activity, 1);

        activity.findViewById(R.id.btnDoneChoosePhoto).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Positions 0 and 2 are photo3 and photo1, the first and third entries of newestFirst.
        assertEquals(Arrays.asList(newestFirst.get(0), newestFirst.get(2)),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("KEY_DATA_RESULT"));
    }

    @Test
    public void onePhotoComesBackOnTapAndBackCancels() {
        ChoosePhotoOnDeviceActivity activity = start(1);
        // Action 1 returns the tapped path straight away, with no Done button.
        tap(activity, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(newestFirst.get(2), shadowOf(activity).getResultIntent().getStringExtra("KEY_PATH_IMAGE_RESULT"));

        ChoosePhotoOnDeviceActivity other = start(1);
        other.onBackPressed();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
    }
}
