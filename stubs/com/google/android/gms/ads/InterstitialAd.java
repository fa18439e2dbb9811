// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final NoFill.AdListenerHolder holder = new NoFill.AdListenerHolder();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        holder.listener = listener;
    }

    public void loadAd(AdRequest request) {
        NoFill.report(holder);
    }

    /**
     * Always false here, where the real one is true after a fill.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
