/*
 * Binds one effect load to its ImageView through TabLoadCallback. With an EffectOverlayListener,
 * the start shows loading and success applies the bitmap and ends loading.
 */
package com.ZennoRa.App.MainUiActivity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ZennoRa.App.UiTab.TabLoadCallback;
import com.ZennoRa.App.listeners.OverlayListener;

/**
 * Forwards load results to the overlay listener; onLoadError hands the string
 * and the effect type to the activity.
 */
final class EffectLoadCallback extends TabLoadCallback {
    final OverlayListener listener;
    final PhotoEditorActivity activity;
    /**
     * Passed unchanged to loadFilterTab when loading fails.
     */
    final int effectType;

    EffectLoadCallback(PhotoEditorActivity activity, ImageView view, OverlayListener listener, int effectType) {
        super(view);
        this.activity = activity;
        this.listener = listener;
        this.effectType = effectType;
    }

    @Override
    public final void onLoadStart() {
        // clearOverlay serves as the listener's load-start hook.
        listener.clearOverlay();
    }

    @Override
    public final void onLoadSuccess(Bitmap bitmap) {
        listener.setOverlayBitmap(bitmap);
    }

    @Override
    public final void onLoadError(String imageUri) {
        // Errors bypass the listener and go to the activity together with the effect type.
        activity.loadFilterTab(imageUri, effectType);
    }

    /**
     * Cancel does nothing, so nothing here ends the loading state.
     */
    @Override
    public final void onLoadCancel() {
    }
}
