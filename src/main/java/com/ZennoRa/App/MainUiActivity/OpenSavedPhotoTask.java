/*
 * Shows an interstitial ad before a saved photo opens in the editor activity, and keeps the window
 * untouchable in the meantime. The path is fixed at construction. It is used only once the ad flow
 * ends, whether the ad closes or never loads.
 */
package com.ZennoRa.App.MainUiActivity;

import android.view.WindowManager;

import com.ads.AdCallback;
import com.synovan.AdManager;

final class OpenSavedPhotoTask implements Runnable {
    final PhotoEditorActivity activity;
    final String path;

    OpenSavedPhotoTask(PhotoEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * Touches stay blocked until onAdClosed or onAdFailedToLoad. There, the saved photo opens
     * before the flag is cleared. onAdLoaded does nothing.
     */
    @Override
    public final void run() {
        // 16 = FLAG_NOT_TOUCHABLE: blocks touches until the ad is closed
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        AdManager.getInstance().showInterstitialAdWithCallback(new AdCallback() {
            @Override
            public final void onAdFailedToLoad() {
                // Failure goes through onAdClosed, so the photo still opens and touches come back
                // when no ad is shown.
                onAdClosed();
            }

            @Override
            public final void onAdLoaded() {
            }

            @Override
            public final void onAdClosed() {
                activity.openSavedPhoto(path);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
    }
}
