/*
 * Callbacks for a scale gesture: factor updates, start, end and reset.
 */
package com.CyreZa.listener;

public interface ScaleListener {
    void onScale(float scaleFactor);
    void onScaleStart();
    void onScaleEnd();
    void onScaleReset();
}
