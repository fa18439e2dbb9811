package com.ZennoRa.App.MainUiActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.ZennoRa.App.CollageConfig;
import com.ZennoRa.App.constants.EditorMode;
import com.ZennoRa.App.more.FrameItem;
import com.google.gson.Gson;
import com.photocollageart2016.collage2016.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Each screen of the manifest opens with the extras its callers pass and shows its layout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String photo(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(folder.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private static <T extends Activity> T open(Class<T> type, Intent extras, int viewId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(type.getSimpleName(), activity.isFinishing());
        assertNotNull(type.getSimpleName(), activity.findViewById(viewId));
        return activity;
    }

    @Test
    public void editorOpensInEachMode() throws Exception {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(photo("a.jpg"), photo("b.jpg")));
        open(PhotoEditorActivity.class, new Intent()
                .putExtra("BUNDLE_KEY_GRID_STYLE", 2).putExtra("BUNDLE_KEY_IMAGE_INDEX", 0)
                .putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", photos)
                .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_COLLAGE), R.id.managerCollage);
        open(PhotoEditorActivity.class, new Intent()
                .putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", photos.get(0))
                .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_EDITOR), R.id.photo_main);
        FrameItem frame = new Gson().fromJson(CollageConfig.JSON_CONFIG, FrameItem.class);
        frame.setPhotoFramePosition(1);
        open(PhotoEditorActivity.class, new Intent()
                .putExtra("BUNDLE_KEY_PATH_FILE_FRAME", "frame/frame_1.png").putExtra("BUNDLE_KEY_FRAME_SELECTED", frame)
                .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_FRAME), R.id.frameView);
    }

    @Test
    public void otherScreensOpen() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(), R.id.photoMenu);
        for (int id : new int[]{R.id.btnCollageMenu, R.id.btnFrameMenu, R.id.btnGalleryMenu,
                R.id.btnRateMenu, R.id.btnShoppingMenu, R.id.btnMoreMenu}) {
            assertTrue(menu.findViewById(id).isShown());
        }
        String saved = photo("saved.jpg");
        open(PhotoFrameActivity.class, new Intent(), R.id.layoutContainer);
        open(PhotoGalleryActivity.class, new Intent(), R.id.layoutContainer);
        open(PhotoDetailActivity.class, new Intent().putExtra("KEY_IMAGE_PHOTO_GALLERY_SELECT", saved)
                .putExtra("KEY_LIST_FILE_PHOTO_GALLERY", new ArrayList<>(Arrays.asList(new File(saved)))), R.id.imagePhotoDetail);
        open(SavedPhotoActivity.class, new Intent().putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", saved), R.id.image_photo_saved);
        open(TextEditorActivity.class, new Intent(), R.id.editText);
    }
}
