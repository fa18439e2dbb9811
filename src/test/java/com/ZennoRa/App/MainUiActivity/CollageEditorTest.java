/*
 * Robolectric tests of PhotoEditorActivity in collage mode. Each test starts it with three
 * generated photos and works through its panels with clicks, seek bars and raw touch events.
 * Results are read back from views: the cells inside managerCollage, the background drawable, the
 * filter overlay and started intents. Background.idle follows each action because loading and
 * redrawing happen in posted and background work. bounds() gives a text snapshot of cell geometry
 * so a test can tell whether a change relaid the collage.
 */
package com.ZennoRa.App.MainUiActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ChoosePhoto.ChoosePhotoOnDeviceActivity;
import com.CyreZa.ManagerCollage;
import com.CyreZa.customview.CollageItemContainer;
import com.ZennoRa.App.constants.EditorMode;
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
import java.util.ArrayList;
import java.util.List;

/** The collage editor as the menu opens it: the picked photos, grid style = their count, index 0. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {

    /**
     * Photo i is painted in COLORS[i] and cell i is expected to show it, which ties cell order to
     * photo order.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PhotoEditorActivity editor;

    private ArrayList<String> photos() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < COLORS.length; i++) {
            // Its own colour on top, white below, so that turns and flips show.
            Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColor(COLORS[i]);
            new android.graphics.Canvas(bitmap).drawRect(0, 0, 80, 40, paint);
            // The files sit in the temporary folder, so each call rewrites the same three paths
            // with the same content. Later tests call photos() again only to get the blue photo's
            // path.
            File file = new File(folder.getRoot(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        return paths;
    }

    private PhotoEditorActivity open() throws Exception {
        ArrayList<String> paths = photos();
        // The extras give grid style 3 (the photo count), image index 0 and collage mode. setup()
        // runs the activity through create, start and resume, and the idle then lets the photos
        // load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                .putExtra("BUNDLE_KEY_GRID_STYLE", paths.size()).putExtra("BUNDLE_KEY_IMAGE_INDEX", 0)
                .putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", paths)
                .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_COLLAGE);
        editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        Background.idle();
        return editor;
    }

    private List<CollageItemContainer> cells() {
        // The container found by this tag holds one CollageItemContainer per cell, in photo order;
        // any other child would fail the cast.
        FrameLayout container = (FrameLayout) editor.managerCollage.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        List<CollageItemContainer> cells = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            cells.add((CollageItemContainer) container.getChildAt(i));
        }
        return cells;
    }

    private String bounds() {
        // Each cell adds its x, y, width and height followed by ';', so equal strings mean no cell
        // moved or resized.
        StringBuilder text = new StringBuilder();
        for (CollageItemContainer cell : cells()) {
            text.append(cell.getRealPx()).append(',').append(cell.getRealPy()).append(',')
                    .append(cell.getLayoutParams().width).append(',').append(cell.getLayoutParams().height).append(';');
        }
        return text.toString();
    }

    private void tap(int id) {
        editor.findViewById(id).performClick();
        Background.idle();
    }

    /** The clickable items of a strip: the children of its first row container. */
    private static View item(ViewGroup strip, int index) {
        ViewGroup row = (ViewGroup) strip.getChildAt(0);
        return row.getChildAt(index);
    }

    @Test
    public void photosFillTheFirstLayoutOfTheirCount() throws Exception {
        open();
        List<CollageItemContainer> cells = cells();
        assertEquals(3, cells.size());
        for (int i = 0; i < cells.size(); i++) {
            Bitmap shown = ((BitmapDrawable) cells.get(i).getImageViewCollage().getDrawable()).getBitmap();
            // Sampling at one eighth of the height stays inside the coloured top half at any
            // scale, as long as the image is not turned.
            assertEquals(COLORS[i], shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 8));
        }
    }

    @Test
    public void layoutStripRelayoutsTheCollage() throws Exception {
        open();
        tap(R.id.btnLayout);
        ViewGroup strip = (ViewGroup) editor.findViewById(R.id.listLayout);
        // For three photos the row holds 15 layouts. The fourth is chosen, which must move the
        // cells but keep their count.
        assertEquals(15, ((ViewGroup) strip.getChildAt(0)).getChildCount());
        String before = bounds();
        item(strip, 3).performClick();
        Background.idle();
        assertNotEquals(before, bounds());
        assertEquals(3, cells().size());
    }

    @Test
    public void borderBarsChangeTheCollage() throws Exception {
        open();
        tap(R.id.btnBorder);
        String before = bounds();
        SeekBar space = (SeekBar) editor.findViewById(R.id.seekBarSpaceBorder);
        space.setProgress(space.getMax());
        Background.idle();
        assertNotEquals(before, bounds());
        SeekBar corner = (SeekBar) editor.findViewById(R.id.seekBarCornerBorder);
        corner.setProgress(corner.getMax() / 2);
        Background.idle();
        // The corner radius follows the bar's share of its maximum, scaled to
        // getMaxProgressCorner(); the delta of 1 absorbs rounding.
        assertEquals(corner.getMax() / 2 * editor.managerCollage.getMaxProgressCorner() / corner.getMax(), editor.managerCollage.getCorner(), 1);
        SeekBar size = (SeekBar) editor.findViewById(R.id.seekBarSizeBorder);
        // The size bar scales managerCollage itself, so its scaleX is read before and after the
        // change.
        float scale = editor.managerCollage.getScaleX();
        size.setProgress(size.getMax() / 4);
        Background.idle();
        assertNotEquals(scale, editor.managerCollage.getScaleX(), 0.001f);
    }

    @Test
    public void backgroundTileAndColourAndBlurredPhoto() throws Exception {
        open();
        View background = editor.findViewById(R.id.viewBackgroundCollage);
        tap(R.id.btnBackground);
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) editor.findViewById(R.id.recycle_list_bkg);
        // The list is measured and given a wide 2000 x 200 layout by hand so items 0 and 2 have
        // view holders; without a layout the lookup would return null.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 200);
        // Item 2 should paint the background from background/background2.png, checked by rendering
        // the background drawable and comparing it with the asset at (1, 1).
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image_background).performClick();
        Background.idle();
        Bitmap tile = BitmapFactory.decodeStream(editor.getAssets().open("background/background2.png"));
        assertEquals(tile.getPixel(1, 1), drawnPixel(background, 1, 1));

        tap(R.id.btnColor);
        ViewGroup palette = (ViewGroup) editor.findViewById(R.id.containerListColor);
        View swatch = ((ViewGroup) palette.getChildAt(0)).getChildAt(5);
        swatch.performClick();
        Background.idle();
        int color = drawnPixel(background, 2, 2);
        // Swatch 5 replaces the tile with a plain colour, so the same spot must no longer match
        // the tile.
        assertNotEquals(tile.getPixel(2, 2), color);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_background).performClick();
        // Item 0 asks for a photo instead. The editor starts ChoosePhotoOnDeviceActivity for a
        // result with KEY_ACTION 1, and the test answers with the blue photo's path.
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ChoosePhotoOnDeviceActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1, picker.intent.getIntExtra("KEY_ACTION", -1));
        String before = bounds();
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_PATH_IMAGE_RESULT", photos().get(2)));
        Background.idle();
        int blurred = drawnPixel(background, background.getWidth() / 2, background.getHeight() / 8);
        // The blurred, blue-topped photo becomes the background, so its top eighth is mostly blue,
        // with loose thresholds to allow for the blur. The cell geometry and cell 0's red photo
        // must stay as they were.
        assertTrue(Color.blue(blurred) > 200 && Color.red(blurred) < 60 && Color.green(blurred) < 60);
        assertEquals(before, bounds());
        Bitmap first = ((BitmapDrawable) cells().get(0).getImageViewCollage().getDrawable()).getBitmap();
        assertEquals(COLORS[0], first.getPixel(first.getWidth() / 2, first.getHeight() / 8));
    }

    @Test
    public void colourTabDrawsEachSwatchInItsOwnColour() throws Exception {
        open();
        tap(R.id.btnColor);
        ViewGroup row = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.containerListColor)).getChildAt(0);
        for (int i : new int[]{0, 5}) {
            View swatch = row.getChildAt(i);
            Bitmap bitmap = Bitmap.createBitmap(swatch.getWidth(), swatch.getHeight(), Bitmap.Config.ARGB_8888);
            swatch.draw(new android.graphics.Canvas(bitmap));
            // Palette entries are stored without the leading '#', which is added before parsing;
            // each swatch's centre must draw exactly its entry.
            assertEquals(Color.parseColor("#" + com.ZennoRa.App.AppConstants.PALETTE_COLORS[i]),
                    bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        }
    }

    private static int drawnPixel(View view, int x, int y) {
        // Renders only the view's background drawable at the view's size, so the check does not
        // rely on the view having been drawn. setBounds is needed because a drawable paints only
        // within its bounds.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable drawable = view.getBackground();
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        drawable.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void filterOverlayAppliesKeepsOnBackAndOriginalRemovesIt() throws Exception {
        open();
        tap(R.id.btnFilter);
        ViewGroup strip = (ViewGroup) editor.findViewById(R.id.listFilter);
        // Item 1 is expected to load filter/filter2.png into the overlay and to put a drawable in
        // bgOriginFilter.
        item(strip, 1).performClick();
        Background.idle();
        ImageView overlay = (ImageView) editor.findViewById(R.id.photo_filter_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        Bitmap filter = ((BitmapDrawable) overlay.getDrawable()).getBitmap();
        Bitmap asset = BitmapFactory.decodeStream(editor.getAssets().open("filter/filter2.png"));
        assertEquals(asset.getPixel(1, 1), filter.getPixel(filter.getWidth() / 2, filter.getHeight() / 2));
        assertNotNull(((ImageView) editor.findViewById(R.id.bgOriginFilter)).getDrawable());

        ((SeekBar) editor.findViewById(R.id.seekBarAlphaFilter)).setProgress(20);
        // Progress 20 gives an image alpha of 51, which is 20 × 255 / 100.
        assertEquals(51, overlay.getImageAlpha());

        // Back closes the filter panel but keeps the chosen filter on the overlay.
        editor.onBackPressed();
        Background.idle();
        Bitmap kept = ((BitmapDrawable) overlay.getDrawable()).getBitmap();
        assertEquals(asset.getPixel(1, 1), kept.getPixel(kept.getWidth() / 2, kept.getHeight() / 2));

        tap(R.id.btnFilter);
        tap(R.id.filterOriginal);
        Bitmap original = ((BitmapDrawable) overlay.getDrawable()).getBitmap();
        // The original entry leaves a fully transparent bitmap in the overlay instead of the
        // filter.
        assertEquals(0, Color.alpha(original.getPixel(original.getWidth() / 2, original.getHeight() / 2)));
    }

    private static void press(View view, int... actions) {
        // All events share one timestamp and hit the view's centre. The idle runs only after the
        // last event, so a pair such as down and cancel arrives before any posted work runs.
        long time = android.os.SystemClock.uptimeMillis();
        for (int action : actions) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        Background.idle();
    }

    private Bitmap shown(int cell) {
        return ((BitmapDrawable) cells().get(cell).getImageViewCollage().getDrawable()).getBitmap();
    }

    @Test
    public void tappedCellGetsItsTools() throws Exception {
        open();
        press(cells().get(0).getImageViewCollage(), android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layoutTools).getVisibility());

        Bitmap before = shown(0);
        // The shown bitmap must differ in content from the one taken before, so rotating yields a
        // different bitmap rather than changing that one in place.
        press(editor.findViewById(R.id.btnRotate360), android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP);
        assertFalse(before.sameAs(shown(0)));
        Bitmap rotated = shown(0);
        press(editor.findViewById(R.id.btnFlipV), android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP);
        press(editor.findViewById(R.id.btnFlipH), android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP);
        // mapRadius(1f) on the image matrix measures its scale. Holding zoom-in for 500 ms of
        // looper time must enlarge it, and the up ends the hold.
        float zoom = cells().get(0).getImageViewCollage().getImageMatrix().mapRadius(1f);
        press(editor.findViewById(R.id.btnZoomIn), android.view.MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        press(editor.findViewById(R.id.btnZoomIn), android.view.MotionEvent.ACTION_UP);
        assertTrue(cells().get(0).getImageViewCollage().getImageMatrix().mapRadius(1f) > zoom);
        // A cancelled press stops the zoom as a lifted finger does.
        zoom = cells().get(0).getImageViewCollage().getImageMatrix().mapRadius(1f);
        // Both events go in before the idle, so an unchanged scale shows that nothing started by
        // the down outlives the cancel.
        press(editor.findViewById(R.id.btnZoomOut), android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_CANCEL);
        assertEquals(zoom, cells().get(0).getImageViewCollage().getImageMatrix().mapRadius(1f), 0.001f);

        press(editor.findViewById(R.id.btnChangePhoto), android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP);
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        // Change photo opens the same picker with KEY_ACTION 1, and answering with the blue photo
        // must put it into cell 0.
        assertEquals(1, picker.intent.getIntExtra("KEY_ACTION", -1));
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_PATH_IMAGE_RESULT", photos().get(2)));
        Background.idle();
        assertEquals(Color.BLUE, shown(0).getPixel(shown(0).getWidth() / 2, shown(0).getHeight() / 8));

        press(editor.findViewById(R.id.btnCloseTool), android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP);
        // Closing the tools hides the panel with GONE, not INVISIBLE.
        assertEquals(View.GONE, editor.findViewById(R.id.layoutTools).getVisibility());
    }

    @Test
    public void saveWritesTheCollageAndOpensTheSavedScreen() throws Exception {
        open();
        tap(R.id.btnShare);
        Background.idle();
        // Saving ends by starting SavedPhotoActivity with the written file's path in
        // BUNDLE_KEY_PHOTO_SAVED_PATH.
        Intent saved = shadowOf(editor).getNextStartedActivity();
        assertEquals(SavedPhotoActivity.class.getName(), saved.getComponent().getClassName());
        File file = new File(saved.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
        try {
            assertTrue(file.exists());
            Bitmap image = BitmapFactory.decodeFile(file.getPath());
            // The image must be as wide as managerCollage's layout width, and a media scanner
            // broadcast must name the file.
            assertEquals(editor.managerCollage.getLayoutParams().width, image.getWidth());
            boolean scanned = false;
            for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                scanned |= Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(broadcast.getAction())
                        && broadcast.getData().getPath().endsWith(file.getName());
            }
            assertTrue(scanned);
        } finally {
            // The path comes from the activity, not the temporary folder, so the file is removed
            // here whether or not the checks pass.
            file.delete();
        }
    }

    @Test
    public void backClosesAPanelFirstThenAsksBeforeDiscarding() throws Exception {
        open();
        tap(R.id.btnLayout);
        // The first back only hides the open layout panel and leaves the activity running.
        editor.onBackPressed();
        Background.idle();
        assertEquals(View.GONE, editor.findViewById(R.id.layoutListLayout).getVisibility());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        Background.idle();
        // The second back asks through an AlertDialog, and confirming it starts MenuActivity.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Background.idle();
        Intent menu = shadowOf(editor).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
    }
}
