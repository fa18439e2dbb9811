/*
 * Loads and shows interstitial and banner ads with the com.facebook.ads SDK, all through one
 * shared instance returned by getInstance. Interstitials live in one field. loadInterstitial
 * creates it and attaches a listener that forwards events to the shared interstitialCallback.
 * showInterstitial later checks that field from a task posted through AppHelper. Banners take two
 * routes: the banner field holds the latest AdView from createBannerView, while
 * loadBannerWithListener builds a separate AdView per call, puts it in its container only inside
 * its listener's c() override, and files it under a key for destroyKeyedBanner.
 */
package com.ixdatro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ZaldeVan.BannerSize;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.HashMap;

public final class FacebookAdManager {

    public static final String NATIVE_PLACEMENT_ID = "YOUR_PLACEMENT_ID";
    public static final String BANNER_PLACEMENT_ID = "YOUR_PLACEMENT_ID";
    public static final String INTERSTITIAL_PLACEMENT_ID = "YOUR_PLACEMENT_ID";

    /**
     * Holds only banners made by loadBannerWithListener with a non-empty key; the banner field is
     * separate and is never put here.
     */
    private HashMap<String, AdView> bannerViews = new HashMap<>();
    public static FacebookAdManager instance;

    /**
     * Latest AdView from createBannerView; each call replaces it, and destroyBanner and destroyAll
     * act only on the current one.
     */
    public AdView banner;
    public InterstitialAd interstitialAd;

    public AdCallback adCallback;
    /**
     * Shared by every interstitial load: the listener reads this field when each event arrives, so
     * whichever callback is set at that moment gets the event, including the one
     * finishWithInterstitial installs.
     */
    public InterstitialCallback interstitialCallback;


    /**
     * Creates the shared manager on the first call and returns that same object afterwards.
     */
    public static FacebookAdManager getInstance() {
        if (instance == null) {
            instance = new FacebookAdManager();
        }
        return instance;
    }

    /**
     * Keeps the current InterstitialAd when its e() returns true; otherwise it replaces the field
     * with a new one for PLACEMENT_ID, attaches the listener and calls a() on it.
     */
    public final void loadInterstitial(Activity activity, String PLACEMENT_ID) {
        if (interstitialAd != null && interstitialAd.e()) {
            return;
        }
        interstitialAd = new InterstitialAd(activity, PLACEMENT_ID);

        interstitialAd.a(new InterstitialAdListener() {
            @Override
            public final void a() {
                Logger.debug("FacebookAd", "initInterstitialAd onAdClicked");
            }

            // c() and a(AdError) call onLoaded and onError on the shared callback when one is set,
            // then log; a null callback is skipped.
            @Override
            public final void c() {
                if (interstitialCallback != null) {
                    interstitialCallback.onLoaded();
                }
                Logger.debug("FacebookAd", "initInterstitialAd onAdLoaded");
            }

            @Override
            public final void a(AdError adError) {
                if (interstitialCallback != null) {
                    interstitialCallback.onError();
                }
                Logger.debug("FacebookAd", "initInterstitialAd onError = " + adError.b());
            }

            @Override
            public final void b() {

            }

            // After onDismissed, a() is called again on the interstitialAd field, the same call
            // loadInterstitial ends with; it uses whatever object the field holds then, not
            // necessarily the one this listener was attached to.
            @Override
            public final void d() {
                if (interstitialCallback != null) {
                    interstitialCallback.onDismissed();
                }
                Logger.debug("FacebookAd", "initInterstitialAd onInterstitialDismissed");
                interstitialAd.a();
            }

            @Override
            public final void e() {
                Logger.debug("FacebookAd", "initInterstitialAd onInterstitialDisplayed");
            }
        });
        interstitialAd.a();
    }

    /**
     * The check runs inside a DelayedTask posted through AppHelper and reads the field only when
     * the task runs, so a null field, or one whose e() is false, shows nothing.
     */
    public final void showInterstitial() {
        AppHelper.getInstance().post(new DelayedTask() {
            @Override
            public final void run() {
                if (interstitialAd != null && interstitialAd.e()) {
                    interstitialAd.f();
                }
            }
        });
    }

    /**
     * Shows only when getShowCounter(adInterval) returns 0; any other value skips the show.
     */
    private void showInterstitialIfAllowed(int adInterval) {
        AppHelper lib = AppHelper.getInstance();
        int interstitialCount = lib.getShowCounter(adInterval);
        int n = 0;
        if (interstitialCount == n) {
            showInterstitial();
        }
    }

    /**
     * Calls showInterstitial after the delay given to AppHelper.postDelayed; the readiness check
     * then happens later still, inside showInterstitial's own posted task.
     */
    private void showInterstitialDelayed(int time) {
        AppHelper.getInstance().postDelayed(new DelayedTask() {

            @Override
            public final void run() {
                showInterstitial();
            }
        }, time);
    }

    /**
     * Finishes the activity at once when e() is false. Otherwise it replaces the shared
     * interstitialCallback, dropping any callback set before, so the activity finishes on onError
     * or onDismissed and stays open on the other events.
     */
    private void finishWithInterstitial(final Activity activity) {
        // interstitialAd must already be set by loadInterstitial; a null field throws
        // NullPointerException here.
        if (!interstitialAd.e()) {
            activity.finish();
            return;
        }
        interstitialCallback = new InterstitialCallback() {

            @Override
            public final void onLoaded() {
            }

            @Override
            public final void onError() {
                activity.finish();
            }

            @Override
            public final void onClicked() {

            }

            @Override
            public final void onDismissed() {
                activity.finish();
            }

            @Override
            public final void onDisplayed() {

            }
        };
        showInterstitial();
    }

