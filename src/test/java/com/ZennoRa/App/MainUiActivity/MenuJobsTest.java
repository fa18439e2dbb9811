/*
 * Covers the main menu: each button's outgoing intent, the frame and collage pickers whose results
 * open the editor, the more-apps panel, first-launch setup, back handling and the ad area. start()
 * grants permissions, builds the menu and drains the main looper. click() presses a view, drains
 * the looper again and returns the next started activity, or null when nothing was started.
 */
package com.ZennoRa.App.MainUiActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.ChoosePhoto.ChoosePhotoOnDeviceActivity;
import com.ZaldeVan.cache.Prefs;
import com.ZennoRa.App.AppConstants;
import com.ZennoRa.App.CollageConfig;
import com.ZennoRa.App.constants.EditorMode;
import com.ZennoRa.App.more.FrameItem;
import com.ZennoRa.App.more.MoreAppData;
import com.google.gson.Gson;
import com.photocollageart2016.collage2016.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    /**
     * A saved photo the gallery test creates; tearDown deletes it after every test, so a test that
     * starts with no saved photos stays empty.
     */
    private final File savedPhoto = new File(AppConstants.ROOT_DIR, "Photo_1.jpg");

    @After
    public void tearDown() {
        savedPhoto.delete();
    }

    private static MenuActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.SET_WALLPAPER);
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The looper is drained so work posted during setup has run before any test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent click(MenuActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void collageButtonPicksPhotosThenOpensTheCollageEditor() {
        MenuActivity activity = start();
        activity.findViewById(R.id.btnCollageMenu).performClick();
        // The collage pick is started for a result, with request code 1002, between 2 and 9
        // images, and KEY_ACTION 0.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChoosePhotoOnDeviceActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1002, picker.requestCode);
        assertEquals(9, picker.intent.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
        assertEquals(2, picker.intent.getIntExtra("KEY_LIMIT_MIN_IMAGE", 0));
        assertEquals(0, picker.intent.getIntExtra("KEY_ACTION", -1));

        ArrayList<String> picked = new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg"));
        // Three picked paths come back under KEY_DATA_RESULT.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("KEY_DATA_RESULT", picked));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(EditorMode.PHOTO_COLLAGE, editor.getSerializableExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR"));
        // The grid style equals the number of picked photos, 3, and editing starts at image 0 with
        // the list passed on unchanged.
        assertEquals(3, editor.getIntExtra("BUNDLE_KEY_GRID_STYLE", 0));
        assertEquals(0, editor.getIntExtra("BUNDLE_KEY_IMAGE_INDEX", -1));
        assertEquals(picked, editor.getStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK"));
    }

    @Test
    public void frameButtonChoosesAFrameThenOpensTheFrameEditor() {
        MenuActivity activity = start();
        activity.findViewById(R.id.btnFrameMenu).performClick();
        ShadowActivity.IntentForResult frames = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoFrameActivity.class.getName(), frames.intent.getComponent().getClassName());
        // The frame list is started for a result with request code 1001; its path and FrameItem
        // extras are forwarded to the editor under new keys.
        assertEquals(1001, frames.requestCode);

        FrameItem frame = new Gson().fromJson(CollageConfig.JSON_CONFIG, FrameItem.class);
        frame.setPhotoFramePosition(7);
        shadowOf(activity).receiveResult(frames.intent, Activity.RESULT_OK, new Intent()
                .putExtra("BUNDLE_KEY_FRAME_PATH", "frame/frame_7.png").putExtra("BUNDLE_KEY_FRAME_SELECTED", frame));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorMode.PHOTO_FRAME, editor.getSerializableExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR"));
        assertEquals("frame/frame_7.png", editor.getStringExtra("BUNDLE_KEY_PATH_FILE_FRAME"));
        assertEquals(7, ((FrameItem) editor.getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED")).getPhotoFramePosition());
    }

    @Test
    public void galleryButtonOpensTheGalleryOnlyWithSavedPhotos() throws Exception {
        MenuActivity activity = start();
        // With no saved photos the gallery button starts nothing and shows the no-photo toast
        // instead.
        assertNull(click(activity, R.id.btnGalleryMenu));
        assertEquals(activity.getString(R.string.message_no_photo), ShadowToast.getTextOfLatestToast());

        // createNewFile returns true, so the file did not exist before this point.
        assertTrue(savedPhoto.createNewFile());
        Intent gallery = click(activity, R.id.btnGalleryMenu);
        assertEquals(PhotoGalleryActivity.class.getName(), gallery.getComponent().getClassName());
    }

    @Test
    public void moreAppsPanelShowsHidesAndLeavesOutInstalledApps() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.love.photo.collage";
        // The package is installed before the menu starts, because the panel drops listed apps
        // that are already installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        MenuActivity activity = start();
        View panel = activity.findViewById(R.id.rootLayoutMoreApp);

        activity.findViewById(R.id.btnMoreApp).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        ListView list = (ListView) activity.findViewById(R.id.listViewMoreApp);
        // After leaving out the installed one, ten apps remain, and none of them has that package
        // name.
        assertEquals(10, list.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertFalse(installed.packageName.equals(((MoreAppData.AppInfo) list.getAdapter().getItem(i)).getPackageName()));
        }
        list.performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.books.photoframes.photocollage",
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.btnBackTopMoreApp).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void storeDeveloperAndPrivacyLinksOpenPages() {
        MenuActivity activity = start();
        String own = RuntimeEnvironment.getApplication().getPackageName();
        // Rating opens the app's own store page, built from the runtime package name.
        assertEquals("market://details?id=" + own, click(activity, R.id.btnRateMenu).getDataString());
        assertEquals("market://details?id=com.couplephotoframe.coupleframe", click(activity, R.id.btnShoppingMenu).getDataString());
        // The more-apps and privacy buttons only need to open a page, so just the view action is
        // checked.
        assertEquals(Intent.ACTION_VIEW, click(activity, R.id.btnMoreMenu).getAction());
        assertEquals(Intent.ACTION_VIEW, click(activity, R.id.txtPrivacy).getAction());
    }

    @Test
    public void firstLaunchTurnsTheResultAdOffLaterLaunchesOnAndTheFolderIsMade() {
        start();
        // After the first launch the flag reads false even though the default passed is true, so
        // it was written as false.
        assertFalse(Prefs.getBoolean("isShowFullWhenActivityResult", true));
        // The no-media path exists after the first launch.
        assertTrue(new File(AppConstants.NOMEDIA_PATH).exists());
        // A second start in the same test counts as a later launch; the flag reads true even with
        // a false default.
        start();
        assertTrue(Prefs.getBoolean("isShowFullWhenActivityResult", false));
    }

    @Test
    public void backClosesThePanelFirstThenLeavesOnTheSecondPress() {
        MenuActivity activity = start();
        activity.findViewById(R.id.btnMoreApp).performClick();
        // The first back press only hides the open more-apps panel.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.rootLayoutMoreApp).getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // With the panel closed, the next press shows the press-again toast and the menu stays
        // open; the press after that finishes it.
        assertEquals(activity.getString(R.string.text_message_on_double_back), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adAreaStaysHiddenWhenNoAdFills() {
        MenuActivity activity = start();
        // Six seconds of looper time pass with no ad loaded, after which the ad area is still gone
        // and the menu buttons still show.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutAds).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnCollageMenu).getVisibility());
    }
}
