/*
 * Loads a NativeExpressAdView for a fixed unit id and size, and once it loads, replaces everything
 * in an optional container with it. Each loadAd clears the loaded flag and the listener sets it on
 * success, so the flag reports whether the current view has loaded. Closing the ad starts loadAd
 * again, which builds a fresh view, and the old view stays in the container until the new one
 * loads. Loading is skipped whenever AdManager's adsEnabled is false.
 */
package com.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.ZaldeVan.cache.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

public final class CustomNativeAd {
    //Callback
    private CustomNativeAdCallback callback;
    private NativeExpressAdView nativeAdView;
    private String adUnitId;
    private Activity activity;
    private LinearLayout container;
    private AdSize adSize;
    private boolean loaded;

    private CustomNativeAd(Activity activity, String adUnitId, AdSize adSize)
    {
        this.loaded = false;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
    }

    private CustomNativeAd(Activity activity, String adUnitId, AdSize adSize, LinearLayout container)
    {
        this.loaded = false;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.container = container;
    }

    /**
     * Creates and loads an instance in one step; the instance is not returned, so the caller has
     * no handle on it afterwards.
     */
    private static void loadNativeAd(Activity activity, String adUnitId, AdSize adSize, LinearLayout container)
    {
        CustomNativeAd customNativeAd = new CustomNativeAd(activity, adUnitId, adSize, container);
        customNativeAd.loadAd();
    }

    public void loadAd() {
        if (!AdManager.getInstance().adsEnabled)
            return;

        // Reset first so that isLoaded reports false while the replacement view is loading, even
        // if an earlier view had loaded.
        loaded = false;
        nativeAdView = new NativeExpressAdView(activity);
        nativeAdView.setAdUnitId(adUnitId);
        nativeAdView.setAdSize(adSize);
        nativeAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Rebuilding on close replaces nativeAdView with a new view and request;
                // adsEnabled is checked again, so with ads off the closed view stays.
                loadAd();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Failure is only logged, so loaded stays false and the container keeps its
                // contents.
                if (activity != null)
                    Logger.error("CustomNativeExpressAdView onAdFailedToLoad keyNativeExpress = " + adUnitId + " CLASS: " + activity.getLocalClassName());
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
                loaded = true;
                if (container != null) {
                    // removeAllViews clears the previous ad view, along with anything else in the
                    // container, before the new view is added.
                    container.removeAllViews();
                    container.addView(nativeAdView);
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        nativeAdView.loadAd(adRequest);
    }

    public static abstract interface CustomNativeAdCallback {
        public abstract void onAdClosed();
        public abstract void onAdLeftApplication();
        public abstract void onAdOpened();
        public abstract void onAdLoaded();
        public abstract void onAdClicked();
    }

    private NativeExpressAdView getNativeAdView() {
        return nativeAdView;
    }

    private void setNativeAdView(NativeExpressAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    private CustomNativeAdCallback getCallback() {
        return callback;
    }

    private void setCallback(CustomNativeAdCallback callback) {
        this.callback = callback;
    }

    private boolean isLoaded() {
        return loaded;
    }

    private void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