    /**
     * Builds a BANNER_HEIGHT_50 AdView into the banner field with a listener that only logs;
     * attaching it and calling a() are left to addBanner or addBannerToView.
     */
    private void createBannerView(Activity activity, String PLACEMENT_ID) {
        banner = new AdView(activity, PLACEMENT_ID, AdSize.BANNER_HEIGHT_50);
        banner.setAdListener(new AdListener() {
            @Override
            public final void a() {
                Logger.debug("FacebookAd", "initAdView onAdClicked");
            }

            @Override
            public final void c() {
                Logger.debug("FacebookAd", "initAdView onAdLoaded");
            }

            @Override
            public final void a(AdError adError) {
                Logger.debug("FacebookAd", "initAdView onError");
            }

            @Override
            public final void b() {

            }
        });
    }

    /**
     * layoutBannerId must name a LinearLayout in the activity's current layout, because
     * findViewById's result is assigned to LinearLayout; the banner is attached before a() is
     * called on it.
     */
    private void addBanner(Activity activity, int layoutBannerId, String pLACEMENT_ID) {
        createBannerView(activity, pLACEMENT_ID);
        LinearLayout adContainer = activity.findViewById(layoutBannerId);
        adContainer.addView(banner);
        banner.a();
    }

    /**
     * Same as addBanner, but the container is looked up inside the given view instead of the
     * activity, so it works for layouts that are not the activity's content view.
     */
    private void addBannerToView(Activity activity, int layoutBannerId, View view, String pLACEMENT_ID) {
        createBannerView(activity, pLACEMENT_ID);
        LinearLayout adContainer = view.findViewById(layoutBannerId);
        adContainer.addView(banner);
        banner.a();
    }

    private void destroyBanner() {
        if (banner != null) {
            banner.c();
        }
    }

    /**
     * Calls c() on the current banner and interstitial, skipping either one if null; keyed banners
     * in bannerViews are untouched and need destroyKeyedBanner.
     */
    private void destroyAll() {
        if (banner != null) {
            banner.c();
        }
        if (interstitialAd != null) {
            interstitialAd.c();
        }
    }

    /**
     * Both wrappers pass a null callback; loadBanner also passes a null size, which maps to
     * BANNER_HEIGHT_50.
     */
    private void loadBanner(Activity activity, String placementId, LinearLayout layout, String key) {
        loadBannerWithListener(activity, placementId, layout, null, null, key);
    }

    private void loadBannerWithSize(Activity activity, String placementId, LinearLayout view, BannerSize adSize, String key) {
        loadBannerWithListener(activity, placementId, view, adSize, null, key);
    }

    /**
     * The adCallback parameter is com.ads.AdCallback, not the nested AdCallback, and it shadows
     * the field of that name.
     */
    public final void loadBannerWithListener(Activity activity, String placementId, LinearLayout view, BannerSize adSize, com.ads.AdCallback adCallback, String key) {
        AdView adView;
        // Size mapping: null or HEIGHT_50DP gives BANNER_HEIGHT_50, HEIGHT_100DP gives
        // BANNER_HEIGHT_90, and any other BannerSize falls through to RECTANGLE_HEIGHT_250.
        if (adSize == null || adSize == BannerSize.HEIGHT_50DP) {
            adView = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
        } else if (adSize == BannerSize.HEIGHT_100DP) {
            adView = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_90);
        } else {
            adView = new AdView(activity, placementId, AdSize.RECTANGLE_HEIGHT_250);
        }
        AdView bannerView = adView;
        adView.setAdListener(new AdListener() {
            @Override
            public final void a() {
            }

            @Override
            public final void b() {

            }

            @Override
            public final void c() {
                Logger.debug("loadBannerFacebook", "onAdLoaded, keyManager = " + key);
                // Move the banner out of any previous parent before showing it here
                ViewGroup parent = (ViewGroup) bannerView.getParent();
                // A View can have only one parent and addView throws IllegalStateException
                // otherwise, so the banner is detached first; removeAllViews then clears whatever
                // the container showed before.
                if (parent != null) {
                    parent.removeView(bannerView);
                }
                view.removeAllViews();
                view.addView(bannerView);
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }
            }

            @Override
            public final void a(AdError adError) {
                Logger.debug("loadBannerFacebook", "onError, keyManager = " + key + "\t AdError = " + adError.b());
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad();
                }
            }
        });
        // a() is called before the key is stored, and the AdView stays out of the layout until the
        // c() override adds it.
        adView.a();
        // With a null or empty key the banner is not tracked, so destroyKeyedBanner can't reach
        // it; a repeated key replaces the earlier entry and leaves that AdView untracked.
        if (key != null && key.length() > 0) {
            bannerViews.put(key, adView);
        }
    }

    /**
     * Calls c() on the banner filed under key and drops the entry; an unknown or null key does
     * nothing, since null keys are never stored.
     */
    public final void destroyKeyedBanner(String key) {
        AdView adView = bannerViews.get(key);
        if (adView != null) {
            adView.c();
            bannerViews.remove(key);
        }
    }

    private AdCallback getAdCallback() {
        return adCallback;
    }

    private void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    /**
     * Nested type held in the adCallback field; loadBannerWithListener takes com.ads.AdCallback
     * instead.
     */
    public interface AdCallback {
        void onLoaded();

        void onFailed();

        void onClicked();
    }

    private InterstitialCallback getInterstitialCallback() {
        return interstitialCallback;
    }

    private void setInterstitialCallback(InterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }

    /**
     * loadInterstitial's listener calls onLoaded, onError and onDismissed on it.
     */
    public interface InterstitialCallback {
        void onClicked();

        void onDismissed();

        void onError();

        void onLoaded();

        void onDisplayed();
    }

}
