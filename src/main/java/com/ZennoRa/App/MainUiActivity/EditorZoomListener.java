/*
 * Connects ZoomLayout's pinch events to the photo editor activity. A touch down refreshes the
 * sticker tools, each scale step resizes the sticker icons through the sticker view, and the end
 * of a pinch records the final scale and pan on the activity.
 */
package com.ZennoRa.App.MainUiActivity;

import android.annotation.TargetApi;
import android.os.Build;

import com.ZaldeVan.cache.Logger;
import com.ZalroLin.ZoomListener;

/**
 * onScaleFinished: stores the zoom layout's pan values and the scale factor
 * onScaleChanged: passes the zoom layout scale to the sticker view
 */
final class EditorZoomListener implements ZoomListener {
    /**
     * Fields written on the activity here: zoomStartX, zoomStartY and currentScale.
     */
    final PhotoEditorActivity activity;

    EditorZoomListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScale(float scale) {
        Logger.debug("PhotoEditorActivity", "SCALE FACTOR X: " + scale);
    }


    @Override
    public final void onScaleFinished(float factor) {
        Logger.debug("PhotoEditorActivity", "onScaleFinished: " + factor);
        // Pan X and Y are read only when scaling ends, so they are stored together with the final
        // factor.
        this.activity.zoomStartX = this.activity.layoutZoom.getPanX();
        this.activity.zoomStartY = this.activity.layoutZoom.getPanY();
        // factor is ZoomLayout's lastScale, the absolute scale from 1 to 8, not the ratio that
        // onScale receives.
        this.activity.currentScale = factor;
    }

    @Override
    public final void onTouchUp() {
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public final void onTouchDown() {
        Logger.debug("PhotoEditorActivity", "onTouchDown");
        // updateStickerTools receives true on every touch down.
        this.activity.updateStickerTools(true);
    }

    /**
     * Every intermediate scale goes to the sticker view; onScale only logs and onTouchUp does
     * nothing.
     */
    @Override
    public final void onScaleChanged(float scale) {
        this.activity.stickerView.setZoomLayoutScale(scale);
    }
}
