/*
 * Turns a native ad callback into an AdCallback, passing loaded and error on and skipping a null
 * callback; it never calls onAdClosed.
 */
package com.synovan;

import com.ads.AdCallback;
import com.ixdatro.NativeAdCallback;

final class FacebookLoadAdapter implements NativeAdCallback {
    final AdManager manager;
    final AdCallback callback;
    FacebookLoadAdapter(AdManager manager, AdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }
    @Override public void onError() {
        if (callback != null) callback.onAdFailedToLoad();
    }
    @Override public void onLoaded() {
        if (callback != null) callback.onAdLoaded();
    }
}
