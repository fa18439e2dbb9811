/*
 * Keeps one scale and pan and applies them as the first child's scale and translation. A pinch
 * scales relative to the scale held when the second finger went down, and a one-finger move pans;
 * both are clamped so the zoomed child still covers the layout. dispatchTouchEvent reports every
 * enabled down before any child sees it, while onTouchEvent gets only gestures that no child
 * consumed. Scale and pan can also be set from outside and applied with updateZoom.
 */
package com.ZalroLin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.CyreZa.TouchGeometry;

/**
 * Pinch-zooms and pans its first child, from 1x to 8x, while touch is enabled. Touches that a
 * child takes, such as a sticker's, stay with the child.
 */
public class ZoomLayout extends FrameLayout {

    public interface ZoomActionListener {
        void onEnter();

        /**
         * 1 while zooming in, 0 while zooming out.
         */
        void onZoom(int direction);

        void onTouchUp();
    }

    /**
     * The pinch path clamps to these bounds; setLastScale does not.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 8f;

    private ZoomActionListener listener;
    private ZoomListener zoomListener;
    private boolean enableTouch;
    private float lastScale = MIN_SCALE;
    /**
     * Pan in pixels, written straight into the child's translation.
     */
    private float dx;
    private float dy;
    private float startDistance;
    private float startScale;
    private float lastX;
    private float lastY;
    /**
     * Stays true from a pinch until the last finger lifts, so lifting one finger does not switch
     * to panning.
     */
    private boolean zooming;

    public ZoomLayout(Context context) {
        super(context);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ZoomActionListener listener) {
        this.listener = listener;
    }

    public void setZoomListener(ZoomListener zoomListener) {
        this.zoomListener = zoomListener;
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    public void setLastScale(float lastScale) {
        // Only stores the value; call updateZoom to apply it.
        this.lastScale = lastScale;
    }

    public void setDxDy(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public float getPanX() {
        return dx;
    }

    public float getPanY() {
        return dy;
    }

    /**
     * Applies the stored scale and pan to the first child.
     */
    public void updateZoom() {
        View child = getChildAt(0);
        if (child != null) {
            // Scaling is about the child's pivot, which defaults to its centre; clampPan's
            // half-width limits rely on that.
            child.setScaleX(lastScale);
            child.setScaleY(lastScale);
            child.setTranslationX(dx);
            child.setTranslationY(dy);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Fires before the children, so listeners hear of a down even when a sticker then takes
        // the gesture.
        if (enableTouch && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onEnter();
            }
            if (zoomListener != null) {
                zoomListener.onTouchDown();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableTouch) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Claiming the down is what makes later moves arrive here.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = TouchGeometry.spacing(event);
                startScale = lastScale;
                // A pinch starts only with positive spacing, so the division on each move is never
                // by zero.
                zooming = startDistance > 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (zooming && event.getPointerCount() > 1) {
                    // With a start scale of 2, spacing going from 100 to 250 gives 5; going to 600
                    // would give 12, clamped to 8.
                    float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, startScale * TouchGeometry.spacing(event) / startDistance));
                    // Compared with the previous move's scale, not the start; an unchanged scale
                    // counts as zooming in.
                    int direction = scale >= lastScale ? 1 : 0;
                    lastScale = scale;
                    clampPan();
                    updateZoom();
                    if (listener != null) {
                        listener.onZoom(direction);
                    }
                    if (zoomListener != null) {
                        // onScale gets the ratio to the start scale, while onScaleChanged gets the
                        // absolute scale.
                        zoomListener.onScale(scale / startScale);
                        zoomListener.onScaleChanged(scale);
                    }
                } else if (!zooming) {
                    // Pans by the first pointer's change since the last event; lastX and lastY are
                    // updated on every move, even during a pinch.
                    dx += event.getX() - lastX;
                    dy += event.getY() - lastY;
                    clampPan();
                    updateZoom();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onScaleFinished is sent only when a pinch took place in this gesture.
                if (zooming && zoomListener != null) {
                    zoomListener.onScaleFinished(lastScale);
                }
                zooming = false;
                if (listener != null) {
                    listener.onTouchUp();
                }
                if (zoomListener != null) {
                    zoomListener.onTouchUp();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Keeps the zoomed child covering this layout.
     */
    private void clampPan() {
        // At scale 2 on a 1080-wide layout the pan may range from -540 to 540; at scale 1 both
        // limits are 0, so no pan is allowed.
        float maxX = (lastScale - 1) * getWidth() / 2;
        float maxY = (lastScale - 1) * getHeight() / 2;
        dx = Math.max(-maxX, Math.min(maxX, dx));
        dy = Math.max(-maxY, Math.min(maxY, dy));
    }
}
