/*
 * Drives the frame list and the frame editor through their screens in a Robolectric runtime and
 * checks what they show and return. openFrame builds the editor with the intent extras the menu
 * sends. slot and frameBitmap read the editor's collage slots and its frame image. fillFirstSlot
 * taps slot 0, answers the photo picker with a magenta PNG from photo(), and hands the editor to
 * the tests that drag, rotate or save it. Background.idle() follows each step whose effects are
 * asserted.
 */
package com.ZennoRa.App.MainUiActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.CyreZa.customview.CollageItemContainer;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/**
 * Native graphics mode makes bitmaps decode, draw, compress and read pixels for real, which sameAs
 * and the getPixel checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesTest {

    /**
     * TemporaryFolder gives each test an empty folder and removes it afterwards, so photo() can
     * create photo.png once per test without clashing.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void frameListHasOneRowPerPhotoCountAndReturnsThePickedFrame() {
        // Storage and wallpaper permissions are granted before the activity is built, so its setup
        // already sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.SET_WALLPAPER);
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
        Background.idle();
        LinearLayout rows = (LinearLayout) frames.findViewById(R.id.layoutContainer);
        assertEquals(1, rows.getChildCount());
        // The title is the row format filled with the photo count 2, plus a trailing "s".
        assertEquals(frames.getString(R.string.text_title_row_photo_frames, 2) + "s",
                ((TextView) rows.getChildAt(0).findViewById(R.id.titleRow)).getText().toString());
        GridView grid = (GridView) rows.getChildAt(0).findViewById(R.id.gridView);
        // The single row holds 100 frames.
        assertEquals(100, grid.getAdapter().getCount());

        // Digits that are not ASCII in the device's language still name the asset files.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        // Adapter positions start at zero and frame numbers at one, so the item at position 6 is
        // frame 7, which is what the result below expects.
        grid.getAdapter().getView(6, null, grid).findViewById(R.id.layoutContainerItemRowPhoto).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());
        Intent result = shadowOf(frames).getResultIntent();
        assertEquals("frame/frame_7.png", result.getStringExtra("BUNDLE_KEY_FRAME_PATH"));
        // The returned FrameItem carries the same number as the path, 7.
        assertEquals(7, ((FrameItem) result.getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED")).getPhotoFramePosition());
    }

    /**
     * Builds the editor from the extras the menu forwards: a FrameItem parsed from
     * CollageConfig.JSON_CONFIG with its position set to the frame number, the asset path
     * frame/frame_<number>.png, and PHOTO_FRAME mode.
     */
    private PhotoEditorActivity openFrame(int number) {
        FrameItem frame = new Gson().fromJson(CollageConfig.JSON_CONFIG, FrameItem.class);
        frame.setPhotoFramePosition(number);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                .putExtra("BUNDLE_KEY_PATH_FILE_FRAME", "frame/frame_" + number + ".png")
                .putExtra("BUNDLE_KEY_FRAME_SELECTED", frame)
                .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_FRAME);
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        Background.idle();
        return editor;
    }

    private static CollageItemContainer slot(PhotoEditorActivity editor, int index) {
        // The collage slots are the children of the view tagged with this string, in index order,
        // so slot 0 is that container's first child.
        FrameLayout container = (FrameLayout) editor.managerCollage.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        return (CollageItemContainer) container.getChildAt(index);
    }

    private static Bitmap frameBitmap(PhotoEditorActivity editor) {
        // The cast holds only while the frame view's drawable is a BitmapDrawable.
        return ((BitmapDrawable) editor.frameView.getDrawable()).getBitmap();
    }

    private String photo() throws Exception {
        // A 60 by 60 image filled with magenta makes any pixel of the photo easy to tell from the
        // frame's own colours.
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Taps an empty slot, picks one photo for it, and returns the editor. */
    private PhotoEditorActivity fillFirstSlot() throws Exception {
        PhotoEditorActivity editor = openFrame(1);
        CollageItemContainer slot = slot(editor, 0);
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart count as a tap on the empty slot, and the
        // tap starts the picker.
        slot.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        slot.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Background.idle();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        // The slot's picker is sent KEY_ACTION 1; the menu's collage picker in MenuJobsTest sends
        // 0.
        assertEquals(1, picker.intent.getIntExtra("KEY_ACTION", -1));
        // The picked path comes back under KEY_PATH_IMAGE_RESULT, as a picker would return it.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("KEY_PATH_IMAGE_RESULT", photo()));
        Background.idle();
        return editor;
    }

    @Test
    public void frameShowsOverItsEmptySlotsAndATappedSlotTakesAPickedPhoto() throws Exception {
        PhotoEditorActivity editor = fillFirstSlot();
        Bitmap asset = BitmapFactory.decodeStream(editor.getAssets().open("frame/frame_1.png"));
        // The frame view shows exactly the decoded asset for frame 1, pixel for pixel.
        assertTrue(asset.sameAs(frameBitmap(editor)));
        // Frame 1 has a second slot, even though only the first is filled.
        assertNotNull(slot(editor, 1));
        // A frame slot shows its photo as the background of its image view.
        Bitmap shown = ((BitmapDrawable) slot(editor, 0).getImageViewCollage().getBackground()).getBitmap();
        // The centre pixel of the slot's background is magenta, so the picked photo landed in slot
        // 0.
        assertEquals(Color.MAGENTA, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // The filled slot's photo follows a drag.
        CollageItemContainer slot = slot(editor, 0);
        float x = slot.getImageViewCollage().getX();
        long time = SystemClock.uptimeMillis();
        slot.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 30, 30, 0));
        slot.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, 55, 40, 0));
        slot.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, 55, 40, 0));
        Background.idle();
        // The finger moves from (30,30) to (55,40), so x should grow by 55 - 30 = 25, within one
        // pixel; the 10 pixels of vertical movement are not checked.
        assertEquals(x + 25, slot.getImageViewCollage().getX(), 1f);

        // A two-finger turn of 45 degrees stays when the second finger lifts and comes down again.
        slot.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 30, 30));
        // The second finger starts at (70,70), at 45 degrees from the first at (30,30); moving it
        // to (30,70) puts it straight below, at 90 degrees, a turn of 45. Lifting it and setting
        // it down at the same point must not add to or reset that angle.
        slot.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 30, 70, 70));
        slot.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 30, 30, 30, 70));
        slot.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 30, 30, 70));
        slot.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 30, 30, 70));
        slot.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 30, 30, 30, 70));
        assertEquals(45f, slot.getImageViewCollage().getRotation(), 0.5f);
    }

    /**
     * Takes x,y pairs, one per finger, and gives finger i the pointer id i; with an odd count the
     * last value is dropped by the integer division.
     */
    private static MotionEvent fingers(int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long time = SystemClock.uptimeMillis();
        // Every event uses the current time for both its down and event time, with precision 1 and
        // zero for meta state, buttons, device, edges, source and flags.
        return MotionEvent.obtain(time, time, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void frameStripChangesTheFrame() throws Exception {
        PhotoEditorActivity editor = openFrame(1);
        editor.findViewById(R.id.btnFrame).performClick();
        Background.idle();
        RecyclerView strip = (RecyclerView) editor.findViewById(R.id.horizontal_recycler_view);
        // Measuring and laying the strip out 3000 pixels wide makes it bind enough items that
        // position 4 has a view holder.
        strip.measure(0, 0);
        strip.layout(0, 0, 3000, 200);
        // Strip position 4 is frame 5, the asset compared below.
        strip.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.image_thumb_frame).performClick();
        Background.idle();
        Bitmap asset = BitmapFactory.decodeStream(editor.getAssets().open("frame/frame_5.png"));
        assertTrue(asset.sameAs(frameBitmap(editor)));
    }

    @Test
    public void saveWritesTheFrameOverThePhotos() throws Exception {
        PhotoEditorActivity editor = fillFirstSlot();
        // Share saves the collage first, then opens a screen that gets the saved file's path.
        editor.findViewById(R.id.btnShare).performClick();
        Background.idle();
        Intent saved = shadowOf(editor).getNextStartedActivity();
        File file = new File(saved.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
        try {
            Bitmap image = BitmapFactory.decodeFile(file.getPath());
            // The corner pixel of the saved image should match the frame's corner.
            int frameColor = frameBitmap(editor).getPixel(2, 2);
            assertEquals(frameColor, image.getPixel(2, 2), 0x0A0A0A);
            // Half the width and a quarter of the height falls inside slot 0 of frame 1, so the
            // pixel must be close to magenta: strong red and blue, little green.
            int inSlot = image.getPixel(image.getWidth() / 2, image.getHeight() / 4);
            assertTrue(Color.red(inSlot) > 200 && Color.blue(inSlot) > 200 && Color.green(inSlot) < 60);
            assertFalse(inSlot == frameColor);
        } finally {
            // The saved file is removed even when an assertion fails.
            file.delete();
        }
    }
}
