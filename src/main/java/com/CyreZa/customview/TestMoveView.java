/*
 * Moves its first child by setting the child's translation as one finger drags, which requires at
 * least one child. A second finger more than 10 away switches to zoom mode; there, span and angle
 * are measured but no scale or rotation is applied. Lifting a finger returns to no mode.
 */
package com.CyreZa.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TestMoveView extends FrameLayout implements View.OnTouchListener{

    final String tag = "ImageViewCollage";

    private Bitmap unusedBitmap, unusedBitmap2;

    public TestMoveView(Context context) {
        super(context);
        initTouch();
    }

    public TestMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouch();
    }

    public TestMoveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouch();
    }

    private TestMoveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTouch();
    }

    /**
     * The view listens to its own touches from construction on.
     */
    private void initTouch(){
        setOnTouchListener(this);
    }

    // We can be in one of these 3 states
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private int touchMode = MODE_NONE;

    // Remember some things for zooming
    private PointF startPoint = new PointF();
    private PointF midPoint = new PointF();
    private float oldDistance = 1f;
    private float oldRotation = 0;
    private float newRotation = 0;
    private float[] pointerCoords = null;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The child's translation so far is taken off, so a new drag goes on from it.
                startPoint.set(event.getX() - getChildAt(0).getTranslationX(), event.getY() - getChildAt(0).getTranslationY());
                touchMode = MODE_DRAG;
                pointerCoords = null;

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the drag, so a finger still down moves nothing until a
                // new down.
                touchMode = MODE_NONE;
                pointerCoords = null;

                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == MODE_DRAG) {
                    // startPoint is not updated while moving, so dx and dy are the child's
                    // translation at the down plus the offset since then.
                    final float dx = event.getX() - startPoint.x;
                    // Example: with the child at translation 50, a down at x 200 gives
                    // startPoint.x 150; a move to x 230 then gives dx 80, which is 30 past the
                    // earlier 50.
                    final float dy = event.getY() - startPoint.y;
                    // Requires at least one child. The offset is added to this view's own
                    // translation.
                    getChildAt(0).setTranslationX(this.getTranslationX() + dx);
                    getChildAt(0).setTranslationY(this.getTranslationY() + dy);
                } else if (touchMode == MODE_ZOOM) {
                    // scaling and rotating the child are not applied here
                    spacing(event);

                    if (pointerCoords != null) {
                        event.getPointerCount();
                    }
                }

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Reads pointers 0 and 1, which exist on ACTION_POINTER_DOWN; a span of 10 or less
                // keeps the current mode.
                oldDistance = spacing(event);
                if (oldDistance > 10f) {
                    midPoint(midPoint, event);
                    touchMode = MODE_ZOOM;
                }

                pointerCoords = new float[2 * 2];
                pointerCoords[0] = event.getX(0);
                pointerCoords[1] = event.getX(1);
                pointerCoords[2] = event.getY(0);
                pointerCoords[3] = event.getY(1);

                oldRotation = rotation(event);

                break;
        }

        return true;
    }

    /**
     * Distance between pointers 0 and 1, computed in double; e.g. (0, 0) and (3, 4) give 5.
     */
    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((double)x * (double)x + (double)y * (double)y);
    }

    /**
     * Average of the positions of pointers 0 and 1, written into the given point.
     */
    private static void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Angle in degrees, from -180 to 180, of the vector from pointer 1 to pointer 0; e.g. a
     * difference of (0, 10) gives 90.
     */
    private static float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }
}
