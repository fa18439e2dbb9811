// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * b headline, c body, d call to action, e advertiser, f image; a() destroys.
 */
public class NativeContentAdView extends FrameLayout {
    private View headline;
    private View body;
    private View callToAction;
    private View advertiser;
    private View image;

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public void setImageView(View view) {
        image = view;
    }

    public void setBodyView(View view) {
        body = view;
    }

    public void setCallToActionView(View view) {
        callToAction = view;
    }

    public void setAdvertiserView(View view) {
        advertiser = view;
    }

    /**
     * Ignored, so the ad's assets never reach the registered views, and a() releases nothing.
     */
    public void setNativeAd(NativeAd ad) {
    }

    public View b() {
        return headline;
    }

    public View c() {
        return body;
    }

    public View d() {
        return callToAction;
    }

    public View e() {
        return advertiser;
    }

    public View f() {
        return image;
    }

    public void a() {
    }
}
