/*
 * The asset path and the frame number arrive together in one call.
 */
package com.ZennoRa.App.listeners;

/**
 * A frame of the frame strip was chosen: its asset path and its number.
 */
public interface FrameListener {
    void onFrameSelected(String assetPath, int frameNumber);
}
