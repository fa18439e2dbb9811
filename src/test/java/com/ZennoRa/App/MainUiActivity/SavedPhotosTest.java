/*
 * Creates three one-byte files in AppConstants.ROOT_DIR with fixed modification times, two on one
 * day and one three days earlier, and checks how the gallery groups them, what the detail screen
 * shows and deletes, and what the saved-photo screen shares and shows. setUp writes the files
 * through save(), which records each one in made, and tearDown deletes them. It also resets the
 * static PhotoGalleryActivity.isFileChanged flag, because a static value carries over into later
 * tests.
 */
package com.ZennoRa.App.MainUiActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ZennoRa.App.AppConstants;
import com.photocollageart2016.collage2016.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Photos saved under the app's folder: the gallery by day, the detail screen, the saved screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedPhotosTest {

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final List<File> made = new ArrayList<>();
    private long today;

    private File save(String name, long modified) throws Exception {
        File file = new File(AppConstants.ROOT_DIR, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // One byte is enough, because only the files' names and modification times are used.
            out.write(new byte[]{1});
        }
        // The modification time is set after the write, so the write cannot overwrite it.
        file.setLastModified(modified);
        made.add(file);
        return file;
    }

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_WALLPAPER);
        // today is noon of a fixed day. image2 at noon and image3 one minute later fall on that
        // day, and image1 falls three days earlier.
        today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2026-12-14").getTime() + 12 * 60 * 60 * 1000;
        save("image1.jpg", today - 3 * DAY);
        save("image2.jpg", today);
        save("image3.jpg", today + 60 * 1000);
    }

    @After
    public void tearDown() {
        for (File file : made) {
            file.delete();
        }
        PhotoGalleryActivity.isFileChanged = false;
    }

    private static LinearLayout rows(PhotoGalleryActivity gallery) {
        return (LinearLayout) gallery.findViewById(R.id.layoutContainer);
    }

    private static GridView grid(PhotoGalleryActivity gallery, int row) {
        return (GridView) rows(gallery).getChildAt(row).findViewById(R.id.gridView);
    }

    @Test
    public void galleryShowsOneRowPerDayNewestFirstAndOpensTheTappedPhoto() throws Exception {
        // Set by a save before the gallery is opened; the first load still lists each day once.
        PhotoGalleryActivity.isFileChanged = true;
        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class).setup().get();
        Background.idle();
        // Two days give two rows, newest first: today's row holds image2 and image3, and the older
        // row holds only image1.
        assertEquals(2, rows(gallery).getChildCount());
        assertEquals(2, grid(gallery, 0).getAdapter().getCount());
        assertEquals(1, grid(gallery, 1).getAdapter().getCount());
        // The row title is today formatted in the default locale as full month, day and year.
        assertEquals(new SimpleDateFormat("MMMM d, yyyy").format(new Date(today)),
                ((TextView) rows(gallery).getChildAt(0).findViewById(R.id.titleRow)).getText().toString());

        GridView oldest = grid(gallery, 1);
        oldest.getAdapter().getView(0, null, oldest).findViewById(R.id.layoutContainerItemRowPhoto).performClick();
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PhotoDetailActivity.class.getName(), intent.getComponent().getClassName());
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        // Tapping image1 shows "3 / 3", so the oldest photo is last of the three in the list the
        // detail screen receives.
        assertEquals("3 / 3", ((TextView) detail.findViewById(R.id.txtPositionPhotoDetail)).getText().toString());
        detail.findViewById(R.id.btnSharePhotoDetail).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("file:///" + made.get(0).getPath()), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void detailDeletesThePhotoAndTheGalleryReloadsWithOneLess() throws Exception {
        ActivityController<PhotoGalleryActivity> gallery = Robolectric.buildActivity(PhotoGalleryActivity.class).setup();
        Background.idle();
        // The gallery is paused while the detail screen runs, so resuming it later triggers the
        // reload this test checks.
        gallery.pause();

        ArrayList<File> list = new ArrayList<>(made);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class)
                .putExtra("KEY_IMAGE_PHOTO_GALLERY_SELECT", made.get(0).getAbsolutePath())
                .putExtra("KEY_LIST_FILE_PHOTO_GALLERY", (Serializable) list);
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.btnDeletePhotoDetail).performClick();
        assertFalse(made.get(0).exists());
        // The delete broadcasts a media-scan request for the deleted file, and it is the first
        // broadcast recorded.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(made.get(0)), scan.getData());

        gallery.resume();
        Background.idle();
        // After resume only today's row is left, still holding its two photos.
        assertEquals(1, rows(gallery.get()).getChildCount());
        assertEquals(2, grid(gallery.get(), 0).getAdapter().getCount());
    }

    private SavedPhotoActivity savedScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedPhotoActivity.class)
                .putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", made.get(2).getPath());
        return Robolectric.buildActivity(SavedPhotoActivity.class, intent).setup().get();
    }

    @Test
    public void savedScreenSharesTheImageAndSetsItAsWallpaper() {
        SavedPhotoActivity saved = savedScreen();
        saved.findViewById(R.id.btnShareMessageMore).performClick();
        Intent share = shadowOf(saved).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("file:///" + made.get(2).getPath()), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The share text ends with the app's share message.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(saved.getString(R.string.message_share_photo)));

        saved.findViewById(R.id.btnShareTwitter).performClick();
        Intent twitter = shadowOf(saved).getNextStartedActivity();
        // The second share button may start its send intent directly or wrap it in a chooser, so
        // both forms are accepted; either way the intent names a target package.
        Intent twitterShare = twitter.hasExtra(Intent.EXTRA_INTENT) ? (Intent) twitter.getParcelableExtra(Intent.EXTRA_INTENT) : twitter;
        assertEquals(Intent.ACTION_SEND, twitterShare.getAction());
        assertTrue(twitterShare.getPackage() != null);

        saved.findViewById(R.id.btnWallpaper).performClick();
        // Setting the wallpaper goes through a chooser wrapping an attach-data intent.
        Intent wallpaper = shadowOf(saved).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, wallpaper.getAction());
    }

    @Test
    public void savedScreenShowsThePathForAWhileAndDoneGoesToTheMenu() {
        SavedPhotoActivity saved = savedScreen();
        View banner = saved.findViewById(R.id.layoutPath);
        saved.findViewById(R.id.btnGallery).performClick();
        // The gallery button shows a banner whose text contains the saved file's name.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(((TextView) saved.findViewById(R.id.text_save_path)).getText().toString().contains("image3.jpg"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        // Six seconds of looper time hide the banner again.
        assertEquals(View.GONE, banner.getVisibility());

        saved.findViewById(R.id.btnSaveTopBar).performClick();
        Intent menu = shadowOf(saved).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        // The done button starts the menu and finishes the saved screen.
        assertTrue(saved.isFinishing());
    }
}
