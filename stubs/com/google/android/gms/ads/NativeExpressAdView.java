// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {
    private final NoFill.AdListenerHolder holder = new NoFill.AdListenerHolder();

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        holder.listener = listener;
    }

    public void loadAd(AdRequest request) {
        NoFill.report(holder);
    }

    public void destroy() {
    }
}
