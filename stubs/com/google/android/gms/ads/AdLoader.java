// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public final class AdLoader {
    private final NoFill.AdListenerHolder holder;

    private AdLoader(NoFill.AdListenerHolder holder) {
        this.holder = holder;
    }

    public void loadAd(AdRequest request) {
        NoFill.report(holder);
    }

    public static final class Builder {
        private final NoFill.AdListenerHolder holder = new NoFill.AdListenerHolder();

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is ignored in this stub and never called, unlike the real builder, which
         * hands it each loaded ad.
         */
        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            holder.listener = listener;
            return this;
        }

        public AdLoader a() {
            return new AdLoader(holder);
        }
    }
}
