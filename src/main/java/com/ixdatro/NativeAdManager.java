/*
 * Loads native ads with the com.facebook.ads SDK. When the listener's c() override runs, it
 * inflates a layout or reuses a supplied one, fills it from the ad and appends it to a container.
 * Every load goes through loadNativeAdWithStyle. It creates a NativeAd, attaches the listener,
 * calls a(), files the ad under an optional key for destroyNativeAd and schedules a one-off
 * timeout check. bindAdViews does the view work, applying an optional NativeAdStyle and
 * registering the clickable views with the ad. The key map, the timedOut flag and the single
 * timeout listener are shared through the instance from getInstance.
 */
package com.ixdatro;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ZaldeVan.NativeAdSize;
import com.photocollageart2016.collage2016.R;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NativeAdManager {

    private static NativeAdManager instance;

    /**
     * Keyed ads kept for destroyNativeAd; an entry is added only for a non-empty key.
     */
    private HashMap<String, NativeAd> nativeAds = new HashMap<>();

    /** Set once a native ad has not loaded within the timeout; later loads skip the timeout check. */
    private boolean timedOut = false;
    private FacebookTimeoutListener timeoutListener;
    /**
     * Delay before each timeout check, passed to AppHelper.postDelayed.
     */
    private final int timeoutMillis = 5000;

    private final String logTag = "FacebookAdvanced";


    /**
     * Public, so a caller can also make an instance apart from the shared one, with its own map
     * and timeout state.
     */
    public NativeAdManager() {
        nativeAds = new HashMap<>();
        timedOut = false;
        timeoutListener = null;
    }


    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
            Logger.debug("FacebookAdvanced", "Create new FacebookAdvanced");
        }
        return instance;
    }

    /**
     * The next getInstance builds a fresh manager with an empty map, timedOut false and no
     * listener; checks already scheduled still update the old object's flag and call its listener.
     */
    public static void resetInstance() {
        instance = null;
    }

    private void loadNativeAd(Activity activity, String placementId, LinearLayout layout, RelativeLayout customLayout, NativeAdSize adSize, NativeAdCallback callback, String key) {
        loadNativeAdWithStyle(activity, placementId, layout, customLayout, adSize, callback, null, key);
    }

    /**
     * Passes a null custom layout, so a layout is always inflated from the size.
     */
    private void loadNativeAdSimple(Activity activity, String placementId, LinearLayout layout, NativeAdSize adSize, NativeAdCallback callback, String key) {
        loadNativeAdWithStyle(activity, placementId, layout, null, adSize, callback, null, key);
    }

    /**
     * customLayout, when given, must have no parent yet and must contain every id bindAdViews
     * uses, because it is added to container as is.
     */
    public final void loadNativeAdWithStyle(Activity activity, String placementId, LinearLayout container, RelativeLayout customLayout, NativeAdSize adSize, NativeAdCallback callback, NativeAdStyle style, String key) {
        final NativeAd nativeAd = new NativeAd(activity, placementId);
        nativeAd.a(new NativeAdListener() {
            @Override
            public final void b() {

            }

            @Override
            public final void a() {

            }

            @Override
            public final void d() {

            }

            @Override
            public final void c() {
                Logger.debug(logTag, "onAdLoaded");

                LayoutInflater inflater = LayoutInflater.from(activity);
                RelativeLayout adLayout = customLayout;
                // HEIGHT_LARGER uses native_ad_large and every other size native_ad_small; a
                // non-null customLayout is used instead in both cases.
                if (adSize == NativeAdSize.HEIGHT_LARGER) {
                    // inflate gets attachToRoot false, so the layout only takes container's layout
                    // params and bindAdViews does the single addView.
                    if (adLayout == null)
                        adLayout = (RelativeLayout) inflater.inflate(R.layout.native_ad_large, container, false);
                    bindAdViews(activity, nativeAd, adSize, adLayout, container, style);
                } else {
                    if (adLayout == null)
                        adLayout = (RelativeLayout) inflater.inflate(R.layout.native_ad_small, container, false);
                    bindAdViews(activity, nativeAd, adSize, adLayout, container, style);
                }
                // onLoaded fires only after the views are bound and attached.
                if (callback != null) {
                    callback.onLoaded();
                }
            }

            @Override
            public final void a(AdError adError) {
                Logger.debug(logTag, "onError = " + adError.b());
                if (callback != null) {
                    callback.onError();
                }
            }
        });
        nativeAd.a();
        // A repeated key overwrites the map entry, leaving the earlier NativeAd out of reach of
        // destroyNativeAd.
        if (key != null && key.length() > 0) {
            nativeAds.put(key, nativeAd);
            Logger.debug(logTag, "Add keyManager = " + key + " nativeAdHashMap.size = " + nativeAds.size());
        }
        // timedOut is read when scheduling, not when the check runs. Two loads started before the
        // first check fires both schedule one, and if i() is false for both, the listener is
        // called twice. Once the flag is set, later loads on this instance schedule no check.
        if (!timedOut) {
            AppHelper.getInstance().postDelayed(new DelayedTask() {
                @Override
                public final void run() {
                    // If this NativeAd's i() is false when the task runs, the flag is set for good
                    // and the listener, if any, is notified; a true result does nothing.
                    if (!nativeAd.i()) {
                        timedOut = true;
                        if (timeoutListener != null) {
                            timeoutListener.onTimeout();
                        }
                        Logger.debug(logTag, "");
                        Logger.debug(logTag, "Facebook time out");
                    }
                }
            }, timeoutMillis);
        }
    }


    /**
     * The title, body, social-context and call-to-action views and ad_choices_container are used
     * unconditionally, so adLayout must contain them; native_ad_media is looked up only for
     * HEIGHT_LARGER and is otherwise passed to a(...) as null.
     */
    private static void bindAdViews(Activity activity, NativeAd nativeAd, NativeAdSize adSize, RelativeLayout adLayout, LinearLayout container, NativeAdStyle style) {
        // container keeps its existing children, so each load appends another layout instead of
        // replacing the previous one.
        container.addView(adLayout);

        RelativeLayout parent = adLayout.findViewById(R.id.native_ad_container);
        ImageView adChoiceIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView titleText = adLayout.findViewById(R.id.native_ad_title);
        MediaView adMedia = null;
        if (adSize == NativeAdSize.HEIGHT_LARGER) {
            adMedia = adLayout.findViewById(R.id.native_ad_media);
        }
        TextView bodyText = adLayout.findViewById(R.id.native_ad_body);
        TextView socialText = adLayout.findViewById(R.id.native_ad_social_context);
        TextView callToActionButton = adLayout.findViewById(R.id.native_ad_call_to_action);

        // Fill in the ad's texts
        titleText.setText(nativeAd.m());
        bodyText.setText(nativeAd.p());
        socialText.setText(nativeAd.n());

        callToActionButton.setText(nativeAd.o());

        // Initialize AdChoicesView

        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAd, true);

        LinearLayout linearLayoutChoices = adLayout.findViewById(R.id.ad_choices_container);
        linearLayoutChoices.addView(adChoicesView);

        // A colour of 0 is also Color.TRANSPARENT, so a style cannot make any of these views fully
        // transparent; the layout's own value stays.
        if (style != null) {
            int color = style.getBackgroundColor();
            if (color != 0) {
                parent.setBackgroundColor(color);
            }
            color = style.getTitleColor();
            if (color != 0) {
                titleText.setTextColor(color);
            }
            color = style.getBodyColor();
            if (color != 0) {
                bodyText.setTextColor(color);
            }
            Drawable ctaBackground = style.getCtaBackground();
            if (ctaBackground != null) {
                callToActionButton.setBackground(ctaBackground);
            }
            color = style.getCtaTextColor();
            if (color != 0) {
                callToActionButton.setTextColor(color);
            }
        }

        // Title, call-to-action and the native_ad_icon view are always clickable, and the media
        // view is added for HEIGHT_LARGER; a small ad therefore registers three views and a large
        // one four.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleText);
        clickableViews.add(callToActionButton);
        if (adSize == NativeAdSize.HEIGHT_LARGER) {
            clickableViews.add(adMedia);
        }
        clickableViews.add(adChoiceIcon);
        nativeAd.a(adLayout, adMedia, adChoiceIcon, clickableViews);
    }

    /**
     * Removes the entry before calling c(); a null or unknown key does nothing, since only
     * non-empty keys are stored.
     */
    public final void destroyNativeAd(String key) {
        NativeAd nativeAd = nativeAds.get(key);
        if (nativeAd != null) {
            nativeAds.remove(key);
            nativeAd.c();
            Logger.debug(logTag, "");
            Logger.debug(logTag, "destroy keyManager = " + key + " \t nativeAdHashMap.size = " + nativeAds.size());
        }
    }

    private FacebookTimeoutListener getTimeoutListener() {
        return timeoutListener;
    }

    /**
     * Only one listener is kept; setting another replaces it, and null silences the checks still
     * pending.
     */
    public final void setTimeoutListener(FacebookTimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }
}
