/*
 * Logs a failed content ad load with its error code under the AdMobAdvanced tag; nothing else
 * changes, so the target layout keeps whatever children it already had.
 */
package com.ads;

import com.ZaldeVan.cache.Logger;
import com.google.android.gms.ads.AdListener;

final class ContentAdListener extends AdListener {
    final NativeAdManager manager;
    private final AdLoadCallback callback;

    ContentAdListener(NativeAdManager manager, AdLoadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        final String messageError = "requestAdContent100dp \t Failed to load native ad: " + errorCode;
        Logger.error("AdMobAdvanced", "messageError = " + messageError);
    }
}
