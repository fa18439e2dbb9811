/*
 * Loads Google Mobile Ads banners, a second banner slot held in banner300View, native express
 * views and one interstitial, and attaches them to LinearLayouts taken from activities or views. A
 * shared AdManager from getInstance keeps the current views and callbacks in fields. Each new load
 * replaces the previous reference, and listeners read those fields only when their events arrive.
 * The adsEnabled flag gates most loaders and the interstitial show path, but loadBannerAdMob
 * ignores it. Keyed banners from loadBannerAdMob are recorded in bannerViews so that
 * destroyBannerView can release them by key.
 */
package com.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ZaldeVan.BannerSize;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.HashMap;

public final class AdManager {
    /**
     * getInstance creates this lazily on its first call and reuses it afterwards; since the field
     * is public, other code can read or replace it.
     */
    public static AdManager instance;

    /**
     * Holds the latest view made by loadBannerAd, and each call overwrites it. The addBanner
     * methods add whichever view it holds right after loading starts.
     */
    public AdView bannerView;
    /**
     * iniInterstitialAd keeps this while it is loaded and otherwise replaces it. Its close handler
     * reloads whatever object the field holds at that moment.
     */
    public InterstitialAd interstitialAd;
    /**
     * loadBannerAd reads this when it is called, so it must be set before that call; its
     * onAdOpened is what receives banner load failures.
     */
    public BannerAdCallback bannerCallback;
    /**
     * Read when each interstitial event fires, not when the listener is built, so replacing it
     * redirects events of an ad that is already loading.
     */
    public InterstitialAdCallback interstitialCallback;
    /**
     * Only the failure handler in loadBanner300x250 calls this, through onAdOpened, and it is read
     * when the event fires.
     */
    public BannerAdCallback banner300Callback;
    public NativeAdCallback nativeAdCallback;
    /**
     * Checked when a load or show call is made, so it does not stop requests already sent or
     * listeners already set.
     */
    public boolean adsEnabled = true;

    //AdMob 300x250
    private int adState;
    /**
     * loadBanner300x250 reuses this view only while adState equals AD_LOADED. adState starts at 0,
     * which matches no AdState value, so the first call always builds a view. A listener of any
     * earlier view can still overwrite adState.
     */
    public AdView banner300View;
    /**
     * Only loadNativeExpressAd sets this; createNativeExpressAd returns its view instead of
     * storing it.
     */
    public NativeExpressAdView nativeExpressAdView;

    /**
     * Maps a non-empty keyManager to the AdView that loadBannerAdMob created for it;
     * destroyBannerView removes the entries.
     */
    private HashMap<String, AdView> bannerViews;

    /**
     * Holds the int codes that the banner300View listener writes into adState.
     */
    private static final class AdState {
        private AdState(String s, int i) {
        }

        public static final int AD_CLOSED           = 1;
        public static final int AD_FAILED_TO_LOAD   = 2;
        public static final int AD_LEFT_APPLICATION = 3;
        public static final int AD_LOADED           = 4;
        public static final int AD_OPENED           = 5;
    }

    public AdManager()
    {
        bannerViews = new HashMap<>();
    }

