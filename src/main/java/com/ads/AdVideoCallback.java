package com.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle hook attached to each filled app-install ad; it ignores its only event.
 */
final class AdVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final NativeAdManager manager;

    AdVideoCallback(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a() {
        // Nothing to do on this video event.
    }
}
