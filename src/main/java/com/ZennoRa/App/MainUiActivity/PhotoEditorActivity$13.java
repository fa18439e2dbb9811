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
     * Touches stay blocked until onAdClosed. There, the path goes to access$5000 before the flag
     * is cleared. onAdFailed and onAdClicked do nothing.
     */
    @Override
    public final void run() {
        // 16 = FLAG_NOT_TOUCHABLE: blocks touches until the ad is closed
        activity.getWindow().setFlags(16, 16);
        AdManager.getInstance().showInterstitialAdWithCallback(new AdCallback() {
            @Override
            public final void onAdFailed() {
            }

            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdClosed() {
                PhotoEditorActivity.access$5000(activity, path);
                activity.getWindow().clearFlags(16);
            }
        });
    }
}
