/*
 * Loads interstitial, native and banner ads from two networks: an AdMob path through the com.ads
 * managers and a Facebook path through the com.ixdatro managers. When the first network fails it
 * falls back to the other. Every load goes through loadAdWithFallback, which reads currentConfig
 * and runs one of four AdLoadChain steps: Facebook first, AdMob first, Facebook only or AdMob
 * only. Interstitials take two calls: listener classes set showInterstitialAdMob or
 * showInterstitialFacebook when a load succeeds, and showInterstitialAdWithCallback later shows
 * whichever is set. Enable flags and network availability gate each load, and nothing loads until
 * setKeyProvider has supplied the ad unit keys.
 */
package com.synovan;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ZaldeVan.NativeAdSize;
import com.ZaldeVan.BannerSize;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.ads.AdCallback;
import com.ads.AdLoadCallback;
import com.ads.AdStyle;
import com.ixdatro.FacebookAdManager;
import com.ixdatro.FacebookTimeoutListener;
import com.ixdatro.NativeAdCallback;
import com.ixdatro.NativeAdManager;
import com.ixdatro.NativeAdStyle;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public final class AdManager {

    private final String TAG = "AdManager";
    /**
     * Shared instance, created lazily by getInstance. It is public, and resetState sets it back to
     * null, so the next getInstance builds a fresh one with default flags and a null config.
     */
    public static AdManager instance;
    /**
     * Null until a reload method replaces it. While it is null, loadAdWithFallback takes the
     * Facebook-first path.
     */
    private AdConfig currentConfig = null;
    /**
     * Interstitial readiness flags. A successful load sets one true and the other false. The last
     * listener in a chain clears both on failure. The show methods read them to decide which
     * network to show. The flags keep their values until a listener changes them.
     */
    boolean showInterstitialAdMob = false;
    boolean showInterstitialFacebook = false;
    /**
     * The caller's callback for the interstitial being shown. The network listeners call its
     * onAdClosed when the ad is dismissed or clicked, so the caller can go on.
     */
    AdCallback interstitialCallback = null;

    /**
     * Feature gates, all true at start. disableBanner and disableRewarded are the methods here
     * that turn one off.
     */
    private boolean interstitialEnabled = true;
    private boolean bannerEnabled = true;
    private boolean nativeEnabled = true;
    private boolean fullscreenEnabled = true;
    private boolean rewardedEnabled = true;

    /**
     * Supplies the per-network ad unit keys. loadAdWithFallback returns without loading while it
     * is null, but methods called directly, such as loadAdMobInterstitial, read it without that
     * check.
     */
    AdKeyProvider keyProvider;


    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
            Logger.debug("AdManager", "Create new AdManager");
        }

        return instance;
    }

    /**
     * Installs a config with Facebook disabled and AdMob enabled, so later loads take the
     * AdMob-only branch. The type-first flag and the empty country list make no difference there,
     * because they are read only when both networks are enabled.
     */
    private void reloadAdsAdMobFirst() {

        AdConfig advertisement = new AdConfig();
        advertisement.setFacebookEnabled(false);
        advertisement.setAdMobEnabled(true);
        advertisement.setTypeAdFirst();
        advertisement.setCountries("");
        advertisement.apply();
        currentConfig = advertisement;
    }

    /**
     * Replaces currentConfig with a Facebook-only config, so every later load takes the
     * Facebook-only branch.
     */
    public void reloadAdsFacebookFirst() {

        AdConfig advertisement = new AdConfig();
        advertisement.setFacebookEnabled(true);
        advertisement.setAdMobEnabled(false);
        advertisement.setTypeAdFirst();
        advertisement.setCountries("");
        advertisement.apply();
        currentConfig = advertisement;
    }

    /**
     * Clears the shared instance, both native managers' instances and every static view reference,
     * so the next getInstance starts over with a null config.
     */
    private static void resetState() {
        instance = null;
        NativeAdManager.resetInstance();
        com.ads.NativeAdManager.resetInstance();
        adMobFullView = null;
        adMobLayout = null;
        adMobBannerView = null;
        facebookLayout = null;
        facebookNativeView = null;
        bannerLayout = null;
    }

    public AdManager() {
        interstitialEnabled = true;
        bannerEnabled = true;
        nativeEnabled = true;
        fullscreenEnabled = true;
        rewardedEnabled = true;
        showInterstitialAdMob = false;
        showInterstitialFacebook = false;
        interstitialCallback = null;
        currentConfig = null;

        // When the Facebook native manager reports a timeout, the config switches to AdMob-only.
        // Every later load of any ad type then skips Facebook until another reload method replaces
        // the config.
        NativeAdManager.getInstance().setTimeoutListener(new FacebookTimeoutListener() {
            @Override
            public void onTimeout() {
                reloadAdsAdMobFirst();
                Logger.debug(TAG, "Facebook time out, set AdMob true, only load AdMob");
            }
        });
    }

    /**
     * Four load strategies. Each ad type supplies its own, and loadAdWithFallback runs at most one
     * of them per request.
     */
    private interface AdLoadChain {
        void loadFacebookFirst();
        void loadAdMobFirst();
        void loadFacebookOnly();
        void loadAdMobOnly();
    }

    // Picks which network loads first (or alone) from the current config
    private void loadAdWithFallback(AdLoadChain chain) {
        // With no key provider nothing loads and no callback fires, not even the onAdClosed that
        // loadAdWithChain and loadBannerWithCallback give in their disabled case, because both
        // return right after this call.
        if (keyProvider == null) return;
        if (currentConfig == null) {
            Logger.debug(TAG, "CallLoadAd: \t advertisement = null, First load Facebook, fail load AdMob");
            chain.loadFacebookFirst();
            return;
        }
        if (currentConfig.isAdMobEnabled() && currentConfig.isFacebookEnabled()) {
            if (currentConfig.isTypeAdFirst()) {
                Logger.debug(TAG, "CallLoadAd: \t  isTypeAdFirst = true");
                String countryName = currentConfig.getCountry();
                String countryAd = currentConfig.getCountries();
                // Countries are split on commas with no trimming. So "US,VN" matches "VN", but
                // "US, VN" yields " VN", which does not match.
                String[] countryList = !TextUtils.isEmpty(countryAd) ? countryAd.split(",") : null;
                boolean isContainTargetFacebookCountry = false;
                if (!TextUtils.isEmpty(countryName) && countryList != null && countryList.length > 0) {
                    for (String s : countryList) {
                        if (s.equals(countryName)) {
                            isContainTargetFacebookCountry = true;
                            break;
                        }
                    }
                }
                // Example: country "VN" with countries "US,VN" loads AdMob first. Country "FR", or
                // an empty country or list, loads Facebook first.
                if (isContainTargetFacebookCountry) {
                    Logger.debug(TAG, "CallLoadAd: \t  Load AdMob if fail load Facebook. isContainTargetFacebookCountry = true");
                    chain.loadAdMobFirst();
                } else {
                    Logger.debug(TAG, "CallLoadAd: \t  Load Facebook if fail load AdMob");
                    chain.loadFacebookFirst();
                }
            } else {
                Logger.debug(TAG, "CallLoadAd: \t  isTypeAdFirst = false, Load AdMob if fail load Facebook");
                chain.loadAdMobFirst();
            }
        } else {
            // Reached when at most one network is enabled. If neither is, no chain step runs and
            // the caller hears nothing back.
            if (currentConfig.isFacebookEnabled()) {
                Logger.debug(TAG, "CallLoadAd: \t  Load only Facebook");
                chain.loadFacebookOnly();
            } else if (currentConfig.isAdMobEnabled()) {
                Logger.debug(TAG, "CallLoadAd: \t  Load only AdMob");
                chain.loadAdMobOnly();
            }
        }
    }
    /**
     * Only loads the ad. It is shown later by showInterstitialAdWithCallback, once a listener has
     * set a readiness flag. Returns silently when interstitialEnabled is false or there is no network.
     */
    public final void loadInterstitial(final Activity activity) {
        Logger.debug(TAG, "CallLoadAd: \t  Load only AdMob");
        if (!interstitialEnabled) {
            return;
        }
        if (!AppHelper.isNetworkAvailable(activity)) {
            return;
        }
        loadAdWithFallback(new AdLoadChain() {
            // Facebook first: FacebookFallbackListener starts the AdMob load if Facebook fails.
            @Override public void loadFacebookFirst() {
                Logger.debug(TAG, "Start loadInterstitialAd_Facebook_If_Fail_Load_AdMob");
                // The listener is assigned before the load starts, so that load's result reaches
                // it.
                FacebookAdManager.getInstance().interstitialCallback = new FacebookFallbackListener(AdManager.this, activity);
                FacebookAdManager.getInstance().loadInterstitial(activity, keyProvider.getKeyFacebookParameter().getKeyFacebookFull());
            }
            // AdMob first: loadAdMobInterstitial's own listener starts the Facebook load if AdMob
            // fails.
            @Override public void loadAdMobFirst() {
                loadAdMobInterstitial(activity);
            }
            // The single-network branches use listeners that clear both readiness flags on failure
            // and try nothing else.
            @Override public void loadFacebookOnly() {
                FacebookAdManager.getInstance().interstitialCallback = new FacebookInterstitialListener(AdManager.this);
                FacebookAdManager.getInstance().loadInterstitial(activity, keyProvider.getKeyFacebookParameter().getKeyFacebookFull());
            }

            @Override
            public void loadAdMobOnly() {
                com.ads.AdManager.getInstance().interstitialCallback = new AdMobInterstitialListener(AdManager.this);
                com.ads.AdManager.getInstance().iniInterstitialAd(activity, keyProvider.getKeyAdMobParameter().getKeyAdMobFull());
            }
        });
    }
    /**
     * Loads the AdMob interstitial with an inline listener. It marks AdMob ready on success, and
     * on failure hands over to loadFacebookInterstitial, whose listener then settles the flags.
     */
    public void loadAdMobInterstitial(final Activity activity) {
        com.ads.AdManager.getInstance().interstitialCallback = new com.ads.AdManager.InterstitialAdCallback() {
            @Override
            public void onAdLoaded() {
                // Clearing the Facebook flag keeps at most one network marked ready.
                showInterstitialFacebook = false;
                showInterstitialAdMob = true;
            }

            @Override
            public void onAdFailedToLoad() {
                // No flags are cleared here; the Facebook listener sets or clears them when its
                // load finishes.
                loadFacebookInterstitial(activity);
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdClicked() {
                if (interstitialCallback != null) {
                    interstitialCallback.onAdClosed();
                }
            }

            @Override
            public void onAdLeftApplication() {

            }
        };
        com.ads.AdManager.getInstance().iniInterstitialAd(activity, keyProvider.getKeyAdMobParameter().getKeyAdMobFull());
    }

    /**
     * Last step of the AdMob-first chain; FacebookInterstitialListener has no further fallback.
     */
    private void loadFacebookInterstitial(Activity activity) {
        FacebookAdManager.getInstance().interstitialCallback = new FacebookInterstitialListener(this);
        FacebookAdManager.getInstance().loadInterstitial(activity, keyProvider.getKeyFacebookParameter().getKeyFacebookFull());
    }

    /**
     * Does the same as the Facebook-first branch of loadInterstitial, outside the chain.
     */
    private void loadFacebookInterstitialFallback(Activity activity) {
        Logger.debug(TAG, "Start loadInterstitialAd_Facebook_If_Fail_Load_AdMob");
        FacebookAdManager.getInstance().interstitialCallback = new FacebookFallbackListener(this, activity);
        FacebookAdManager.getInstance().loadInterstitial(activity, keyProvider.getKeyFacebookParameter().getKeyFacebookFull());
    }

    /**
     * Does the same as the AdMob-only branch of loadInterstitial, outside the chain.
     */
    private void loadAdMobInterstitialFallback(Activity activity) {
        com.ads.AdManager.getInstance().interstitialCallback = new AdMobInterstitialListener(this);
        com.ads.AdManager.getInstance().iniInterstitialAd(activity, keyProvider.getKeyAdMobParameter().getKeyAdMobFull());
    }


    /**
     * Makes the same decision as showInterstitialAdWithCallback, but uses whatever
     * interstitialCallback is already stored.
     */
    private void showInterstitialAd() {
        if (!interstitialEnabled) {
            if (interstitialCallback != null) interstitialCallback.onAdClosed();
            return;
        }
        Logger.debug(TAG, "InterstitialAd: \t  Call Show Full" + " showInterstitialAdMob = " + showInterstitialAdMob + " showInterstitialFacebook = " + showInterstitialFacebook);
        if (showInterstitialAdMob) {
            Logger.debug(TAG, "InterstitialAd: \t  Show Full AdMob");
            com.ads.AdManager.getInstance().showInterstitialAd();
        } else if (showInterstitialFacebook) {
            Logger.debug(TAG, "InterstitialAd: \t  Show Full Facebook");
            FacebookAdManager.getInstance().showInterstitial();
        } else {
            if (interstitialCallback != null) interstitialCallback.onAdClosed();
        }
    }

    /**
     * Stores the callback first, so the network listeners can later report the dismissal to it.
     * AdMob is checked before Facebook. With neither flag set, or with interstitials disabled,
     * onAdClosed fires at once, so the caller never waits on an ad that is not ready. Example:
     * after FacebookFallbackListener.onLoaded only the Facebook flag is true, so the Facebook ad
     * is shown and its onDismissed later calls onAdClosed.
     */
    public void showInterstitialAdWithCallback(AdCallback callback) {
        interstitialCallback = callback;
        if (!interstitialEnabled) {
            if (interstitialCallback != null) interstitialCallback.onAdClosed();
            return;
        }
        Logger.debug(TAG, "InterstitialAd: \t  Call Show Full" + " showInterstitialAdMob = " + showInterstitialAdMob + " showInterstitialFacebook = " + showInterstitialFacebook);
        if (showInterstitialAdMob) {
            Logger.debug(TAG, "InterstitialAd: \t  Show Full AdMob");
            com.ads.AdManager.getInstance().showInterstitialAd();
        } else if (showInterstitialFacebook) {
            Logger.debug(TAG, "InterstitialAd: \t  Show Full Facebook");
            FacebookAdManager.getInstance().showInterstitial();
        } else {
            if (interstitialCallback != null) interstitialCallback.onAdClosed();
        }
    }

    /**
     * Static view references shared by every instance; resetState nulls them all. The
     * adMobFullView parameters in the load methods hide the static field of the same name.
     */
    public static NativeAppInstallAdView adMobBannerView;
    public static RelativeLayout adMobLayout;
    public static NativeAppInstallAdView adMobFullView;
    public static NativeAppInstallAdView facebookNativeView;
    public static RelativeLayout bannerLayout;
    public static RelativeLayout facebookLayout;

    /**
     * Exact, case-sensitive match of one name against the list. An empty name or a null or empty
     * list gives false.
     */
    private static boolean containsCountry(String countryName, String[] list) {
        if (TextUtils.isEmpty(countryName) || list == null || list.length <= 0) return false;
        for (String s : list) {
            if (s.equals(countryName)) return true;
        }
        return false;
    }

    /**
     * Returns null rather than an empty array for an empty value; containsCountry treats null as
     * no match.
     */
    private static String[] splitCountries(String value) {
        return !TextUtils.isEmpty(value) ? value.split(",") : null;
    }
    /**
     * Shared entry for the native loaders. With fullscreenEnabled and a network connection it
     * hands the work to loadAdWithFallback and returns. Otherwise onAdClosed tells the caller
     * there is nothing to wait for.
     */
    private void loadAdWithChain(final Activity activity, final LinearLayout linearLayout, final NativeAppInstallAdView adMobFullView, final RelativeLayout layout, final NativeAdSize adSize, final AdStyle adStyle, final NativeAdStyle nativeStyle, final AdCallback callback, final String nativeAdType) {
        if (fullscreenEnabled) {
            if (AppHelper.isNetworkAvailable(activity)) {
                loadAdWithFallback(new AdLoadChain() {
                    @Override public void loadFacebookFirst() {
                        loadFacebookAdvanced(activity, linearLayout, adMobFullView, layout, adSize, adStyle, nativeStyle, callback, nativeAdType);
                    }
                    @Override public void loadAdMobFirst() {
                        loadAdMobAdvanced(activity, linearLayout, adMobFullView, layout, adSize, adStyle, nativeStyle, callback, nativeAdType);
                    }
                    @Override public void loadFacebookOnly() {
                        // Facebook only uses FacebookLoadAdapter, which reports a failure without
                        // trying AdMob.
                        NativeAdManager.getInstance().loadNativeAdWithStyle(activity, keyProvider.getKeyFacebookParameter().getKeyFacebookAdvanced(), linearLayout, layout, adSize, new FacebookLoadAdapter(AdManager.this, callback), nativeStyle, nativeAdType);
                    }
                    @Override public void loadAdMobOnly() {
                        // AdMob only goes through the banner loader, which takes neither layout
                        // nor nativeStyle and reports a failure directly.
                        loadAdMobBannerWithListener(activity, linearLayout, adMobFullView, adSize, adStyle, callback, nativeAdType);
                    }
                });
                return;
            }
        }
        if (callback != null) callback.onAdClosed();
    }
    /**
     * Tries the Facebook native ad into linearLayout and layout. On error it requests the AdMob
     * native ad into the same linearLayout and adMobFullView. The caller gets onAdLoaded from
     * whichever succeeds, and onAdFailedToLoad only after both fail. onAdClosed is never called on
     * this path.
     */
    private void loadFacebookAdvanced(final Activity activity, final LinearLayout linearLayout,
                                      final NativeAppInstallAdView adMobFullView, final RelativeLayout layout, final NativeAdSize adSize, final AdStyle adStyle, final NativeAdStyle nativeStyle, final AdCallback callback, final String nativeAdType)
    {
        NativeAdManager.getInstance().loadNativeAdWithStyle(activity,
                keyProvider.getKeyFacebookParameter().getKeyFacebookAdvanced(),
                linearLayout,
                layout,
                adSize,
                new NativeAdCallback() {
                    @Override
                    public void onLoaded() {

                        if (callback != null) {
                            callback.onAdLoaded();
                        }
                    }

                    @Override
                    public void onError() {

                        Logger.debug(TAG, "A \t load facebook fail, start load adMob");

                        com.ads.NativeAdManager.getInstance().requestAdByHeightWithViewAndOptions(activity,
                                keyProvider.getKeyAdMobParameter().getKeyAdMobAdvanced(),
                                adSize,
                                linearLayout,

                                adMobFullView,
                                new AdLoadCallback() {
                                    @Override
                                    public void onLoaded() {

                                        if (callback != null) {
                                            callback.onAdLoaded();
                                        }
                                    }

                                    @Override
                                    public void onFailed() {

                                        Logger.debug(TAG, "A2 \t load AdMob fail");

                                        if (callback != null) {
                                            callback.onAdFailedToLoad();
                                        }
                                    }
                                },
                                adStyle,
                                nativeAdType);

                    }
                }, nativeStyle,
                nativeAdType);
    }

    /**
     * Same as loadFacebookAdvanced with the order swapped: AdMob is tried first and Facebook is
     * the fallback, and the caller hears failure only after both fail.
     */
    private void loadAdMobAdvanced(final Activity activity, final LinearLayout linearLayout, final NativeAppInstallAdView adMobFullView, final RelativeLayout layout, final NativeAdSize adSize, final AdStyle adStyle, final NativeAdStyle nativeStyle, final AdCallback callback, final String nativeAdType)
    {
        com.ads.NativeAdManager.getInstance().requestAdByHeightWithViewAndOptions(activity,
                keyProvider.getKeyAdMobParameter().getKeyAdMobAdvanced(),
                adSize,
                linearLayout,

                adMobFullView,
                new AdLoadCallback() {
                    @Override
                    public void onLoaded() {

                        if (callback != null) {
                            callback.onAdLoaded();
                        }
                    }

                    @Override
                    public void onFailed() {

                        NativeAdManager.getInstance().loadNativeAdWithStyle(activity,
                                keyProvider.getKeyFacebookParameter().getKeyFacebookAdvanced(),
                                linearLayout,
                                layout,
                                adSize,
                                new NativeAdCallback() {
                                    @Override
                                    public void onLoaded() {

                                        if (callback != null) {
                                            callback.onAdLoaded();
                                        }
                                    }

                                    @Override
                                    public void onError() {

                                        if (callback != null) {
                                            callback.onAdFailedToLoad();
                                        }
                                    }
                                }, nativeStyle,
                                nativeAdType);
                    }
                },
                adStyle,
                nativeAdType);
    }
    /**
     * Public native entry with a caller-supplied AdMob view. It passes no RelativeLayout and no
     * styles, so the Facebook path gets a null layout.
     */
    public final void loadBannerWithView(Activity activity, LinearLayout linearLayout, NativeAppInstallAdView adMobFullView, NativeAdSize adSize, final AdCallback callback, String nativeAdType)
    {
        loadAdWithChain(activity, linearLayout, adMobFullView, null, adSize, null, null, callback, nativeAdType);
    }

    private void loadBannerWithLayout(Activity activity, LinearLayout linearLayout, NativeAppInstallAdView adMobFullView, RelativeLayout relativeLayout, NativeAdSize adSize, final AdCallback callback)
    {
        // Passes an empty nativeAdType instead of taking one from the caller.
        loadAdWithChain(activity, linearLayout, adMobFullView, relativeLayout, adSize, null, null, callback, "");
    }

    /**
     * Same as loadBannerWithView with a null adMobFullView.
     */
    public final void loadBanner(Activity activity, LinearLayout linearLayout, NativeAdSize adSize, final AdCallback callback, String nativeAdType)
    {
        loadAdWithChain(activity, linearLayout, null, null, adSize, null, null, callback, nativeAdType);
    }

    private void loadAdMobBanner(Activity activity, LinearLayout linearLayout, NativeAdSize adSize, AdStyle adStyle, final AdCallback callback, String nativeAdType)
    {
        loadAdMobBannerWithListener(activity, linearLayout, null, adSize, adStyle, callback, nativeAdType);
    }
    /**
     * A single AdMob native request with no fallback. The adMobFullView parameter is not final
     * because no inner class reads it.
     */
    private void loadAdMobBannerWithListener(final Activity activity, final LinearLayout linearLayout, NativeAppInstallAdView adMobFullView, final NativeAdSize adSize, final AdStyle adStyle, final AdCallback callback, String nativeAdType)
    {
        com.ads.NativeAdManager.getInstance().requestAdByHeightWithViewAndOptions(activity,
                keyProvider.getKeyAdMobParameter().getKeyAdMobAdvanced(),
                adSize,
                linearLayout,

                adMobFullView,
                new AdLoadCallback() {
                    @Override
                    public void onLoaded() {

                        if (callback != null) {
                            callback.onAdLoaded();
                        }
                    }

                    @Override
                    public void onFailed() {

                        if (callback != null) {
                            callback.onAdFailedToLoad();
                        }

                    }
                },
                adStyle,
                nativeAdType);
    }
    private void loadAdMobBannerWithView(Activity activity, LinearLayout linearLayout, NativeAppInstallAdView adMobFullView, NativeAdSize adSize, final AdCallback callback, String nativeAdType)
    {
        loadAdMobBannerWithListener(activity, linearLayout, adMobFullView, adSize, null, callback, nativeAdType);
    }


    private void loadAdMobAdvancedStyles(Activity activity, LinearLayout linearLayout, NativeAdSize adSize, AdStyle adStyle, NativeAdStyle nativeStyle, final AdCallback callback, String nativeAdType)
    {
        loadAdMobAdvanced(activity, linearLayout, null, null, adSize, adStyle, nativeStyle, callback, nativeAdType);
    }

    /**
     * Facebook-only counterpart of loadAdMobBannerWithListener; it makes the same call as the
     * Facebook-only branch in loadAdWithChain.
     */
    private void loadFacebookNative(Activity activity, LinearLayout linearLayout, RelativeLayout layout, NativeAdSize adSize, NativeAdStyle nativeStyle, final AdCallback callback, String nativeAdType) {
        NativeAdManager.getInstance().loadNativeAdWithStyle(activity, keyProvider.getKeyFacebookParameter().getKeyFacebookAdvanced(), linearLayout, layout, adSize, new FacebookLoadAdapter(this, callback), nativeStyle, nativeAdType);
    }

    private void loadFacebookBanner(Activity activity, LinearLayout linearLayout, NativeAppInstallAdView adMobFullView, RelativeLayout layout, NativeAdSize adSize, final AdCallback callback, String nativeAdType) {
        loadFacebookAdvanced(activity, linearLayout, adMobFullView, layout, adSize, null, null, callback, nativeAdType);
    }

    private void loadAdMobAdvancedBanner(Activity activity, LinearLayout linearLayout, NativeAppInstallAdView adMobFullView, RelativeLayout layout, NativeAdSize adSize, final AdCallback callback, String nativeAdType) {
        loadAdMobAdvanced(activity, linearLayout, adMobFullView, layout, adSize, null, null, callback, nativeAdType);
    }
    private void loadBannerWithStyles(final Activity activity, final LinearLayout linearLayout, final NativeAdSize adSize, final AdStyle adStyle, final NativeAdStyle nativeStyle, final AdCallback callback, String nativeAdType)
    {
        loadAdWithChain(activity, linearLayout, null, null, adSize, adStyle, nativeStyle, callback, nativeAdType);
    }
    private void loadFacebookBannerWithStyles(final Activity activity, final LinearLayout linearLayout, final NativeAdSize adSize, final AdStyle adStyle, final NativeAdStyle nativeStyle, final AdCallback callback, String nativeAdType)
    {
        loadFacebookAdvanced(activity, linearLayout, null, null, adSize, adStyle, nativeStyle, callback, nativeAdType);
    }

    private void loadDefaultBannerWithCallback(final Activity activity, final LinearLayout linearLayout, final AdCallback callback, String nativeAdType)
    {
        loadBannerWithCallback(activity, linearLayout, null, callback, nativeAdType);
    }

    /**
     * A null callback is passed on as it is, so the caller gets no signal of the result.
     */
    public final void loadBannerWithSize(Activity activity, LinearLayout linearLayout, final BannerSize adSize, String nativeAdType)
    {
        loadBannerWithCallback(activity, linearLayout, adSize, null, nativeAdType);
    }
    /**
     * Both adSize and callback are null here, and loadBannerWithCallback passes them to the
     * network managers unchanged.
     */
    public final void loadDefaultBanner(Activity activity, LinearLayout linearLayout, String nativeAdType)
    {
        loadBannerWithCallback(activity, linearLayout, null, null, nativeAdType);
    }
    /**
     * Loads a standard banner rather than a native ad into linearLayout. It is gated by
     * nativeEnabled and bannerEnabled together, plus a network check. In the two-network branches
     * an intermediate callback passes on only onAdLoaded. When the first network fails, the
     * caller's own callback goes to the second network, so that network's failure and close events
     * reach the caller directly.
     */
    public final void loadBannerWithCallback(final Activity activity, final LinearLayout linearLayout, final BannerSize adSize, final AdCallback callback, final String nativeAdType) {
        if (nativeEnabled && bannerEnabled) {
            if (AppHelper.isNetworkAvailable(activity)) {
                loadAdWithFallback(new AdLoadChain() {
                    @Override public void loadFacebookFirst() {
                        FacebookAdManager.getInstance().loadBannerWithListener(activity, keyProvider.getKeyFacebookParameter().getKeyFacebookBanner(), linearLayout, adSize, new AdCallback() {
                            @Override public void onAdFailedToLoad() {
                                com.ads.AdManager.getInstance().loadBannerAdMob(activity, keyProvider.getKeyAdMobParameter().getKeyAdMobBanner(), linearLayout, adSize, callback, nativeAdType);
                            }
                            @Override public void onAdLoaded() { if (callback != null) callback.onAdLoaded(); }
                            // The first network's close event is dropped and does not reach the
                            // caller.
                            @Override public void onAdClosed() {}
                        }, nativeAdType);
                    }
                    @Override public void loadAdMobFirst() {
                        com.ads.AdManager.getInstance().loadBannerAdMob(activity, keyProvider.getKeyAdMobParameter().getKeyAdMobBanner(), linearLayout, adSize, new AdCallback() {
                            @Override public void onAdFailedToLoad() {
                                FacebookAdManager.getInstance().loadBannerWithListener(activity, keyProvider.getKeyFacebookParameter().getKeyFacebookBanner(), linearLayout, adSize, callback, nativeAdType);
                            }
                            @Override public void onAdLoaded() { if (callback != null) callback.onAdLoaded(); }
                            @Override public void onAdClosed() {}
                        }, nativeAdType);
                    }
                    @Override public void loadFacebookOnly() {
                        FacebookAdManager.getInstance().loadBannerWithListener(activity, keyProvider.getKeyFacebookParameter().getKeyFacebookBanner(), linearLayout, adSize, callback, nativeAdType);
                    }
                    @Override public void loadAdMobOnly() {
                        com.ads.AdManager.getInstance().loadBannerAdMob(activity, keyProvider.getKeyAdMobParameter().getKeyAdMobBanner(), linearLayout, adSize, callback, nativeAdType);
                    }
                });
                return;
            }
        }
        // Reached only when banners are turned off or there is no network, so a waiting caller can
        // go on.
        if (callback != null) callback.onAdClosed();
    }

    /**
     * Tears down whatever is registered under parentName in all four managers: AdMob native,
     * Facebook native, AdMob banner and Facebook banner. This covers either network without the
     * caller knowing which one loaded.
     */
    public static void destroyAll(String parentName) {
        com.ads.NativeAdManager.getInstance().destroyAdByKey(parentName);
        NativeAdManager.getInstance().destroyNativeAd(parentName);
        com.ads.AdManager.getInstance().destroyBannerView(parentName);
        FacebookAdManager.getInstance().destroyKeyedBanner(parentName);
    }

    private AdConfig getConfig() {
        return currentConfig;
    }

    private void setConfig(AdConfig config) {
        currentConfig = config;
    }

    private AdKeyProvider getKeyProvider() {
        return keyProvider;
    }

    /**
     * Must be called before any load; until then loadAdWithFallback does nothing.
     */
    public void setKeyProvider(AdKeyProvider provider) {
        keyProvider = provider;
    }

    public boolean isBannerEnabled() {
        return bannerEnabled;
    }

    /**
     * Nothing here turns banners back on once they are disabled.
     */
    public void disableBanner() {
        bannerEnabled = false;
    }

    private boolean isInterstitialEnabled() {
        return interstitialEnabled;
    }

    /**
     * Interstitial, native and fullscreen have only enable methods. They start true, and no method
     * here sets them false.
     */
    public void enableInterstitial() {
        interstitialEnabled = true;
    }

    private boolean isNativeEnabled() {
        return nativeEnabled;
    }

    public void enableNative() {
        nativeEnabled = true;
    }

    private boolean isFullscreenEnabled() {
        return fullscreenEnabled;
    }

    public void enableFullscreen() {
        fullscreenEnabled = true;
    }

    /**
     * Given to callers as is; none of the load paths here reads it.
     */
    public boolean isRewardedEnabled() {
        return rewardedEnabled;
    }

    public void disableRewarded() {
        rewardedEnabled = false;
    }

}
