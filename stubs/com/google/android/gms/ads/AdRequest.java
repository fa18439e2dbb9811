// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            // An empty request that the stub load methods ignore anyway.
            return new AdRequest();
        }

        public AdRequest a() {
            return build();
        }
    }
}
