// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads;

import android.content.Context;

/**
 * a(listener) sets the listener, a() loads, e() tells whether loaded, f() shows, c() destroys.
 */
public class InterstitialAd {
    private InterstitialAdListener listener;

    /**
     * Context and placement id are ignored here, unlike the real InterstitialAd.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void a(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void a() {
        NoFill.report(new NoFill.Source() {
            @Override
            public AdListener listener() {
                return listener;
            }
        });
    }

    public boolean e() {
        return false;
    }

    public boolean f() {
        return false;
    }

    public void c() {
    }
}