    /**
     * Builds the shared instance on the first call; later calls return the same object unless the
     * public field has been changed.
     */
    public static AdManager getInstance()
    {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    //AdMob***********************************************************************************

    //Const***********************************************************************************
    public static final String APP_ID               = "ca-app-pub-0000000000000000~0000000000";
    public static final String BANNER_UNIT_ID       = "ca-app-pub-0000000000000000/0000000001";
    public static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000002";
    public static final String REWARD_UNIT_ID       = "ca-app-pub-0000000000000000/0000000004";
    public static final String NATIVE_UNIT_ID       = "ca-app-pub-0000000000000000/0000000003";


    /**
     * Of these methods, the manager calls only onAdOpened, and only when a banner fails to load.
     */
    public static abstract interface BannerAdCallback {
        public abstract void onAdClosed();
        public abstract void onAdLeftApplication();
        public abstract void onAdOpened();
        public abstract void onAdLoaded();
        public abstract void onAdClicked();
    }

    /**
     * The manager calls onAdFailedToLoad, onAdLoaded, and onAdClicked, the last one when the ad
     * closes; it does not call onAdLeftApplication or onAdClosed here.
     */
    public static abstract interface InterstitialAdCallback {
        public abstract void onAdFailedToLoad();
        public abstract void onAdLeftApplication();
        public abstract void onAdClosed();
        public abstract void onAdLoaded();
        public abstract void onAdClicked();
    }

    public static abstract interface NativeAdCallback {
        public abstract void onAdClosed();
        public abstract void onAdLeftApplication();
        public abstract void onAdOpened();
        public abstract void onAdLoaded();
        public abstract void onAdClicked();
    }

    /**
     * Replaces nativeExpressAdView with a new view and starts its request. The listener only logs
     * events, and the view is not attached to any layout here.
     */
    private void loadNativeExpressAd(Activity activity, String keyNativeExpress, AdSize adSize)
    {
        if (!adsEnabled)
            return;
        nativeExpressAdView = new NativeExpressAdView(activity);
        nativeExpressAdView.setAdUnitId(keyNativeExpress);
        nativeExpressAdView.setAdSize(adSize);
        nativeExpressAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Logger.error("AdMobAd", "nativeExpressAdView onAdFailedToLoad");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.error("AdMobAd", "nativeExpressAdView onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Logger.error("AdMobAd", "nativeExpressAdView onAdOpened");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.error("AdMobAd", "nativeExpressAdView onAdLoaded");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        nativeExpressAdView.loadAd(adRequest);
    }

    /**
     * Returns a new view in every case; when ads are off, that view has no unit id, size or
     * request. Failures are logged together with the unit id so that several such views can be
     * told apart.
     */
    private NativeExpressAdView createNativeExpressAd(Activity activity, String keyNativeExpress, AdSize adSize)
    {
        NativeExpressAdView adView = new NativeExpressAdView(activity);
        if (!adsEnabled)
            return adView;
        adView.setAdUnitId(keyNativeExpress);
        adView.setAdSize(adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Logger.error("AdMobAd", "nativeExpressAdView onAdFailedToLoad keyNativeExpress = " + keyNativeExpress);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.error("AdMobAd", "nativeExpressAdView onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Logger.error("AdMobAd", "nativeExpressAdView onAdOpened");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.error("AdMobAd", "nativeExpressAdView onAdLoaded");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        return adView;
    }


    /**
     * Returns early while the current interstitial is loaded, so repeated calls keep a ready ad.
     * Otherwise a new InterstitialAd replaces the field, even one that is still loading.
     */
    public void iniInterstitialAd(Activity activity, String keyAdView)
    {
        if (!adsEnabled)
            return;
        if (interstitialAd != null && interstitialAd.isLoaded())
            return;

        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(keyAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requests the next ad as soon as this one closes, on the field's current object,
                // so a later show call can use it once it has loaded.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                // The callback hears the close as onAdClicked, not as onAdClosed.
                if (null != interstitialCallback)
                    interstitialCallback.onAdClicked();
                Logger.error("AdMobAd", "iniInterstitialAd onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (interstitialCallback != null)
                    interstitialCallback.onAdFailedToLoad();
                Logger.error("AdMobAd", "iniInterstitialAd onAdFailedToLoad");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.error("AdMobAd", "iniInterstitialAd onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Logger.error("AdMobAd", "iniInterstitialAd onAdOpened");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialCallback != null)
                    interstitialCallback.onAdLoaded();
                Logger.error("AdMobAd", "iniInterstitialAd onAdLoaded");
            }
        });
    }

    /**
     * adsEnabled is checked now, but the isLoaded check and the show happen later in a task posted
     * through AppHelper. An ad that finishes loading in between is still shown, and a call with
     * nothing loaded does nothing.
     */
    public void showInterstitialAd()
    {
        if (!adsEnabled)
            return;

        AppHelper.getInstance().post(new DelayedTask() {
            @Override
            public void run() {
                if (null != interstitialAd && interstitialAd.isLoaded())
                    interstitialAd.show();
            }
        });
    }

    /**
     * Assigns the callback inside one posted task, and showInterstitialAd then posts a second
     * task, so the ad appears two posts later with the callback already in place.
     */
    private void setInterstitialCallbackAndShow(InterstitialAdCallback callback)
    {
        AppHelper.getInstance().post(new DelayedTask() {
            @Override
            public void run() {
                interstitialCallback = callback;
                showInterstitialAd();
            }
        });
    }

    /**
     * Shows the ad only when AppHelper.getShowCounter(showEveryTime) returns 0; any other value
     * skips this call.
     */
    private void showInterstitialIfAllowed(int showEveryTime)
    {
        if (AppHelper.getShowCounter(showEveryTime) == 0)
            showInterstitialAd();
    }

    /**
     * The delay goes to AppHelper.postDelayed, and showInterstitialAd checks adsEnabled and
     * isLoaded only when the delay ends.
     */
    private void showInterstitialDelayed(int delayInMilliseconds)
    {
        AppHelper.getInstance().postDelayed(new DelayedTask() {
            @Override
            public void run() {
                showInterstitialAd();
            }
        }, delayInMilliseconds);
    }

    /**
     * Finishes the activity at once when ads are off, AppHelper.canShowAds refuses or no
     * interstitial is loaded.
     * Otherwise it finishes after the ad, on load failure or on the onAdClicked call made when the
     * ad closes. Any earlier interstitialCallback is replaced.
     */
    private void showInterstitialOrFinish(Activity activity)
    {
        if (adsEnabled && AppHelper.canShowAds(activity) && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialCallback = new InterstitialAdCallback() {
                @Override
                public void onAdFailedToLoad() {
                    activity.finish();
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClicked() {
                    activity.finish();
                }
            };
            // The callback is assigned before showing so that the close which follows reaches it;
            // the isLoaded check is repeated when the posted show runs.
            showInterstitialAd();
        } else {
            activity.finish();
        }
    }

    /**
     * Replaces bannerView with a new view and starts loading it; the caller is the one that adds
     * the view to a layout.
     */
    private void loadBannerAd(Activity activity, String keyAdView, boolean fullWidth)
    {
        if (!adsEnabled)
            return;

        bannerView = new AdView(activity);
        // The failure handler works on this view and the callback set for it, not on later ones.
        final AdView adView = bannerView;
        final BannerAdCallback callback = bannerCallback;
        if (!fullWidth)
            bannerView.setAdSize(AdSize.c);
        else
            bannerView.setAdSize(AdSize.i);

        bannerView.setAdUnitId(keyAdView);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Logger.error("AdMobAd", "iniAdview onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Failure is passed on as onAdOpened, and the addBanner callbacks react by setting
                // their layout height to 0. The view itself is also hidden with GONE.
                if (callback != null)
                    callback.onAdOpened();
                adView.setVisibility(View.GONE);
                Logger.error("AdMobAd", "iniAdview onAdFailedToLoad");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.error("AdMobAd", "iniAdview onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Logger.error("AdMobAd", "iniAdview onAdOpened");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.error("AdMobAd", "iniAdview onAdLoaded");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }

    /**
     * Sets bannerCallback before calling loadBannerAd, because that method captures the field at
     * call time. The banner is added to the layout before loading finishes. A null layout or ads
     * turned off returns with nothing changed.
     */
    private void addBannerToLayout(Activity activity, LinearLayout layout, String keyAdView, boolean fullWidth)
    {
        if (layout == null)
            return;
        if (!adsEnabled)
            return;

        bannerCallback = new BannerAdCallback() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {
                // Runs when the banner fails to load, through loadBannerAd, and sets the
                // container's existing layout params to height 0 in place.
                layout.getLayoutParams().height = 0;
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {

            }
        };

        loadBannerAd(activity, keyAdView, fullWidth);
        layout.addView(bannerView);
    }

    /**
     * Follows the same flow as addBannerToLayout, but looks up the layout by id in the activity; a
     * missing id returns before any ad work.
     */
    private void addBannerToLayoutId(Activity activity, int layoutId, String keyAdView, boolean fullWidth)
    {
        LinearLayout layout = activity.findViewById(layoutId);
        if (layout == null)
            return;

        if (!adsEnabled)
            return;

        bannerCallback = new BannerAdCallback() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {
                layout.getLayoutParams().height = 0;
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {

            }
        };

        loadBannerAd(activity, keyAdView, fullWidth);
        layout.addView(bannerView);
    }

    /**
     * Follows the same flow, with the layout looked up inside the given view, so view must not be
     * null.
     */
    private void addBannerToViewId(Activity activity, int layoutId, View view, String keyAdView, boolean fullWidth)
    {
        LinearLayout layout = view.findViewById(layoutId);
        if (layout == null)
            return;

        if (!adsEnabled)
            return;

        bannerCallback = new BannerAdCallback() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {
                layout.getLayoutParams().height = 0;
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {

            }
        };

        loadBannerAd(activity, keyAdView, fullWidth);
        layout.addView(bannerView);
    }

    /**
     * Keeps the existing banner300View only while adState is AD_LOADED; in any other state, such
     * as failed, closed or opened, it builds and requests a new view. Every listener event writes
     * adState, so a later event such as opened makes the next call replace a loaded view.
     */
    private void loadBanner300x250(Activity activity, String keyAdView)
    {
        if (!adsEnabled)
            return;

        if (banner300View != null && adState == AdState.AD_LOADED)
            return;

        banner300View = new AdView(activity);
        banner300View.setAdSize(AdSize.g);
        banner300View.setAdUnitId(keyAdView);

        banner300View.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Logger.error("AdMobAd", "iniAdView300x250 onAdClosed");
                // Because AD_CLOSED is set before the reload, a loadBanner300x250 call made before
                // the reload finishes builds a fresh view.
                adState = AdState.AD_CLOSED;
                //Tải lại quảng cáo
                AdRequest adRequest = new AdRequest.Builder().build();
                banner300View.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Logger.error("AdMobAd", "iniAdView300x250 onAdFailedToLoad");
                adState = AdState.AD_FAILED_TO_LOAD;
                // banner300Callback hears the failure as onAdOpened and is read when the event
                // fires.
                if (banner300Callback != null)
                    banner300Callback.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.error("AdMobAd", "iniAdView300x250 onAdLeftApplication");
                adState = AdState.AD_LEFT_APPLICATION;
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Logger.error("AdMobAd", "iniAdView300x250 onAdOpened");
                adState = AdState.AD_OPENED;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.error("AdMobAd", "iniAdView300x250 onAdLoaded");
                adState = AdState.AD_LOADED;
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        banner300View.loadAd(adRequest);
    }

    /**
     * Clears the layout, then reuses or creates banner300View and detaches it from any previous
     * parent, because a View can sit in only one ViewGroup and addView would otherwise throw.
     * banner300View is non-null here, since adsEnabled was just checked and loadBanner300x250
     * returns early only with ads off or with an existing view.
     */
    private void addBanner300x250ToViewId(Activity activity, int layoutId, View view, String keyAdView)
    {
        LinearLayout layout = view.findViewById(layoutId);
        if (layout == null)
            return;

        if (!adsEnabled)
            return;

        layout.removeAllViews();
        loadBanner300x250(activity, keyAdView);
        if (banner300View.getParent() != null)
            ((ViewGroup) banner300View.getParent()).removeView(banner300View);
        layout.addView(banner300View);
    }

    /**
     * Same steps as addBanner300x250ToViewId, with the layout looked up in the activity; moving
     * the shared view here takes it out of any other layout.
     */
    private void addBanner300x250ToLayoutId(Activity activity, int layoutId, String keyAdView)
    {
        LinearLayout layout = activity.findViewById(layoutId);
        if (layout == null)
            return;

        if (!adsEnabled)
            return;

        layout.removeAllViews();
        loadBanner300x250(activity, keyAdView);
        if (banner300View.getParent() != null)
            ((ViewGroup) banner300View.getParent()).removeView(banner300View);
        layout.addView(banner300View);
    }

    /**
     * Same steps for a layout passed in directly; a null layout returns before anything is
     * cleared.
     */
    private void addBanner300x250ToLayout(Activity activity, LinearLayout layout, String keyAdView)
    {
        if (layout == null)
            return;

        if (!adsEnabled)
            return;

        layout.removeAllViews();
        loadBanner300x250(activity, keyAdView);
        if (banner300View.getParent() != null)
            ((ViewGroup) banner300View.getParent()).removeView(banner300View);
        layout.addView(banner300View);
    }

    /**
     * Uses the given size and no callback; the view is registered under keyManager when that key
     * is non-empty.
     */
    private void loadKeyedBannerAd(Activity activity, String keyAdView, LinearLayout layout, BannerSize height, String keyManager)
    {
        loadBannerAdMob(activity, keyAdView, layout, height, null, keyManager);
    }

    /**
     * Passes no size and no callback, so loadBannerAdMob falls back to AdSize.i.
     */
    private void loadKeyedBannerAdNoCallback(Activity activity, String keyAdView, LinearLayout layout, String keyManager)
    {
        loadBannerAdMob(activity, keyAdView, layout, null, null, keyManager);
    }

    /**
     * Ignores adsEnabled. The view is put into parentLayout only after it loads, replacing the
     * layout's children. On failure the layout is left untouched and callback.onAdFailedToLoad is called.
     * height and callback may be null.
     */
    public void loadBannerAdMob(Activity activity, String keyBannerAd, LinearLayout parentLayout, BannerSize height, AdCallback callback, String keyManager)
    {
        AdView adView = new AdView(activity);
        // A null height or HEIGHT_50DP selects AdSize.i, HEIGHT_100DP selects AdSize.e, and any
        // other BannerSize selects AdSize.g.
        if (null == height || height == BannerSize.HEIGHT_50DP)
            adView.setAdSize(AdSize.i);
        else if (height == BannerSize.HEIGHT_100DP)
            adView.setAdSize(AdSize.e);
        else
            adView.setAdSize(AdSize.g);

        adView.setAdUnitId(keyBannerAd);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Logger.error("loadBannerAdMob", "onAdFailedToLoad, keyManager = " + keyManager + "\terrorCode = " + i);
                if (callback != null)
                    callback.onAdFailedToLoad();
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
                Logger.error("loadBannerAdMob", "onAdLoaded, keyManager = " + keyManager);
                // If the view already has a parent, possibly parentLayout from an earlier load
                // event, it is detached first so that addView does not throw.
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null)
                {
                    parent.removeView(adView);
                }
                parentLayout.removeAllViews();
                parentLayout.addView(adView);
                if (callback != null)
                    callback.onAdLoaded();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The view is registered right after its request starts, not when it loads, so
        // destroyBannerView can release it even if loading never succeeds. A repeated key
        // overwrites the earlier entry.
        if (keyManager != null && keyManager.length() > 0)
            bannerViews.put(keyManager, adView);
    }

    /**
     * A null or unknown key finds nothing and leaves the map unchanged. A found view is destroyed
     * and its entry removed, so a second call with the same key does nothing.
     */
    public void destroyBannerView(String keyManager)
    {
        AdView adView = bannerViews.get(keyManager);
        if (adView != null)
        {
            adView.destroy();
            bannerViews.remove(keyManager);
        }
    }

    /**
     * Destroys the current bannerView but keeps the reference, so getBannerView still returns the
     * destroyed view.
     */
    private void destroyBanner()
    {
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    private BannerAdCallback getBannerCallback() {
        return bannerCallback;
    }

    private void setBannerCallback(BannerAdCallback bannerCallback) {
        this.bannerCallback = bannerCallback;
    }

    private InterstitialAdCallback getInterstitialCallback() {
        return interstitialCallback;
    }

    private void setInterstitialCallback(InterstitialAdCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }

    private BannerAdCallback getBanner300Callback() {
        return banner300Callback;
    }

    private void setBanner300Callback(BannerAdCallback banner300Callback) {
        this.banner300Callback = banner300Callback;
    }

    private boolean isAdsEnabled() {
        return adsEnabled;
    }

    /**
     * Sets adsEnabled back to true; only load and show calls made afterwards see the change.
     */
    private void enableAds() {
        adsEnabled = true;
    }

    /**
     * Uses the same test that iniInterstitialAd and showInterstitialAd apply before reusing or
     * showing the ad.
     */
    private boolean isInterstitialLoaded()
    {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    private NativeAdCallback getNativeAdCallback() {
        return nativeAdCallback;
    }

    private void setNativeAdCallback(NativeAdCallback nativeAdCallback) {
        this.nativeAdCallback = nativeAdCallback;
    }

    private AdView getBannerView() {
        return bannerView;
    }

    private void setBannerView(AdView bannerView) {
        this.bannerView = bannerView;
    }
}
