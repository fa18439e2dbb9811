/*
 * Receives the result of a Facebook interstitial load that has no fallback. Success marks Facebook
 * ready, an error clears both flags, and dismissal calls the caller's onAdClosed through
 * AdManager.
 */
package com.synovan;

import com.ixdatro.FacebookAdManager;

final class FacebookInterstitialListener implements FacebookAdManager.InterstitialCallback {
    final AdManager manager;
    FacebookInterstitialListener(AdManager manager) { this.manager = manager; }
    @Override public void onError() {
        manager.showInterstitialFacebook = false;
        manager.showInterstitialAdMob = false;
    }
    @Override public void onLoaded() {
        manager.showInterstitialFacebook = true;
        manager.showInterstitialAdMob = false;
    }
    @Override public void onDisplayed() {}
    @Override public void onDismissed() {
        if (manager.interstitialCallback != null) manager.interstitialCallback.onAdClosed();
    }
    @Override public void onClicked() {}
}
