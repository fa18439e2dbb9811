/*
 * Wraps one banner AdView that is loaded on demand and placed into an optional LinearLayout only
 * after it loads. Both constructors are private, and without a container the view is loaded but
 * never attached here. loadAd reads AdManager's adsEnabled on each call and rebuilds the view
 * every time, while setVisible shows or hides whichever view is current.
 */
package com.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.ZaldeVan.cache.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class CustomBannerAd {
    //Callback
    private CustomBannerAdCallback callback;
    private Activity activity;
    private LinearLayout container;
    private String adUnitId;
    private AdView adView;
    private boolean fullWidth;

    public static abstract interface CustomBannerAdCallback {
        public abstract void onAdClosed();
        public abstract void onAdLeftApplication();
        public abstract void onAdOpened();
        public abstract void onAdLoaded();
        public abstract void onAdClicked();
    }

    private CustomBannerAd(Activity activity, String adUnitId, boolean fullWidth)
    {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fullWidth = fullWidth;
    }

    /**
     * With a container, each successful load puts the view into it.
     */
    private CustomBannerAd(Activity activity, String adUnitId, boolean fullWidth, LinearLayout container)
    {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fullWidth = fullWidth;
        this.container = container;
    }

    private void loadAd() {
        if (!AdManager.getInstance().adsEnabled)
            return;

        // A banner from an earlier load is taken out and released first.
        if (adView != null) {
            if (container != null) container.removeView(adView);
            adView.destroy();
        }
        adView = new AdView(activity);
        // fullWidth selects AdSize.i and otherwise AdSize.c, the same choice that
        // AdManager.loadBannerAd makes.
        if (!fullWidth)
        {
            adView.setAdSize(AdSize.c);
        } else {
            adView.setAdSize(AdSize.i); // AdSize.i
        }

        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Logs the activity class name to show which screen's banner failed; nothing else
                // happens on failure, so the container stays as it was.
                if (activity != null)
                    Logger.error("CustomAdView onAdFailedToLoad keyAdView = " + adUnitId + " CLASS: " + activity.getLocalClassName());
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Removing before adding stops a repeated load event from adding the view twice
                // when it is already a child, which addView would reject. Other children of the
                // container are left in place.
                if (null != container) {
                    container.removeView(adView);
                    container.addView(adView);
                }
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Does nothing until loadAd has created a view; hiding uses GONE, so the banner takes no
     * layout space.
     */
    private void setVisible(boolean visible)
    {
        if (adView != null)
            adView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private String getAdUnitId() {
        return adUnitId;
    }

    private void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    private boolean isFullWidth() {
        return fullWidth;
    }

    private void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    private AdView getAdView() {
        return adView;
    }

    private void setAdView(AdView adView) {
        this.adView = adView;
    }

    private CustomBannerAdCallback getCallback() {
        return callback;
    }

    private void setCallback(CustomBannerAdCallback callback) {
        this.callback = callback;
    }
}
