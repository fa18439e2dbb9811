// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Inherits AdView's load, which never fills.
 */
public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
