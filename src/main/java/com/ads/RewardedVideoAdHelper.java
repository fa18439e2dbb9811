/*
 * Wraps one rewarded video ad. The constructor binds it to an activity and an ad key, installs a
 * listener that passes each SDK event on to the optional videoListener and rewardListener, and
 * starts the first load at once. The show paths call show only when the ad reports it is loaded.
 * Otherwise they start another load and show nothing, so a caller has to try again after onLoaded.
 * The host activity passes its resume, pause and destroy calls through onResume, onPause and
 * onDestroy.
 */
package com.ads;

import android.app.Activity;

import com.ZaldeVan.cache.Logger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class RewardedVideoAdHelper {
    /**
     * Ad unit key sent with every load request and written into each log line.
     */
    private String adKey;
    /**
     * Activity the ad instance was obtained for; its local class name tags every log line.
     */
    private Activity activity;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Both listener fields are public and may stay null. A listener can be replaced at any time,
     * and later events go to the new one.
     */
    public VideoAdListener videoListener;
    /**
     * Receives only the reward event, in addition to videoListener. It is set either directly or
     * by setRewardListener when an ad is actually shown.
     */
    public RewardListener rewardListener;

    /**
     * Receives the SDK's rewarded video events without the reward item or error code; the SDK's
     * completed event has no counterpart here.
     */
    public interface VideoAdListener {
        void onLoaded();

        void onOpened();

        void onStarted();

        void onClosed();

        void onRewarded();

        void onLeftApplication();

        void onFailedToLoad();
    }

    public interface RewardListener {
        void onRewarded();
    }

    public RewardedVideoAdHelper(Activity activity, String adKey) {
        this.activity = activity;
        this.adKey = adKey;
        // The listener is installed before loadAd runs, so the first load's result has somewhere
        // to go.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);

        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            // Completion is not passed on; the reward arrives separately through onRewarded.
            @Override
            public void onRewardedVideoCompleted() {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

                // videoListener is public and may be null here, so events are forwarded only when
                // it has been set.
                if (videoListener != null) {
                    videoListener.onLoaded();
                }

                Logger.error("onRewardedVideoAdLoaded keyVideo = " + adKey + " activity = " + activity.getLocalClassName());
            }

            @Override
            public void onRewardedVideoAdOpened() {

                if (videoListener != null) videoListener.onOpened();

                Logger.error("onRewardedVideoAdOpened keyVideo = " + adKey + " activity = " + activity.getLocalClassName());
            }

            @Override
            public void onRewardedVideoStarted() {

                if (videoListener != null) videoListener.onStarted();

                Logger.error("onRewardedVideoStarted keyVideo = " + adKey + " activity = " + activity.getLocalClassName());
            }

            @Override
            public void onRewardedVideoAdClosed() {

                if (videoListener != null) {
                    videoListener.onClosed();
                }

                Logger.error("onRewardedVideoAdClosed keyVideo = " + adKey + " activity = " + activity.getLocalClassName());
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

                // videoListener is told first, then rewardListener. The RewardItem's type and
                // amount are dropped, so listeners only learn that a reward was earned.
                if (videoListener != null) {
                    videoListener.onRewarded();
                }

                if (rewardListener != null) {
                    rewardListener.onRewarded();
                }

                Logger.error("onRewarded keyVideo = " + adKey + " activity = " + activity.getLocalClassName());
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

                if (videoListener != null) videoListener.onLeftApplication();

                Logger.error("onRewardedVideoAdLeftApplication keyVideo = " + adKey + " activity = " + activity.getLocalClassName());
            }

            // A load failure is logged and told to the listener. The error code i is not used and
            // no reload is attempted.
            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

                Logger.error("onRewardedVideoAdFailedToLoad keyVideo = " + adKey + " activity = " + activity.getLocalClassName());
                if (videoListener != null) videoListener.onFailedToLoad();
            }
        });

        // Loading starts in the constructor, so an ad may already be ready by the first show call.
        loadAd();
    }

    /**
     * Each call builds a fresh default request with no extra options and starts a load for adKey.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        rewardedVideoAd.loadAd(adKey, adRequest);
    }

    /**
     * If no ad is loaded yet, the call only starts a load; it does not show the ad once that load
     * finishes.
     */
    private void showOrLoadAd() {

        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        } else {
            loadAd();
        }
    }

    /**
     * The listener is stored only when an ad is shown. When nothing is loaded, the old
     * videoListener stays in place and a load starts instead.
     */
    private void showWithVideoListener(VideoAdListener videoAdListener) {

        if (rewardedVideoAd.isLoaded()) {
            videoListener = videoAdListener;
            rewardedVideoAd.show();
        } else {
            loadAd();
        }
    }

    private void showWithRewardListener(RewardListener listener) {

        if (rewardedVideoAd.isLoaded()) {
            rewardListener = listener;
            rewardedVideoAd.show();
        } else {
            loadAd();
        }
    }

    /**
     * Stores the listener and shows the ad in one step, but only when an ad is loaded. Otherwise
     * it stores nothing and starts a load.
     */
    public void setRewardListener(RewardListener listener) {
        showWithRewardListener(listener);
    }

    public void onResume() {
        rewardedVideoAd.resume();
        Logger.error("rewardedVideoAd onResume");
    }

    public void onPause() {
        rewardedVideoAd.pause();
        Logger.error("rewardedVideoAd onPause");
    }

    public void onDestroy() {
        rewardedVideoAd.destroy();
    }

    /**
     * True exactly when a show call would display an ad rather than start a load.
     */
    private boolean isReady() {
        return rewardedVideoAd.isLoaded();
    }

    private RewardedVideoAd getRewardedVideoAd() {
        return rewardedVideoAd;
    }
}
