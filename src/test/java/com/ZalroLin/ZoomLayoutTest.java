/*
 * Checks that ZoomLayout ignores touches until setEnableTouch(true) is called. After that, a
 * two-finger pinch scales its first child by the ratio of finger distances, capped at 8. The final
 * scale is reported through onScaleFinished when the finger lifts.
 */
package com.ZalroLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomLayoutTest {

    /**
     * Builds a two-pointer event with ids 0 and 1, placed either side of x = 200 on the line y =
     * 200, so the fingers are 2 × spread apart.
     */
    private static MotionEvent pinch(int action, float spread) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 200 - spread;
        at[0].y = 200;
        at[1].x = 200 + spread;
        at[1].y = 200;
        return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchScalesTheFirstChildUpToEightTimesAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZoomLayout zoom = new ZoomLayout(activity);
        View child = new View(activity);
        zoom.addView(child);
        zoom.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        zoom.layout(0, 0, 400, 400);
        final float[] reported = {0, 0};
        zoom.setZoomListener(new ZoomListener() {
            public void onScale(float scaleFactor) { }
            public void onScaleFinished(float scaleFactor) { reported[0] = scaleFactor; }
            public void onTouchUp() { }
            public void onTouchDown() { reported[1]++; }
            public void onScaleChanged(float scale) { }
        });

        // Touch is still disabled, so this down must not reach onTouchDown.
        zoom.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 190, 200, 0));
        assertEquals(0, reported[1], 0);

        zoom.setEnableTouch(true);
        zoom.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 190, 200, 0));
        // The action carries pointer index 1 in its index bits, as a second finger landing does;
        // the fingers start 20 apart.
        zoom.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10));
        // Fingers 60 apart against the starting 20 give a scale of 60 / 20 = 3.
        zoom.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 30));
        assertEquals(3f, child.getScaleX(), 0.01f);
        // Fingers 300 apart would give 15 times the start, so reading 8 shows the upper limit.
        zoom.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 150));
        assertEquals(8f, child.getScaleX(), 0.01f);
        zoom.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 200, 0));
        assertEquals(8f, reported[0], 0.01f);
        // Only the down sent after enabling touch was counted.
        assertTrue(reported[1] == 1);
    }
}
