/*
 * Fills a content ad view that was inflated ahead of time with a loaded ad, then puts that view
 * into the target layout. The ad loader calls onContentAdLoaded when the ad arrives, and the view
 * and layout were captured when NativeAdManager built the request.
 */
package com.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

import com.photocollageart2016.collage2016.R;

final class ContentAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {
    final NativeAdManager manager;
    private final AdLoadCallback callback;
    private final NativeContentAdView adView;
    private final LinearLayout layout;

    ContentAdLoadedListener(NativeAdManager manager, AdLoadCallback callback, NativeContentAdView adView, LinearLayout layout) {
        this.manager = manager;
        this.callback = callback;
        this.adView = adView;
        this.layout = layout;
    }

    @Override
    public final void onContentAdLoaded(NativeContentAd contentAd) {
        NativeContentAdView view = adView;
        view.setHeadlineView(view.findViewById(R.id.content_headline));
        view.setImageView(view.findViewById(R.id.content_image));
        view.setBodyView(view.findViewById(R.id.content_body));
        view.setCallToActionView(view.findViewById(R.id.content_call_to_action));
        view.setAdvertiserView(view.findViewById(R.id.content_advertiser));
        // Text, the image and setNativeAd run only when b() returns a non-null view; otherwise the
        // view still goes into the layout, unfilled.
        if ((TextView) view.b() != null) {
            ((TextView) view.b()).setText(contentAd.b());
            ((TextView) view.c()).setText(contentAd.d());
            ((TextView) view.d()).setText(contentAd.f());
            ((TextView) view.e()).setText(contentAd.g());
            List<NativeAd.Image> images = contentAd.c();
            // Only the first image is used, and an empty list leaves the image view as inflated.
            if (images.size() > 0) {
                ((ImageView) view.f()).setImageDrawable(images.get(0).a());
            }
            view.setNativeAd(contentAd);
        }
        // The layout ends with adView as its only child. adView must have no other parent at this
        // point, because addView throws IllegalStateException for a view attached elsewhere.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
