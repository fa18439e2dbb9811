/*
 * Turns the overlay events of one effect load into activity updates. The loaded bitmap goes to the
 * filter, background or frame setter, depending on effectType. Success and failure both hide
 * loading and set frameChangeEnabled to true, so the activity accepts the next change either way.
 */
package com.ZennoRa.App.MainUiActivity;

import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;

import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.cache.AppHelper;
import com.ZennoRa.App.constants.EffectType;
import com.ZennoRa.App.listeners.OverlayListener;
import com.photocollageart2016.collage2016.R;

/**
 * clearOverlay: shows loading
 * setOverlayBitmap: applies the bitmap according to the effect type
 * applyOverlay: ends loading and shows the no-network message
 * setOverlayAlpha: updates the loading progress
 */
final class EffectOverlayListener implements OverlayListener {
    /**
     * effectType chooses which activity method gets the loaded bitmap. Any other value just ends
     * loading.
     */
    final int effectType;
    final PhotoEditorActivity activity;

    EffectOverlayListener(PhotoEditorActivity activity, int effectType) {
        this.activity = activity;
        this.effectType = effectType;
    }

    @Override
    public final void clearOverlay() {
        AppHelper.getInstance().showLoading(activity);
    }

    @Override
    public final void setOverlayBitmap(Bitmap bitmap) {
        // Plain int comparisons against EffectType constants; the first match wins.
        if (this.effectType == EffectType.FILTER) {
            activity.applyFilterBitmap(bitmap);
        } else if (this.effectType == EffectType.BACKGROUND) {
            // Background is applied with false here, unlike the true used for the blurred single
            // photo.
            this.activity.setBackgroundImage(bitmap, false);
        } else if (this.effectType == EffectType.FRAME) {
            this.activity.setFrameBitmap(bitmap);
        }

        // Runs after every branch, including no match, so a successful load ends loading.
        AppHelper.getInstance().hideLoading();
        this.activity.frameChangeEnabled = true;
    }

    /**
     * Ends loading and posts the no-network dialog.
     */
    @Override
    public final void applyOverlay() {
        AppHelper.getInstance().hideLoading();
        this.activity.frameChangeEnabled = true;
        // The dialog is built inside the posted task, not during this call.
        AppHelper.getInstance().post(new DelayedTask() {
            @Override
            public final void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                // Not cancelable, so only the Yes button, which has no click listener, dismisses
                // the dialog.
                builder.setCancelable(false);
                builder.setMessage(R.string.message_not_connect_network);
                builder.setPositiveButton(R.string.text_button_yes, null);
                builder.create().show();
            }
        });

    }

    /**
     * When called from EffectProgressListener, percent is a percentage from 0 to 100.
     */
    @Override
    public final void setOverlayAlpha(int percent) {
        // The value goes to updateProgress as it is, with no range check here.
        AppHelper.getInstance().updateProgress(percent);
    }
}
