/*
 * Loads native app-install and content ads into caller layouts and keeps the views it hands out,
 * keyed by caller-chosen strings, so they can be destroyed later. The only public request method
 * is requestAdByHeightWithViewAndOptions, which picks the 100dp or the larger path by size. Each
 * path builds an AdLoader, inflates or reuses an ad view and starts a load. When the ad arrives,
 * the listener detaches the view from any old parent, fills it from the ad and makes it the
 * layout's only child. destroyAdByKey undoes the bookkeeping in the two maps, which the singleton
 * shares across all requests.
 */
package com.ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ZaldeVan.NativeAdSize;
import com.ZaldeVan.cache.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import com.photocollageart2016.collage2016.R;

import java.util.HashMap;
import java.util.List;

public final class NativeAdManager {
    /**
     * Created lazily by getInstance and dropped by resetInstance; every caller of getInstance
     * between those two points shares the same two view maps and the same startMuted flag.
     */
    private static NativeAdManager instance;
    private final String logTag = "AdMobAdvanced";
    /**
     * Passed to the video options builder on the larger path only; the 100dp path builds no video
     * options, so this flag does not reach those requests.
     */
    private boolean startMuted = true;
    /**
     * App-install views, stored under a non-empty keyManager right after the load starts. A put on
     * an existing key replaces the earlier view, which destroyAdByKey can then no longer reach.
     */
    private HashMap<String, NativeAppInstallAdView> appInstallAdViews = new HashMap<>();
    /**
     * Content views, kept under the same rules as appInstallAdViews but in a separate map, so one
     * key can appear in both.
     */
    private HashMap<String, NativeContentAdView> contentAdViews = new HashMap<>();


    /**
     * Private, so instances come only from getInstance; it sets the same starting values as the
     * field initializers: muted video and two empty maps.
     */
    private NativeAdManager() {

        this.startMuted = true;
        this.appInstallAdViews = new HashMap<String, NativeAppInstallAdView>();
        this.contentAdViews = new HashMap<String, NativeContentAdView>();

    }

