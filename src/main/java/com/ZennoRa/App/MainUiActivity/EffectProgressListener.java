/*
 * Turns Universal Image Loader progress into a whole percentage and passes it to the
 * OverlayListener through setOverlayAlpha.
 */
package com.ZennoRa.App.MainUiActivity;

import com.ZennoRa.App.listeners.OverlayListener;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

final class EffectProgressListener implements ImageLoadingProgressListener {
    final OverlayListener listener;
    final PhotoEditorActivity activity;

    EffectProgressListener(PhotoEditorActivity activity, OverlayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * paramInt1 is the amount loaded so far and paramInt2 the total; the float cast before
     * dividing keeps the fraction.
     */
    @Override
    public final void onProgressUpdate(String imageUri, View view, int paramInt1, int paramInt2) {
        // 25 of 200 gives 12.5, which the int cast truncates to 12.
        listener.setOverlayAlpha((int) ((float) paramInt1 / paramInt2 * 100.0F));
    }
}
