/*
 * Turns touch gestures on a view into dragging, pinch scaling and two-finger rotation by rewriting
 * its margin layout params and its scale and rotation. One OnTouchListener, built in
 * attachTouchListener, reads each event, and the shared touchMode decides what ACTION_MOVE does: a
 * first finger starts a drag, a second finger more than 10 px away switches to zoom, and lifting a
 * secondary finger stops both. spacing and angle measure the first two pointers, and the span and
 * angle fields keep the values from the previous move, so each move applies only the change since
 * then.
 */
package com.ZaldeVan.cache;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

public final class DragZoomListener<T> {
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    /**
     * Set by the touch-down events and read by ACTION_MOVE; after a secondary pointer lifts it
     * stays MODE_NONE until the next ACTION_DOWN, so moves of the remaining finger are ignored.
     */
    private int touchMode = MODE_NONE;

    /**
     * Last accepted pinch scale; it starts at 0 and is also added to the margins in zoom mode.
     */
    private float scale;

    /**
     * Pointer distance at the previous zoom step, replaced on every move so each pinch ratio is
     * relative to the last move.
     */
    private float initialSpan = 1f;
    /**
     * Angle of the line between the two pointers at the previous step; the difference to
     * currentAngle is the rotation to apply.
     */
    private float startAngle = 0;
    private float currentAngle = 0;

    /**
     * The listener changes slidingPanelParams in place and sets it on the touched view again after
     * each change.
     */
    private void attachTouchListener(final ViewGroup.MarginLayoutParams slidingPanelParams, View mProductView, final Callback tag) {
        mProductView.setOnTouchListener(new View.OnTouchListener() {
            int startWidth, startHeight;
            // dx and dy hold where inside the view the finger grabbed, relative to its left and
            // top margins.
            float dx = 0, dy = 0, x = 0, y = 0, rotation = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        startWidth = slidingPanelParams.width;
                        startHeight = slidingPanelParams.height;
                        // Offset of the touch point from the view's top-left margin
                        dx = event.getRawX() - slidingPanelParams.leftMargin;
                        dy = event.getRawY() - slidingPanelParams.topMargin;
                        touchMode = MODE_DRAG;
                        break;
                    }
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        // A span of 10 px or less, as with two fingers almost on the same spot,
                        // leaves the mode unchanged, so the drag goes on; the start angle is
                        // recorded either way.
                        initialSpan = spacing(event);
                        if (initialSpan > 10f) {
                            touchMode = MODE_ZOOM;
                        }
                        startAngle = angle(event);
                        break;
                    }
                    case MotionEvent.ACTION_POINTER_UP:
                        // Any pointer going up ends both drag and zoom.
                        touchMode = MODE_NONE;
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        if (touchMode == MODE_DRAG) {
                            x = event.getRawX();
                            y = event.getRawY();
                            // Subtracting the grab offset keeps the same point of the view under
                            // the finger; grabbed at raw x 130 with leftMargin 100 gives dx 30,
                            // and a move to raw x 200 sets leftMargin 170.
                            slidingPanelParams.leftMargin = (int) (x - dx);
                            slidingPanelParams.topMargin = (int) (y - dy);
                            slidingPanelParams.rightMargin = 0;
                            slidingPanelParams.bottomMargin = 0;
                            // Right and bottom margins are rebuilt from the new left and top
                            // margins plus five times the width and ten times the height.
                            slidingPanelParams.rightMargin = slidingPanelParams.leftMargin + (5 * slidingPanelParams.width);
                            slidingPanelParams.bottomMargin = slidingPanelParams.topMargin + (10 * slidingPanelParams.height);
                            v.setLayoutParams(slidingPanelParams);
                        } else if (touchMode == MODE_ZOOM) {
                            // Zoom acts only while exactly two pointers are down; with three or
                            // more, moves change nothing.
                            if (event.getPointerCount() == 2) {
                                currentAngle = angle(event);
                                // Change in angle since the previous move; going from 30° to 35°
                                // rotates by 5°.
                                rotation = currentAngle - startAngle;
                                x = event.getRawX();
                                y = event.getRawY();

                                float newDistance = spacing(event);
                                if (newDistance > 10f) {
                                    // Ratio of current to last span, times the current scale; a
                                    // span growing from 100 to 150 px at scaleX 1 gives 1.5.
                                    float pinchScale = newDistance / initialSpan * v.getScaleX();
                                    initialSpan = newDistance;
                                    // Scales of 0.6 or less are rejected and the view keeps its
                                    // size, but initialSpan was already updated, so the next ratio
                                    // starts from the new span.
                                    if (pinchScale > .6) {
                                        scale = pinchScale;
                                        v.setScaleX(scale);
                                        v.setScaleY(scale);
                                    }
                                }
                                // Zero duration applies the turn since the last move at once.
                                v.animate().rotationBy(rotation).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                                // Storing the current angle makes the next move's rotation
                                // incremental as well.
                                startAngle = currentAngle;

                                x = event.getRawX();
                                y = event.getRawY();
                                // In zoom the view follows the first pointer's raw position with
                                // the drag offset, shifted by the current scale value.
                                slidingPanelParams.leftMargin = (int) (x - dx + scale);
                                slidingPanelParams.topMargin = (int) (y - dy + scale);
                                slidingPanelParams.rightMargin = 0;
                                slidingPanelParams.bottomMargin = 0;
                                slidingPanelParams.rightMargin = slidingPanelParams.leftMargin + (5 * slidingPanelParams.width);
                                slidingPanelParams.bottomMargin = slidingPanelParams.topMargin + (10 * slidingPanelParams.height);
                                v.setLayoutParams(slidingPanelParams);

                            }
                        }
                        break;
                    }
                }
                // Returning true consumes every event, so the listener keeps getting the moves and
                // ups that follow a down.
                return true;
            }
        });
    }

    /**
     * Distance between pointers 0 and 1 in view coordinates; points (0,0) and (30,40) give 50. The
     * event must carry two pointers.
     */
    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Direction of pointer 0 seen from pointer 1, in degrees from -180 to 180 via atan2; a delta
     * of (0, 10) gives 90.
     */
    private static float angle(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Single-method hook for signalling that something has finished.
     */
    public interface Callback {
        void onComplete();
    }
}
