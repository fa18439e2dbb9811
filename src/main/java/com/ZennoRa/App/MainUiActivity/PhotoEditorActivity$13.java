package com.ZennoRa.App.MainUiActivity;

import com.ads.AdCallback;
import com.synovan.AdManager;

final class PhotoEditorActivity$13 implements Runnable {
    final PhotoEditorActivity activity;
    final String path;

    PhotoEditorActivity$13(PhotoEditorActivity activity, String path) {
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
        activity.getWindow().setFlags(16, 16);
        AdManager.getInstance().showInterstitialAdWithCallback(new AdCallback() {
            @Override
            public final void onAdFailedToLoad() {
                onAdClosed();
            }

            @Override
            public final void onAdLoaded() {
            }

            @Override
            public final void onAdClosed() {
                activity.openSavedPhoto(path);
                activity.getWindow().clearFlags(16);
            }
        });
    }
}
