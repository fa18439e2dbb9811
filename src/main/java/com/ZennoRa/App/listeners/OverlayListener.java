/*
 * Callback contract for setting an overlay bitmap and alpha, then applying or clearing it.
 */
package com.ZennoRa.App.listeners;

import android.graphics.Bitmap;

public interface OverlayListener {
    void setOverlayBitmap(Bitmap overlayBitmap);
    void setOverlayAlpha(int alpha);
    void applyOverlay();
    void clearOverlay();
}
