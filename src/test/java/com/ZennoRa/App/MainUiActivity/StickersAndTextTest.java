/*
 * Drives PhotoEditorActivity and TextEditorActivity through their own views under Robolectric and
 * checks what reaches the user. A sticker tapped from an asset category shows up in the shared
 * image. A locked category opens only once its reward listener fires. Text is styled, refused when
 * blank, and saved as a transparent PNG that returns to the photo editor as a sticker. openCollage
 * builds a two-photo collage from temporary files, and openCategory and tapSticker reach into the
 * sticker tab; most clicks are followed by Background.idle() before anything is read back.
 */
package com.ZennoRa.App.MainUiActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.ZaldeVan.cache.Prefs;
import com.ZennoRa.App.AppConstants;
import com.ZennoRa.App.Util.AppUtils;
import com.ZennoRa.App.constants.EditorMode;
import com.ads.RewardedVideoAdHelper;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * NATIVE graphics makes each Bitmap hold real pixels, which the tests need so that getPixel,
 * compress and decode carry the colours they compare.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersAndTextTest {

    /**
     * Gives each test a fresh folder, removed afterwards, so no test sees the photos another one
     * wrote.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes two 40 by 40 white PNGs and passes their paths to PhotoEditorActivity with grid style
     * 2, image index 0 and collage mode, then returns the activity after setup and one
     * Background.idle().
     */
    private PhotoEditorActivity openCollage() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            File file = new File(folder.getRoot(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the pixels
                // written.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                .putExtra("BUNDLE_KEY_GRID_STYLE", 2).putExtra("BUNDLE_KEY_IMAGE_INDEX", 0)
                .putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", paths)
                .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_COLLAGE);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist before any click.
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        Background.idle();
        return editor;
    }

    /**
     * Robolectric lists assets/sticker recursively (Android lists its folders), so the category
     * strip's entries are not the folders here: the tab is told of the category the strip would
     * report.
     */
    private static void openCategory(PhotoEditorActivity editor, String name) throws Exception {
        // The private field is found by its name, so renaming tabSticker in PhotoEditorActivity
        // makes every sticker test fail here with NoSuchFieldException.
        Field tab = PhotoEditorActivity.class.getDeclaredField("tabSticker");
        tab.setAccessible(true);
        ((com.ZennoRa.App.UiTab.TabSticker) tab.get(editor)).onCategoryClick(name);
        Background.idle();
    }

    private static void tapSticker(PhotoEditorActivity editor, int index) {
        GridView grid = (GridView) editor.findViewById(R.id.listSticker);
        // getView with a null convert view makes the adapter build a new row and attach its
        // listeners, so the click reaches the sticker handler even though the grid never lays out
        // that row; index must be one the adapter holds.
        grid.getAdapter().getView(index, null, grid).findViewById(R.id.iconDetailSticker).performClick();
        Background.idle();
    }

    @Test
    public void stickerTapAddsItToThePhotoAndTheSavedImage() throws Exception {
        PhotoEditorActivity editor = openCollage();
        editor.findViewById(R.id.btnSticker).performClick();
        Background.idle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layoutMainTabSticker).getVisibility());
        openCategory(editor, "shapes");
        // Nothing is selected before the tap, so the sticker found afterwards can only come from
        // tapping the first item of "shapes".
        assertNull(editor.stickerView.getCurrentSticker());
        tapSticker(editor, 0);
        assertNotNull(editor.stickerView.getCurrentSticker());

        editor.findViewById(R.id.btnDoneTabSticker).performClick();
        Background.idle();
        assertEquals(View.GONE, editor.findViewById(R.id.layoutMainTabSticker).getVisibility());

        editor.findViewById(R.id.btnShare).performClick();
        Background.idle();
        // Sharing starts another activity whose intent carries the saved file's path; if none was
        // started, getNextStartedActivity gives null and this line throws.
        File saved = new File(shadowOf(editor).getNextStartedActivity().getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
        try {
            Bitmap image = BitmapFactory.decodeFile(saved.getPath());
            Bitmap sticker = BitmapFactory.decodeStream(editor.getAssets().open("sticker/shapes/sticker1.png"));
            // Comparing the two centre pixels only holds while a newly added sticker covers the
            // middle of the collage.
            int expected = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
            int actual = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
            // Each channel may differ by 12 out of 255, so an expected red of 200 accepts anything
            // from 188 to 212.
            assertEquals(Color.red(expected), Color.red(actual), 12);
            assertEquals(Color.green(expected), Color.green(actual), 12);
            assertEquals(Color.blue(expected), Color.blue(actual), 12);
        } finally {
            // The saved file is removed even when an assertion fails.
            saved.delete();
        }
    }

    @Test
    public void lockedCategoryStaysLockedWithoutARewardAndOpensAfterOne() throws Exception {
        PhotoEditorActivity editor = openCollage();
        editor.findViewById(R.id.btnSticker).performClick();
        Background.idle();
        openCategory(editor, "premium");
        View locked = editor.findViewById(R.id.layoutWatchAdToUnlock);
        assertEquals(View.VISIBLE, locked.getVisibility());

        editor.findViewById(R.id.btnWatchAdToUnlockForSticker).performClick();
        Background.idle();
        // The loading view is hidden again and the lock stays: the ad request ended without
        // granting anything, and nothing was stored under the category's name.
        assertEquals(View.GONE, editor.findViewById(R.id.layoutLoadingAdsPhotoEditor).getVisibility());
        assertEquals(View.VISIBLE, locked.getVisibility());
        assertFalse(Prefs.getBoolean("premium", false));

        // The reward the stand-in never gives: the test hands it to the tab's own listener.
        Field captured = editor.interstitialAd.videoListener.getClass().getDeclaredField("val$rewardListener");
        captured.setAccessible(true);
        ((RewardedVideoAdHelper.RewardListener) captured.get(editor.interstitialAd.videoListener)).onRewarded();
        assertEquals(View.GONE, locked.getVisibility());
        // The unlock is stored in Prefs under the category name itself, the same key that was
        // checked as false above.
        assertTrue(Prefs.getBoolean("premium", false));
        // Leaving and reopening the category shows the overlay stays hidden after the tab redraws,
        // not only right after the reward.
        openCategory(editor, "shapes");
        openCategory(editor, "premium");
        assertEquals(View.GONE, locked.getVisibility());
    }

    private TextEditorActivity openTextEditor() {
        // The permission is granted before setup, so it is already in place when the activity
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(TextEditorActivity.class).setup().get();
    }

    @Test
    public void textEditorSavesTheTextInItsColourAsATransparentImage() throws Exception {
        TextEditorActivity text = openTextEditor();
        ((EditText) text.findViewById(R.id.editText)).setText("HI");
        text.findViewById(R.id.btnColorTextEditor).performClick();
        Background.idle();
        // The swatches are the children of the first child of containerListColor, and index 3
        // picks the fourth; its colour is read back from the text rather than assumed.
        ViewGroup palette = (ViewGroup) ((ViewGroup) text.findViewById(R.id.containerListColor)).getChildAt(0);
        palette.getChildAt(3).performClick();
        Background.idle();
        int color = ((EditText) text.findViewById(R.id.editText)).getCurrentTextColor();
        text.findViewById(R.id.btnSaveTopBarTextEditor).performClick();
        Background.idle();
        assertTrue(text.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());

        // The image is read from the fixed temporary path the editor saved to, not from the result
        // intent.
        Bitmap image = BitmapFactory.decodeFile(AppConstants.TEMP_TEXT_EDITOR_IMAGE_PATH);
        boolean textPixel = false;
        boolean clearPixel = false;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int pixel = image.getPixel(x, y);
                // The match is exact, alpha included, so only fully coloured pixels inside the
                // letters count and blended edges do not; one such pixel is enough.
                textPixel |= pixel == color;
                // One fully transparent pixel is enough to show the background was not filled.
                clearPixel |= Color.alpha(pixel) == 0;
            }
        }
        assertTrue(textPixel);
        assertTrue(clearPixel);
    }

    @Test
    public void fontOpacityStyleAndAlignmentChangeTheText() {
        TextEditorActivity text = openTextEditor();
        EditText edit = (EditText) text.findViewById(R.id.editText);
        edit.setText("Hello");
        Background.idle();
        text.findViewById(R.id.btnFontTextEditor).performClick();
        Background.idle();
        ViewGroup fonts = (ViewGroup) ((ViewGroup) text.findViewById(R.id.containerListFont)).getChildAt(0);
        assertEquals(3, fonts.getChildCount());
        android.graphics.Typeface before = edit.getTypeface();
        fonts.getChildAt(2).performClick();
        // Compared by reference, so any new Typeface instance set on the text passes.
        assertFalse(before == edit.getTypeface());

        text.findViewById(R.id.btnOpacityTextEditor).performClick();
        ((android.widget.SeekBar) text.findViewById(R.id.seekBarOpacityTextEditor)).setProgress(40);
        assertEquals(0.4f, edit.getAlpha(), 0.01f);

        text.findViewById(R.id.btnStyleTextEditor).performClick();
        ((android.widget.ToggleButton) text.findViewById(R.id.btnUnderlineTabStyle)).setChecked(true);
        assertTrue((edit.getPaintFlags() & android.graphics.Paint.UNDERLINE_TEXT_FLAG) != 0);

        text.findViewById(R.id.btnAlignRight).performClick();
        // The mask drops the vertical bits, so RIGHT combined with CENTER_VERTICAL still compares
        // equal to RIGHT.
        assertEquals(android.view.Gravity.RIGHT, edit.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void emptyTextIsRefused() {
        TextEditorActivity text = openTextEditor();
        ((EditText) text.findViewById(R.id.editText)).setText("   ");
        text.findViewById(R.id.btnSaveTopBarTextEditor).performClick();
        // Text of only spaces counts as empty: the activity keeps running and shows the
        // empty-input message instead.
        assertFalse(text.isFinishing());
        assertEquals(text.getString(R.string.textMessageEmptyInputText), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textButtonOpensTheTextEditorAndItsImageBecomesASticker() throws Exception {
        PhotoEditorActivity editor = openCollage();
        editor.findViewById(R.id.btnText).performClick();
        // The text button starts TextEditorActivity for a result with request code 1003, and the
        // test plays that activity's part below.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(TextEditorActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1003, request.requestCode);

        Bitmap textImage = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        textImage.eraseColor(Color.CYAN);
        // The folder of the fixed path may not exist yet in a fresh environment, so it is created
        // before writing.
        new File(AppConstants.TEMP_TEXT_EDITOR_IMAGE_PATH).getParentFile().mkdirs();
        // The test writes, at the same fixed path, the image the text editor would have saved.
        try (FileOutputStream out = new FileOutputStream(AppConstants.TEMP_TEXT_EDITOR_IMAGE_PATH)) {
            textImage.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result comes back under the request's own code with null data, so the editor must
        // load the image from the fixed path.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, null);
        Background.idle();
        assertNotNull(editor.stickerView.getCurrentSticker());
        Bitmap view = AppUtils.captureView(editor.stickerView);
        // The centre pixel must equal cyan exactly, so the new sticker has to be drawn opaque and
        // over the middle of the sticker view.
        assertEquals(Color.CYAN, view.getPixel(view.getWidth() / 2, view.getHeight() / 2));
    }
}
