/*
 * Each callback receives only its bar's progress, as an int.
 */
package com.ZennoRa.App.listeners;

/**
 * The border panel's bars: corner radius, collage size and spacing.
 */
public interface BorderChangeListener {
    void onCornerChanged(int progress);

    void onSizeChanged(int progress);

    void onSpaceChanged(int progress);
}
