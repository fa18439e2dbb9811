// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * b headline, c call to action, d icon, e store, f star rating; a() destroys.
 */
public class NativeAppInstallAdView extends FrameLayout {
    private View headline;
    private View callToAction;
    private View icon;
    private View store;
    private View starRating;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public void setCallToActionView(View view) {
        callToAction = view;
    }

    public void setIconView(View view) {
        icon = view;
    }

    public void setStarRatingView(View view) {
        starRating = view;
    }

    public void setStoreView(View view) {
        store = view;
    }

    /**
     * Image and media views are dropped, and no getter returns them.
     */
    public void setImageView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    /**
     * Ignored, so the ad's assets never reach the views.
     */
    public void setNativeAd(NativeAd ad) {
    }

    public View b() {
        return headline;
    }

    public View c() {
        return callToAction;
    }

    public View d() {
        return icon;
    }

    public View e() {
        return store;
    }

    public View f() {
        return starRating;
    }

    public void a() {
    }
}
