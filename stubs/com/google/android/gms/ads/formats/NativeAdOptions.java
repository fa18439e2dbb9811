// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final class Builder {
        /**
         * All options are dropped, and building yields an empty object.
         */
        public Builder setVideoOptions(VideoOptions options) {
            return this;
        }

        public Builder a(int option) {
            return this;
        }

        public NativeAdOptions a() {
            return new NativeAdOptions();
        }
    }
}
