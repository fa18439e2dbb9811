/*
 * Drives a StickerView laid out at 400 x 400 holding one two-coloured sticker, using real touch
 * event sequences. Results are checked by rendering the view into a bitmap and reading single
 * pixels. setUp installs close, scale and flip icons and a listener that logs each callback as a
 * word, so tests can assert both the drawing and the callback order.
 */
package com.ZalroLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {

    private static final int SIZE = 400;

    private Activity activity;
    private StickerView view;
    private final List<String> events = new ArrayList<>();

    /**
     * Left half in one colour, right half in another, so both a horizontal flip and the sticker's
     * position can be read from single pixels.
     */
    private BitmapDrawable drawable(int width, int height, int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(left);
        canvas.drawRect(0, 0, width / 2f, height, paint);
        paint.setColor(right);
        canvas.drawRect(width / 2f, 0, width, height, paint);
        return new BitmapDrawable(activity.getResources(), bitmap);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new StickerView(activity);
        // The icons are handed over before initIcons runs. The tests find close at the left-top
        // corner, flip at left-bottom and scale at right-bottom.
        StickerIcon close = new StickerIcon(drawable(20, 20, Color.BLACK, Color.BLACK), 0);
        close.setIconEvent(new DeleteIconEvent());
        StickerIcon scale = new StickerIcon(drawable(20, 20, Color.BLACK, Color.BLACK), 3);
        scale.setIconEvent(new StickerViewTouchHandler());
        StickerIcon flip = new StickerIcon(drawable(20, 20, Color.BLACK, Color.BLACK), 2);
        flip.setIconEvent(new FlipIconEvent());
        view.setIcons(Arrays.asList(close, scale, flip));
        view.setMinScaleWidth(26);
        view.initIcons();
        view.initBorder();
        view.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            public void onStickerTouchedDown() { events.add("down"); }
            public void onStickerAdded() { events.add("added"); }
            public void onStickerClicked() { events.add("clicked"); }
            public void onStickerDeleted() { events.add("deleted"); }
            public void onStickerDragFinished() { events.add("dragged"); }
            public void onStickerZoomFinished() { events.add("zoomed"); }
            public void onStickerFlipped() { events.add("flipped"); }
            public void onStickerDoubleTapped() { events.add("double"); }
        });
        int spec = View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, SIZE, SIZE);
        // A 100 x 50 sticker, red on the left and blue on the right, drawn at 200 x 100 in the middle.
        view.addSticker(new DrawableSticker(drawable(100, 50, Color.RED, Color.BLUE)));
        // Border and icons are hidden so captures show only the sticker's own pixels; the icon
        // test turns the icons back on.
        view.setShowBorder(false);
        view.setShowIcons(false);
    }

    private Bitmap capture() {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private boolean drag(float fromX, float fromY, float toX, float toY) {
        long time = SystemClock.uptimeMillis();
        // Only the down event's result is returned, telling whether the view took the gesture.
        // Four moves step evenly to the target: from (200, 200) to (200, 300) they pass y = 225,
        // 250, 275 and 300, and the up comes 50 ms after the down.
        boolean taken = view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, toX, toY, 0));
        return taken;
    }

    @Test
    public void addedStickerIsDrawnAndADragMovesIt() {
        assertEquals(Arrays.asList("added"), events);
        // The 200 x 100 sticker spans (100, 150) to (300, 250), so x = 150 lies in its red half
        // and x = 250 in its blue half.
        assertEquals(Color.RED, capture().getPixel(150, 200));
        assertEquals(Color.BLUE, capture().getPixel(250, 200));

        assertTrue(drag(200, 200, 200, 300));
        Bitmap moved = capture();
        // After moving 100 down the sticker spans y = 250 to 350, so (150, 200) is empty and (150,
        // 300) is red; a moving gesture logs dragged, not clicked.
        assertEquals(0, Color.alpha(moved.getPixel(150, 200)));
        assertEquals(Color.RED, moved.getPixel(150, 300));
        assertEquals(Arrays.asList("added", "down", "dragged"), events);
    }

    @Test
    public void iconsDeleteFlipAndScaleTheCurrentSticker() {
        view.setShowIcons(true);
        // Icons sit at the sticker's corners: left-top (100, 150), left-bottom (100, 250), right-bottom (300, 250).
        drag(100, 250, 100, 250);
        // A drag that never moves acts as a tap on the flip icon, and the two colours swap halves.
        Bitmap flipped = capture();
        assertEquals(Color.BLUE, flipped.getPixel(150, 200));
        assertEquals(Color.RED, flipped.getPixel(250, 200));

        // Measured from the centre (200, 200), the finger's distance grows from about 111.8 to
        // 223.6, a factor of 2. Because the flip still holds, x = 60 lands in the blue half.
        drag(300, 250, 400, 300);
        assertEquals(Color.BLUE, capture().getPixel(60, 200));

        // Twice the size now, 400 x 200 from (0, 100): the close icon is at (0, 100).
        drag(2, 102, 2, 102);
        // Deleting through the icon must log deleted, leave no current sticker and leave nothing
        // drawn at the centre.
        assertTrue(events.contains("flipped"));
        assertTrue(events.contains("deleted"));
        assertNull(view.getCurrentSticker());
        assertEquals(0, Color.alpha(capture().getPixel(200, 200)));
    }

    @Test
    public void touchOutsideEveryStickerIsNotConsumed() {
        // A down outside every sticker returns false and logs no down event.
        assertFalse(drag(20, 20, 40, 40));
        assertEquals(Arrays.asList("added"), events);
    }
}
