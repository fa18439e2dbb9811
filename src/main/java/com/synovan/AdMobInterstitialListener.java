/*
 * Receives the outcome of an AdMob interstitial load for AdManager. Success marks AdMob as the one
 * to show. Failure clears both readiness flags, so a later show reports closed at once. A click
 * calls the caller's onAdClosed.
 */
package com.synovan;

final class AdMobInterstitialListener implements com.ads.AdManager.InterstitialAdCallback {
    final AdManager manager;
    AdMobInterstitialListener(AdManager manager) { this.manager = manager; }
    @Override public void onAdLoaded() {
        manager.showInterstitialFacebook = false;
        manager.showInterstitialAdMob = true;
    }
    @Override public void onAdFailedToLoad() {
        manager.showInterstitialFacebook = false;
        manager.showInterstitialAdMob = false;
    }
    @Override public void onAdClosed() {}
    @Override public void onAdClicked() {
        if (manager.interstitialCallback != null) manager.interstitialCallback.onAdClosed();
    }
    @Override public void onAdLeftApplication() {}
}
