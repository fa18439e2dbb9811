/*
 * Drives ManagerCollage under Robolectric with real pixel rendering. Each collage is built from
 * generated PNGs whose top and bottom halves carry colours unique to their index. That lets a test
 * tell from two sampled pixels which photo a cell shows and whether it was flipped. Layout checks
 * fingerprint cell positions as strings, call the layout classes directly on a 900 square, and
 * test sample points against cell polygons. Idling the main looper after setup lets posted work
 * finish before any assertion.
 */
package com.CyreZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.CyreZa.customview.CollageItemContainer;
import com.CyreZa.enums.CollageType;
import com.CyreZa.enums.ZoomDirection;
import com.CyreZa.layout.ColumnLayout;
import com.CyreZa.layout.GridLayout;
import com.CyreZa.layout.MosaicLayout;
import com.CyreZa.layout.RadialLayout;
import com.CyreZa.layout.WaveLayout;
import com.CyreZa.listener.ScaleListener;
import com.CyreZa.shapes.PathShape;
import com.photocollageart2016.collage2016.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Native graphics make Bitmap, Canvas and getPixel work on real pixels, which every colour check
 * here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManagerCollageTest {

    /**
     * Side length in pixels of every collage built here and of the render bitmap.
     */
    private static final int SIZE = 600;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Hues step by 40 degrees at full brightness, so indexes 0 to 8 get nine distinct colours;
     * index 2 gives hue 80.
     */
    private static int topColor(int i) {
        return Color.HSVToColor(new float[]{i * 40f, 1f, 1f});
    }

    /**
     * Offset by 20 degrees and at 40% brightness, so no bottom colour equals any top colour; index
     * 2 gives a dark hue 100.
     */
    private static int bottomColor(int i) {
        return Color.HSVToColor(new float[]{i * 40f + 20f, 1f, 0.4f});
    }

    /** Photos whose top half and bottom half have their own colours. */
    private ArrayList<String> photos(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Rows 0 to 59 get the top colour and rows 60 to 119 the bottom; PNG is lossless, so
            // the colours read back exactly.
            Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(topColor(i));
            canvas.drawRect(0, 0, 120, 60, paint);
            paint.setColor(bottomColor(i));
            canvas.drawRect(0, 60, 120, 120, paint);
            // The count is in the name so that photos for different collages in one test do not
            // overwrite each other.
            File file = new File(folder.getRoot(), "photo" + count + "_" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        return paths;
    }

    private ManagerCollage collage(int count) throws Exception {
        return collage(count, new ScaleListener() {
            @Override
            public void onScale(float scaleFactor) {
            }

            @Override
            public void onScaleStart() {
            }

            @Override
            public void onScaleReset() {
            }

            @Override
            public void onScaleEnd() {
            }
        });
    }

    private ManagerCollage collage(int count, ScaleListener listener) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // Inflated against root without attaching, then added, so it gets root's layout params and
        // sits in a real view tree.
        ManagerCollage collage = (ManagerCollage) LayoutInflater.from(activity).inflate(R.layout.layout_collage, root, false);
        root.addView(collage);
        collage.setupCollage(activity, SIZE, photos(count), 0, 1, CollageType.PHOTO_COLLAGE, listener);
        // Runs the work the collage posted to the main looper during setup, so the cells exist
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return collage;
    }

    private static List<CollageItemContainer> cells(ManagerCollage collage) {
        // The container is found by its tag; every child is cast, so a child of any other type
        // fails the test with a ClassCastException.
        FrameLayout container = (FrameLayout) collage.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        List<CollageItemContainer> cells = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            cells.add((CollageItemContainer) container.getChildAt(i));
        }
        return cells;
    }

    private static Bitmap shown(CollageItemContainer cell) {
        return ((BitmapDrawable) cell.getImageViewCollage().getDrawable()).getBitmap();
    }

    private static void assertShowsPhotos(List<CollageItemContainer> cells) {
        for (int i = 0; i < cells.size(); i++) {
            Bitmap bitmap = shown(cells.get(i));
            // One eighth and seven eighths of the height land inside the top and bottom halves at
            // any scale, rows 15 and 105 on a 120-pixel bitmap; cell i must show photo i.
            assertEquals(topColor(i), bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 8));
            assertEquals(bottomColor(i), bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() * 7 / 8));
        }
    }

    private static String bounds(List<CollageItemContainer> cells) {
        StringBuilder text = new StringBuilder();
        for (CollageItemContainer cell : cells) {
            text.append(cell.getRealPx()).append(',').append(cell.getRealPy()).append(',')
                    .append(cell.getLayoutParams().width).append(',').append(cell.getLayoutParams().height).append(';');
        }
        return text.toString();
    }

    @Test
    public void everyCountFillsOneCellPerPhotoAndEveryVariantKeepsThem() throws Exception {
        // For each count from 2 to 9, the 15 variants must give 15 different cell arrangements and
        // keep the photos in order.
        for (int count = 2; count <= 9; count++) {
            ManagerCollage collage = collage(count);
            List<CollageItemContainer> cells = cells(collage);
            assertEquals(count, cells.size());
            assertShowsPhotos(cells);

            Set<String> layouts = new HashSet<>();
            for (int variant = 1; variant <= 15; variant++) {
                collage.relayoutItems(variant);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(count, cells(collage).size());
                // Reads bounds from the list taken before the loop, so this relies on relayout
                // moving the same cell views rather than replacing them.
                layouts.add(bounds(cells));
            }
            assertEquals("count " + count, 15, layouts.size());
            assertShowsPhotos(cells);
        }
    }

    @Test
    public void newLayoutsTileTheCanvasAndRefuseUnknownVariants() {
        // Paired with layout(c, ...) by index: Column with 4, Radial 5, Mosaic 7, Wave 8, and Grid
        // 9 through the default branch.
        int[] counts = {4, 5, 7, 8, 9};
        for (int c = 0; c < counts.length; c++) {
            for (int variant = 1; variant <= 15; variant++) {
                ArrayList<PathShape> cells = layout(c, variant);
                assertEquals(counts[c], cells.size());
                float area = 0;
                for (PathShape cell : cells) {
                    // X2 and Y2 act as width and height: their product is the area, and X1 + X2
                    // must not pass the 900 edge, with 0.01 allowed for float rounding.
                    area += cell.getX2() * cell.getY2();
                    assertTrue(cell.getX1() + cell.getX2() <= 900.01f && cell.getY1() + cell.getY2() <= 900.01f);
                }
                // With every cell inside the square, areas summing to 900 x 900 within 1 means the
                // cells cover the canvas with no net gap or overlap.
                assertEquals(900f * 900f, area, 1f);
            }
            // Variants outside 1 to 15 must return null.
            assertNull(layout(c, 16));
            assertNull(layout(c, 0));
        }
    }

    private static ArrayList<PathShape> layout(int which, int variant) {
        switch (which) {
            case 0: return new ColumnLayout(900, 900).createLayout(variant);
            case 1: return new RadialLayout(900, 900).createLayout(variant);
            case 2: return new MosaicLayout(900, 900).createLayout(variant);
            case 3: return new WaveLayout(900, 900).createLayout(variant);
            default: return new GridLayout(900, 900).createLayout(variant);
        }
    }

    @Test
    public void shapedSixCellVariantsSplitTheCanvasIntoTheirPolygons() throws Exception {
        ManagerCollage collage = collage(6);
        // Spacing 0 makes the cells meet, so every sample point must fall in exactly one cell.
        collage.applySpace(0);
        for (int variant = 13; variant <= 15; variant++) {
            collage.relayoutItems(variant);
            List<CollageItemContainer> cells = cells(collage);
            // Steps of 25 from 4.61 and 3.37 give 24 columns and 24 rows, 576 points per variant,
            // none on a whole pixel.
            for (float y = 3.37f; y < SIZE; y += 25) {
                for (float x = 4.61f; x < SIZE; x += 25) {
                    int inside = 0;
                    for (CollageItemContainer cell : cells) {
                        // Moves the point into the cell's own coordinates, in which its polygon
                        // points are checked.
                        android.graphics.PointF local = new android.graphics.PointF(x - cell.getRealPx(), y - cell.getRealPy());
                        boolean inBox = local.x >= 0 && local.y >= 0
                                && local.x < cell.getLayoutParams().width && local.y < cell.getLayoutParams().height;
                        if (inBox && ManagerCollage.isPointInPolygon(cell.getImageViewCollage().listPointOfPath, local)) {
                            inside++;
                        }
                    }
                    assertEquals("variant " + variant + " at " + x + "," + y, 1, inside);
                }
            }
        }
    }

    @Test
    public void rotateAndFlipChangeTheSelectedPhoto() throws Exception {
        ManagerCollage collage = collage(3);
        CollageItemContainer cell = cells(collage).get(0);
        collage.setCollageItemContainerIsSelected(cell);

        Bitmap before = shown(cell);
        collage.flipItemHorizontal();
        Bitmap flipped = shown(cell);
        // After flipItemHorizontal, the top of the shown image carries the bottom colour, so this
        // call swaps top and bottom.
        assertEquals(bottomColor(0), flipped.getPixel(flipped.getWidth() / 2, flipped.getHeight() / 8));

        collage.rotateItemRight();
        Bitmap rotated = shown(cell);
        // The rotated image must differ from both the flipped one and the original.
        assertFalse(rotated.sameAs(flipped));
        assertFalse(rotated.sameAs(before));
    }

    @Test
    public void tappingAnotherCellSelectsItWithoutAScaleListener() throws Exception {
        // A null ScaleListener must be accepted.
        ManagerCollage collage = collage(2, null);
        for (CollageItemContainer cell : cells(collage)) {
            android.view.View image = cell.getImageViewCollage();
            long time = android.os.SystemClock.uptimeMillis();
            // A down and an up at the same time and at the image centre make a tap; the last cell
            // tapped, index 1, ends up selected.
            image.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, image.getWidth() / 2f, image.getHeight() / 2f, 0));
            image.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_UP, image.getWidth() / 2f, image.getHeight() / 2f, 0));
        }
        collage.flipItemHorizontal();
        Bitmap flipped = shown(cells(collage).get(1));
        assertEquals(bottomColor(1), flipped.getPixel(flipped.getWidth() / 2, flipped.getHeight() / 8));
    }

    @Test
    public void spacingAndCornerChangeTheCells() throws Exception {
        ManagerCollage collage = collage(4);
        List<CollageItemContainer> cells = cells(collage);
        String before = bounds(cells);
        // The largest spacing must move or resize at least one cell.
        collage.applySpace(collage.getMaxProgressSpace());
        assertNotEquals(before, bounds(cells));

        // Two pixels in from the first cell's left offset, using that x offset for both
        // coordinates; before any corner is applied, it shows photo 0's top colour.
        int corner = (int) cells.get(0).getRealPx() + 2;
        assertEquals(topColor(0), render(collage).getPixel(corner, corner));
        collage.applyCorner(collage.getMaxProgressCorner());
        // At the largest corner radius that pixel is cut away, so it no longer shows the photo's
        // colour.
        assertNotEquals(topColor(0), render(collage).getPixel(corner, corner));
    }

    private static Bitmap render(ManagerCollage collage) {
        shadowOf(Looper.getMainLooper()).idle();
        // Measures and lays out at exactly SIZE so that the draw covers the whole square bitmap.
        int spec = android.view.View.MeasureSpec.makeMeasureSpec(SIZE, android.view.View.MeasureSpec.EXACTLY);
        collage.measure(spec, spec);
        collage.layout(0, 0, SIZE, SIZE);
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        collage.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void zoomButtonsWithNothingSelectedDoNothing() throws Exception {
        ManagerCollage collage = collage(2);
        // With nothing selected, starting and stopping a zoom must neither throw nor change any
        // photo.
        collage.setCollageItemContainerIsSelected(null);
        collage.startZoom(ZoomDirection.ZOOM_IN);
        collage.stopZoom();
        assertShowsPhotos(cells(collage));
    }
}
