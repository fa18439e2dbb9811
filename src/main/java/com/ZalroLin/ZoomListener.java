/*
 * ZoomLayout sends onTouchDown on every enabled down and onScale with onScaleChanged on every
 * pinch move.
 */
package com.ZalroLin;

/**
 * Told of the steps of a pinch zoom.
 */
public interface ZoomListener {
    void onScale(float scaleFactor);

    void onScaleFinished(float scaleFactor);

    void onTouchUp();

    void onTouchDown();

    void onScaleChanged(float scale);
}