    /**
     * The first call, or the first call after resetInstance, builds a new manager with empty maps;
     * later calls return that same one.
     */
    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }

        return instance;
    }

    /**
     * Only clears the reference and destroys none of the views still held in the maps. The next
     * getInstance starts with empty maps, so keys registered before the reset cannot be passed to
     * destroyAdByKey on the new instance.
     */
    public static void resetInstance() {
        instance = null;
    }

    /**
     * Routes by size with no custom view: HEIGHT_100DP takes the 100dp path, HEIGHT_LARGER and
     * HEIGHT_LARGER_TINY take the larger path, and any other size, null included, starts no
     * request and registers no key.
     */
    private void requestAdByHeight(Activity activity, String adUnitId, NativeAdSize adSize, LinearLayout adLayout, AdLoadCallback adLoadCallback, String keyManager) {
        if (adSize == NativeAdSize.HEIGHT_100DP) {
            requestAppInstall100dp(activity, adUnitId, adLayout, null, adLoadCallback, null, keyManager);
        } else if (adSize == NativeAdSize.HEIGHT_LARGER || adSize == NativeAdSize.HEIGHT_LARGER_TINY) {
            requestAppInstallLargerWithView(activity, adUnitId, adSize, adLayout, null, adLoadCallback, null, keyManager);
        }
    }

    /**
     * Same routing as requestAdByHeight, but the caller's view is passed on, so when it is
     * non-null neither path inflates a layout.
     */
    private void requestAdByHeightWithView(Activity activity, String adUnitId, NativeAdSize adSize, LinearLayout adLayout, NativeAppInstallAdView adView, AdLoadCallback adLoadCallback, String keyManager) {
        if (adSize == NativeAdSize.HEIGHT_100DP) {
            requestAppInstall100dp(activity, adUnitId, adLayout, adView, adLoadCallback, null, keyManager);
        } else if (adSize == NativeAdSize.HEIGHT_LARGER || adSize == NativeAdSize.HEIGHT_LARGER_TINY) {
            requestAppInstallLargerWithView(activity, adUnitId, adSize, adLayout, adView, adLoadCallback, null, keyManager);
        }
    }

    /**
     * Same routing, with style options and no custom view, so the larger path skips its reset
     * branch and the options reach the fill step unchanged.
     */
    private void requestAdByHeightWithOptions(Activity activity, String adUnitId, NativeAdSize adSize, LinearLayout adLayout, AdLoadCallback adLoadCallback, AdStyle adStyleOptions, String keyManager) {
        if (adSize == NativeAdSize.HEIGHT_100DP) {
            requestAppInstall100dp(activity, adUnitId, adLayout, null, adLoadCallback, adStyleOptions, keyManager);
        } else if (adSize == NativeAdSize.HEIGHT_LARGER || adSize == NativeAdSize.HEIGHT_LARGER_TINY) {
            requestAppInstallLargerWithView(activity, adUnitId, adSize, adLayout, null, adLoadCallback, adStyleOptions, keyManager);
        }
    }

    /**
     * Example: HEIGHT_LARGER_TINY with a null adView inflates view_ads_app_install_large_tiny, and
     * HEIGHT_100DP with a null adView inflates view_ads_app_install_tiny. A null or any other size
     * does nothing, so the callback is never called.
     */
    public final void requestAdByHeightWithViewAndOptions(Activity activity, String adUnitId, NativeAdSize adSize, LinearLayout adLayout, NativeAppInstallAdView adView, AdLoadCallback adLoadCallback, AdStyle adStyleOptions, String keyManager) {
        if (adSize == NativeAdSize.HEIGHT_100DP) {
            requestAppInstall100dp(activity, adUnitId, adLayout, adView, adLoadCallback, adStyleOptions, keyManager);
        } else if (adSize == NativeAdSize.HEIGHT_LARGER || adSize == NativeAdSize.HEIGHT_LARGER_TINY) {
            requestAppInstallLargerWithView(activity, adUnitId, adSize, adLayout, adView, adLoadCallback, adStyleOptions, keyManager);
        }
    }

    /**
     * Larger path with no custom view, so the view is always inflated from the layout chosen by
     * adSize.
     */
    private void requestAppInstallLarger(Activity activity, String adUnitId, NativeAdSize adSize, LinearLayout adLayout, AdLoadCallback adLoadCallback, AdStyle adStyleOptions, String keyManager) {
        requestAppInstallLargerWithView(activity, adUnitId, adSize, adLayout, null, adLoadCallback, adStyleOptions, keyManager);
    }

    /**
     * Starts a larger app-install load. The ad view is either the caller's or one inflated by
     * size. The listeners capture it together with adLayout, the callback and the options, for use
     * when the load finishes.
     */
    private void requestAppInstallLargerWithView(Activity activity, String adUnitId, NativeAdSize adSize, final LinearLayout adLayout, NativeAppInstallAdView adView, final AdLoadCallback adLoadCallback, final AdStyle adStyleOptions, String keyManager) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);

        // A caller-supplied view keeps its own layout, and the style options are reset() before
        // they are later handed to the fill step; a null view with HEIGHT_LARGER gets the large
        // layout.
        if (adView != null) {
            if (adStyleOptions != null) {
                adStyleOptions.reset();
                Logger.error(this.logTag, "Custom nativeAppInstallAdView, appInstallOptions reset");
            }
        } else if (adSize == NativeAdSize.HEIGHT_LARGER) {
            adView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.view_ads_app_install_large, null);
        } else {
            // Reached for any size other than HEIGHT_LARGER; through the routing methods that
            // means HEIGHT_LARGER_TINY.
            adView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.view_ads_app_install_large_tiny, null);
        }

        // The anonymous listener can only capture effectively final locals, and adView is
        // reassigned above. The copy refers to the same view.
        final NativeAppInstallAdView finalAdView = adView;
        // The callback hears onLoaded before the view is filled or attached, so code in onLoaded
        // cannot yet find the ad inside adLayout.
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public final void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                if (adLoadCallback != null) {
                    adLoadCallback.onLoaded();
                }

                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise; a reused view still attached from an earlier load is detached here
                // first.
                ViewGroup adViewParent = (ViewGroup) finalAdView.getParent();
                if (adViewParent != null) {
                    adViewParent.removeView(finalAdView);
                }

                // The view is filled before the layout swap, so it joins adLayout already
                // populated.
                NativeAdManager.this.fillAppInstallAdView(nativeAppInstallAd, finalAdView, adStyleOptions);
                adLayout.removeAllViews();
                adLayout.addView(finalAdView);
            }
        });
        // startMuted is the only piece of manager state fed into the request options.
        VideoOptions videoOptions = (new VideoOptions.Builder()).a(this.startMuted).a();
        NativeAdOptions adOptions = (new NativeAdOptions.Builder()).setVideoOptions(videoOptions).a(1).a();
        builder.withNativeAdOptions(adOptions);
        // On failure the error code is logged, then onFailed is called; nothing is attached, so
        // adLayout keeps its current children.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(int errorCode) {
                String message = "requestAdAppInstallLarger \t Failed to load native ad: " + errorCode;
                Logger.error(NativeAdManager.this.logTag, "messageError = " + String.valueOf(message));
                if (adLoadCallback != null) {
                    adLoadCallback.onFailed();
                }
            }
        }).a();
        AdRequest adRequest = (new AdRequest.Builder()).a();
        adLoader.loadAd(adRequest);
        // The view is stored whether the load later succeeds or fails, and the failure listener
        // does not remove it; a null or empty key skips storage.
        if (keyManager != null && keyManager.length() > 0) {
            this.appInstallAdViews.put(keyManager, adView);
            Logger.error(this.logTag, "Add keyManager = " + keyManager + " nativeAppInstallAdViewHashMap.size = " + this.appInstallAdViews.size());
        }

    }

    /**
     * Binds and fills a larger app-install view. It registers AdVideoCallback on the ad's video
     * controller, ties each asset view to the ad view by id, writes text and images, chooses media
     * or a still image, applies any style options and finally attaches the ad with setNativeAd.
     */
    private void fillAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView, AdStyle appInstallOptions) {
        VideoController vc = nativeAppInstallAd.j();
        vc.setVideoLifecycleCallbacks(new AdVideoCallback(this));

        adView.setHeadlineView(adView.findViewById(R.id.headline));
        adView.setCallToActionView(adView.findViewById(R.id.call_to_action));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setStarRatingView(adView.findViewById(R.id.star_rating));
        adView.setStoreView(adView.findViewById(R.id.store));
        FrameLayout fl_main = (FrameLayout) adView.findViewById(R.id.fl_main);
        // The view from b() must be an AppCompatTextView or the cast throws. If it is null, the
        // method returns before any text, style or setNativeAd, which leaves asset views bound but
        // no ad attached.
        AppCompatTextView headlineView = (AppCompatTextView) adView.b();
        if (headlineView == null) {
            return;
        }
        headlineView.setText(nativeAppInstallAd.b());
        TextView tv_content = (TextView) adView.c();
        tv_content.setText(nativeAppInstallAd.f());
        ((ImageView) adView.d()).setImageDrawable(nativeAppInstallAd.e().a());
        MediaView mediaView = (MediaView) adView.findViewById(R.id.media_view);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.main_image);
        // Exactly one of mediaView and mainImageView is shown. When vc.b() is true the media view
        // is registered and the image is GONE; otherwise the image is registered and given the
        // first image, if there is one.
        if (vc.b()) {
            adView.setMediaView(mediaView);
            mediaView.setVisibility(View.VISIBLE);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setVisibility(View.VISIBLE);
            List<NativeAd.Image> images = nativeAppInstallAd.c();
            // A null or empty list leaves mainImageView with whatever drawable the layout gave it.
            if (images != null && images.size() > 0) {
                mainImageView.setImageDrawable(images.get(0).a());
            }
        }

        TextView tvPrice = (TextView) adView.e();
        // INVISIBLE rather than GONE keeps the price view's space, so the layout does not shift
        // when h() is null.
        if (nativeAppInstallAd.h() == null) {
            tvPrice.setVisibility(View.INVISIBLE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(nativeAppInstallAd.h());
        }

        ((RatingBar) adView.f()).setVisibility(View.INVISIBLE);
        // On this path the rating view from f() is hidden whatever the ad carries. A zero value
        // from the options means leave the layout's color: for example, getHeadlineTextColor()
        // returning 0 leaves the headline color alone, so a color whose int value is 0 cannot be
        // applied this way.
        if (appInstallOptions != null) {
            int backgroundColor = appInstallOptions.getBackgroundColor();
            if (backgroundColor != 0) {
                fl_main.setBackgroundColor(backgroundColor);
            }

            int headlineColor = appInstallOptions.getHeadlineTextColor();
            if (headlineColor != 0) {
                headlineView.setTextColor(headlineColor);
            }

            int priceColor = appInstallOptions.getPriceTextColor();
            if (priceColor != 0) {
                tvPrice.setTextColor(priceColor);
            }

            // The button background and text color go to the view from c(), the same view that
            // received f() above; a null drawable leaves its background alone.
            Drawable btnBackground = appInstallOptions.getButtonBackground();
            if (btnBackground != null) {
                tv_content.setBackground(btnBackground);
            }

            int btnTextColor = appInstallOptions.getButtonTextColor();
            if (btnTextColor != 0) {
                tv_content.setTextColor(btnTextColor);
            }
        }

        // Runs last so every asset view set above is already registered when the ad is attached;
        // the early return above skips it.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Starts a 100dp app-install load with the caller's view or one inflated from
     * view_ads_app_install_tiny. It differs from the larger path in three ways: there are no video
     * options, the style options are not reset for a custom view, and the 100dp fill method is
     * used.
     */
    private void requestAppInstall100dp(Activity activity, String adUnitId,
                                        final LinearLayout adLayout, NativeAppInstallAdView adView, final AdLoadCallback adLoadCallback, final AdStyle appInstallOptions, String keyManager) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        NativeAppInstallAdView nativeAppInstallAdView = adView;
        if (nativeAppInstallAdView == null) {
            nativeAppInstallAdView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.view_ads_app_install_tiny, null);
        }

        final NativeAppInstallAdView finalNativeAppInstallAdView = nativeAppInstallAdView;
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public final void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                if (adLoadCallback != null) {
                    adLoadCallback.onLoaded();
                }

                // Same detach-then-add sequence as the larger path, so a reused view moves into
                // adLayout instead of making addView throw.
                ViewGroup adViewParent = (ViewGroup) finalNativeAppInstallAdView.getParent();
                if (adViewParent != null) {
                    adViewParent.removeView(finalNativeAppInstallAdView);
                }

                fillAppInstallAdView100dp(nativeAppInstallAd, finalNativeAppInstallAdView, appInstallOptions);
                adLayout.removeAllViews();
                adLayout.addView(finalNativeAppInstallAdView);
            }
        });
        NativeAdOptions adOptions = (new NativeAdOptions.Builder()).a(1).a();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(int i) {
                String message = "requestAdAppInstall100dp \t Failed to load native ad: " + i;
                Logger.error(NativeAdManager.this.logTag, "messageError = " + String.valueOf(message));
                if (adLoadCallback != null) {
                    adLoadCallback.onFailed();
                }

            }
        }).a();
        AdRequest adRequest = (new AdRequest.Builder()).a();
        adLoader.loadAd(adRequest);
        // As on the larger path, the view is stored whatever the outcome. When the caller supplied
        // its own view, that caller-owned view is the one destroyAdByKey later calls a() on.
        if (keyManager != null && keyManager.length() > 0) {
            this.appInstallAdViews.put(keyManager, nativeAppInstallAdView);
            Logger.error(this.logTag, "Add keyManager = " + keyManager + " nativeAppInstallAdViewHashMap.size = " + this.appInstallAdViews.size());
        }
    }

    /**
     * Starts a content ad load through the separate listener classes. The view is always inflated
     * from view_ads_content_tiny, with no caller view or style options, and is stored under
     * keyManager in contentAdViews.
     */
    private void requestContentAd100dp(Activity activity, String adUnitId, final LinearLayout adLayout, final AdLoadCallback contentAdCallback, String keyManager) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        final NativeContentAdView nativeContentAdView = (NativeContentAdView) activity.getLayoutInflater().inflate(R.layout.view_ads_content_tiny, null);
        // On success ContentAdLoadedListener fills nativeContentAdView and swaps it into adLayout;
        // ContentAdListener only logs on failure.
        builder.forContentAd(new ContentAdLoadedListener(this, contentAdCallback, nativeContentAdView, adLayout));
        NativeAdOptions adOptions = (new NativeAdOptions.Builder()).a(1).a();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new ContentAdListener(this, contentAdCallback)).a();
        AdRequest adRequest = (new AdRequest.Builder()).a();
        adLoader.loadAd(adRequest);
        if (keyManager != null && keyManager.length() > 0) {
            this.contentAdViews.put(keyManager, nativeContentAdView);
            Logger.error(this.logTag, "Add keyManager = " + keyManager + " nativeContentAdViewHashMap.size = " + this.contentAdViews.size());
        }

    }

    /**
     * Binds the content asset views by id and fills them; if b() returns null nothing is written
     * and setNativeAd is skipped. Only the first image is shown, so a list of three still displays
     * images.get(0).
     */
    private static void fillContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.content_headline));
        adView.setImageView(adView.findViewById(R.id.content_image));
        adView.setBodyView(adView.findViewById(R.id.content_body));
        adView.setCallToActionView(adView.findViewById(R.id.content_call_to_action));
        adView.setAdvertiserView(adView.findViewById(R.id.content_advertiser));
        if ((TextView) adView.b() == null) {
            return;
        }

        ((TextView) adView.b()).setText(nativeContentAd.b());
        ((TextView) adView.c()).setText(nativeContentAd.d());
        ((TextView) adView.d()).setText(nativeContentAd.f());
        TextView tvAdvertise = (TextView) adView.e();
        tvAdvertise.setText(nativeContentAd.g());
        List<NativeAd.Image> images = nativeContentAd.c();
        if (images.size() > 0) {
            ((ImageView) adView.f()).setImageDrawable(images.get(0).a());
        }

        adView.setNativeAd(nativeContentAd);
    }


    /**
     * Fills a 100dp app-install view. Null options are logged and then skipped by the styling
     * branch below. The ad and the view are dereferenced below, so callers pass both non-null.
     */
    private static void fillAppInstallAdView100dp(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView, AdStyle appInstallOptions) {
        FrameLayout fl_main;
        if (nativeAppInstallAd == null) {
            Logger.error("AdMobAdvanced", "fillDataAppInstallAdView100dp nativeAppInstallAd = " + String.valueOf(nativeAppInstallAd));
        }

        if (adView == null) {
            Logger.error("AdMobAdvanced", "fillDataAppInstallAdView100dp adView = " + String.valueOf(adView));
        }

        if (appInstallOptions == null) {
            Logger.error("AdMobAdvanced", "fillDataAppInstallAdView100dp appInstallOptions = " + String.valueOf(appInstallOptions));
        }

        adView.setHeadlineView(adView.findViewById(R.id.headline));
        // This layout binds call_to_action_100dp rather than call_to_action.
        adView.setCallToActionView(adView.findViewById(R.id.call_to_action_100dp));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setStarRatingView(adView.findViewById(R.id.star_rating));
        adView.setStoreView(adView.findViewById(R.id.store));
        fl_main = (FrameLayout) adView.findViewById(R.id.fl_main);
        TextView headlineView = (TextView) adView.b();
        if (headlineView == null) {
            return;
        }

        headlineView.setText(nativeAppInstallAd.b());
        TextView tv_content = (TextView) adView.c();
        tv_content.setText(nativeAppInstallAd.f());
        ((ImageView) adView.d()).setImageDrawable(nativeAppInstallAd.e().a());
        ImageView imIcon100dp = (ImageView) adView.findViewById(R.id.im_icon_100dp);
        TextView tvPriceApp = (TextView) adView.e();
        // A null price hides both the price and im_icon_100dp. A non-null price shows the price
        // but leaves im_icon_100dp at its current visibility, so a view reused after a null price
        // keeps the icon hidden.
        if (nativeAppInstallAd.h() == null) {
            tvPriceApp.setVisibility(View.INVISIBLE);
            imIcon100dp.setVisibility(View.INVISIBLE);
        } else {
            tvPriceApp.setVisibility(View.VISIBLE);
            tvPriceApp.setText(nativeAppInstallAd.h());
        }

        RatingBar ratingBarApp = (RatingBar) adView.f();
        // Unlike the larger path, the rating is shown here: g() of 4.5 sets the bar to 4.5f and
        // makes it visible, while null hides it.
        if (nativeAppInstallAd.g() == null) {
            ratingBarApp.setVisibility(View.INVISIBLE);
        } else {
            ratingBarApp.setRating(nativeAppInstallAd.g().floatValue());
            ratingBarApp.setVisibility(View.VISIBLE);
        }

        // Same zero-means-unset styling as the larger fill, applied to the 100dp views.
        if (appInstallOptions != null) {
            int backgroundColor = appInstallOptions.getBackgroundColor();
            if (backgroundColor != 0) {
                fl_main.setBackgroundColor(backgroundColor);
            }

            int headlineColor = appInstallOptions.getHeadlineTextColor();
            if (headlineColor != 0) {
                headlineView.setTextColor(headlineColor);
            }

            int priceColor = appInstallOptions.getPriceTextColor();
            if (priceColor != 0) {
                tvPriceApp.setTextColor(priceColor);
            }

            Drawable btnBackground = appInstallOptions.getButtonBackground();
            if (btnBackground != null) {
                tv_content.setBackground(btnBackground);
            }

            int btnTextColor = appInstallOptions.getButtonTextColor();
            if (btnTextColor != 0) {
                tv_content.setTextColor(btnTextColor);
            }
        }

        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Removes keyManager from both maps and calls a() on each view found. A key present in only
     * one map touches only that map, and an unknown or null key does nothing. The app-install log
     * line is written before removal and the content line after, so with one entry in each map
     * they show 1 and 0.
     */
    public final void destroyAdByKey(String keyManager) {
        NativeAppInstallAdView nativeAppInstallAdView = this.appInstallAdViews.get(keyManager);
        NativeContentAdView contentAdView = this.contentAdViews.get(keyManager);
        if (nativeAppInstallAdView != null) {
            Logger.error(this.logTag, "");
            Logger.error(this.logTag, "destroy keyManager = " + keyManager + " \t nativeAppInstallAdViewHashMap.size = " + this.appInstallAdViews.size());
            this.appInstallAdViews.remove(keyManager);
            nativeAppInstallAdView.a();
        }

        if (contentAdView != null) {
            this.contentAdViews.remove(keyManager);
            Logger.error(this.logTag, "");
            Logger.error(this.logTag, "destroy keyManager = " + keyManager + "\t nativeContentAdViewHashMap.size = " + this.contentAdViews.size());
            contentAdView.a();
        }

    }

    /**
     * Same steps as requestContentAd100dp, including the view_ads_content_tiny layout, so both
     * produce the same kind of view and register it the same way.
     */
    private void requestContentAd(Activity activity, String adUnitId, final LinearLayout adLayout, final AdLoadCallback contentAdCallback, String keyManager) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        final NativeContentAdView nativeContentAdView = (NativeContentAdView) activity.getLayoutInflater().inflate(R.layout.view_ads_content_tiny, null);
        builder.forContentAd(new ContentAdLoadedListener(this, contentAdCallback, nativeContentAdView, adLayout));
        NativeAdOptions adOptions = (new NativeAdOptions.Builder()).a(1).a();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new ContentAdListener(this, contentAdCallback)).a();
        AdRequest adRequest = (new AdRequest.Builder()).a();
        adLoader.loadAd(adRequest);
        if (keyManager != null && keyManager.length() > 0) {
            this.contentAdViews.put(keyManager, nativeContentAdView);
            Logger.error(this.logTag, "Add keyManager = " + keyManager + " nativeContentAdViewHashMap.size = " + this.contentAdViews.size());
        }

    }

    /**
     * Same fill as fillAppInstallAdView, but static: the manager to hand to AdVideoCallback is
     * passed in instead of taken from this.
     */
    private static void fillAppInstallAdViewWithCallback(NativeAdManager manager, NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView, AdStyle appInstallOptions) {
        VideoController vc = nativeAppInstallAd.j();
        vc.setVideoLifecycleCallbacks(new AdVideoCallback(manager));
        adView.setHeadlineView(adView.findViewById(R.id.headline));
        adView.setCallToActionView(adView.findViewById(R.id.call_to_action));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setStarRatingView(adView.findViewById(R.id.star_rating));
        adView.setStoreView(adView.findViewById(R.id.store));
        FrameLayout fl_main = (FrameLayout) adView.findViewById(R.id.fl_main);
        AppCompatTextView headlineView = (AppCompatTextView) adView.b();
        if (headlineView == null) {
            return;
        }

        headlineView.setText(nativeAppInstallAd.b());
        TextView tv_content = (TextView) adView.c();
        tv_content.setText(nativeAppInstallAd.f());
        ((ImageView) adView.d()).setImageDrawable(nativeAppInstallAd.e().a());
        MediaView mediaView = (MediaView) adView.findViewById(R.id.media_view);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.main_image);
        if (vc.b()) {
            adView.setMediaView(mediaView);
            mediaView.setVisibility(View.VISIBLE);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setVisibility(View.VISIBLE);
            List<NativeAd.Image> images = nativeAppInstallAd.c();
            if (images != null && images.size() > 0) {
                mainImageView.setImageDrawable(images.get(0).a());
            }
        }

        TextView tvPrice = (TextView) adView.e();
        if (nativeAppInstallAd.h() == null) {
            tvPrice.setVisibility(View.INVISIBLE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(nativeAppInstallAd.h());
        }

        ((RatingBar) adView.f()).setVisibility(View.INVISIBLE);
        if (appInstallOptions != null) {
            int backgroundColor = appInstallOptions.getBackgroundColor();
            if (backgroundColor != 0) {
                fl_main.setBackgroundColor(backgroundColor);
            }

            int headlineColor = appInstallOptions.getHeadlineTextColor();
            if (headlineColor != 0) {
                headlineView.setTextColor(headlineColor);
            }

            int priceColor = appInstallOptions.getPriceTextColor();
            if (priceColor != 0) {
                tvPrice.setTextColor(priceColor);
            }

            Drawable btnBackground = appInstallOptions.getButtonBackground();
            if (btnBackground != null) {
                tv_content.setBackground(btnBackground);
            }

            int btnTextColor = appInstallOptions.getButtonTextColor();
            if (btnTextColor != 0) {
                tv_content.setTextColor(btnTextColor);
            }
        }

        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Same steps as fillContentAdView, including the early return when b() is null. images.size()
     * is read directly, so the ad's image list must be non-null.
     */
    private static void fillContentAdViewWithCheck(NativeContentAd contentAd, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.content_headline));
        adView.setImageView(adView.findViewById(R.id.content_image));
        adView.setBodyView(adView.findViewById(R.id.content_body));
        adView.setCallToActionView(adView.findViewById(R.id.content_call_to_action));
        adView.setAdvertiserView(adView.findViewById(R.id.content_advertiser));
        if ((TextView) adView.b() == null) {
            return;
        }

        ((TextView) adView.b()).setText(contentAd.b());
        ((TextView) adView.c()).setText(contentAd.d());
        ((TextView) adView.d()).setText(contentAd.f());
        TextView tvAdvertise = (TextView) adView.e();
        tvAdvertise.setText(contentAd.g());
        List<NativeAd.Image> images = contentAd.c();
        if (images.size() > 0) {
            ((ImageView) adView.f()).setImageDrawable(images.get(0).a());
        }

        adView.setNativeAd(contentAd);
    }

    /**
     * Same steps as fillAppInstallAdView100dp: the three null checks only log, the 100dp
     * call-to-action id is bound, and a null price hides both the price and the icon.
     */
    private static void fillAppInstallAdViewSafe(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView, AdStyle appInstallOptions) {
        FrameLayout fl_main;
        if (nativeAppInstallAd == null) {
            Logger.error("AdMobAdvanced", "fillDataAppInstallAdView100dp nativeAppInstallAd = " + String.valueOf(nativeAppInstallAd));
        }

        if (adView == null) {
            Logger.error("AdMobAdvanced", "fillDataAppInstallAdView100dp adView = " + String.valueOf(adView));
        }

        if (appInstallOptions == null) {
            Logger.error("AdMobAdvanced", "fillDataAppInstallAdView100dp appInstallOptions = " + String.valueOf(appInstallOptions));
        }

        adView.setHeadlineView(adView.findViewById(R.id.headline));
        adView.setCallToActionView(adView.findViewById(R.id.call_to_action_100dp));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setStarRatingView(adView.findViewById(R.id.star_rating));
        adView.setStoreView(adView.findViewById(R.id.store));
        fl_main = (FrameLayout) adView.findViewById(R.id.fl_main);
        TextView headlineView = (TextView) adView.b();
        if (headlineView == null) {
            return;
        }

        headlineView.setText(nativeAppInstallAd.b());
        TextView tv_content = (TextView) adView.c();
        tv_content.setText(nativeAppInstallAd.f());
        ((ImageView) adView.d()).setImageDrawable(nativeAppInstallAd.e().a());
        ImageView imIcon100dp = (ImageView) adView.findViewById(R.id.im_icon_100dp);
        TextView tvPriceApp = (TextView) adView.e();
        if (nativeAppInstallAd.h() == null) {
            tvPriceApp.setVisibility(View.INVISIBLE);
            imIcon100dp.setVisibility(View.INVISIBLE);
        } else {
            tvPriceApp.setVisibility(View.VISIBLE);
            tvPriceApp.setText(nativeAppInstallAd.h());
        }

        RatingBar ratingBarApp = (RatingBar) adView.f();
        if (nativeAppInstallAd.g() == null) {
            ratingBarApp.setVisibility(View.INVISIBLE);
        } else {
            ratingBarApp.setRating(nativeAppInstallAd.g().floatValue());
            ratingBarApp.setVisibility(View.VISIBLE);
        }

        if (appInstallOptions != null) {
            int backgroundColor = appInstallOptions.getBackgroundColor();
            if (backgroundColor != 0) {
                fl_main.setBackgroundColor(backgroundColor);
            }

            int headlineColor = appInstallOptions.getHeadlineTextColor();
            if (headlineColor != 0) {
                headlineView.setTextColor(headlineColor);
            }

            int priceColor = appInstallOptions.getPriceTextColor();
            if (priceColor != 0) {
                tvPriceApp.setTextColor(priceColor);
            }

            Drawable btnBackground = appInstallOptions.getButtonBackground();
            if (btnBackground != null) {
                tv_content.setBackground(btnBackground);
            }

            int btnTextColor = appInstallOptions.getButtonTextColor();
            if (btnTextColor != 0) {
                tv_content.setTextColor(btnTextColor);
            }
        }

        adView.setNativeAd(nativeAppInstallAd);
    }

}
