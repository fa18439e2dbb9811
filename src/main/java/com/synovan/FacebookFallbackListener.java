/*
 * Receives the result of the Facebook load that starts the Facebook-first interstitial chain. On
 * success it marks Facebook ready. On error it leaves the flags alone and starts the AdMob
 * interstitial with an AdMobInterstitialListener, whose result then decides the flags. When the
 * shown ad is dismissed it calls the caller's onAdClosed. The activity is kept only to start that
 * second load.
 */
package com.synovan;

import android.app.Activity;

import com.ZaldeVan.cache.Logger;
import com.ixdatro.FacebookAdManager;

final class FacebookFallbackListener implements FacebookAdManager.InterstitialCallback {
    final AdManager manager;
    final Activity activity;
    FacebookFallbackListener(AdManager manager, Activity activity) {
        this.manager = manager; this.activity = activity;
    }
    @Override public void onError() {
        Logger.debug("AdManager", "loadInterstitialAd_Facebook_If_Fail_Load_AdMob: \t  Load facebook fail, load AdMob");
        com.ads.AdManager.getInstance().interstitialCallback = new AdMobInterstitialListener(manager);
        com.ads.AdManager.getInstance().iniInterstitialAd(activity, manager.keyProvider.getKeyAdMobParameter().getKeyAdMobFull());
    }
    @Override public void onLoaded() {
        manager.showInterstitialFacebook = true;
        manager.showInterstitialAdMob = false;
        Logger.debug("AdManager", "onAdLoaded loadInterstitialAd_Facebook_If_Fail_Load_AdMob");
    }
    @Override public void onDisplayed() {}
    @Override public void onDismissed() {
        if (manager.interstitialCallback != null) manager.interstitialCallback.onAdClosed();
    }
    @Override public void onClicked() {}
}
