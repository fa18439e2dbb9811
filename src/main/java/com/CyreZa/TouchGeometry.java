/*
 * Reads pointers 0 and 1 directly, so every method needs an event with at least two pointers down.
 */
package com.CyreZa;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Two-finger measures of a touch event: pointers 0 and 1.
 */
public final class TouchGeometry {

    public static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    public static void midpoint(PointF point, MotionEvent event) {
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    /**
     * Degrees between -180 and 180 of the line from pointer 1 to pointer 0.
     */
    public static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
