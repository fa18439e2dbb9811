/*
 * Passes the context and application id straight to MobileAds.initialize and does nothing else.
 */
package com.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class AdMobInitializer {
    private static void initialize(Context context, String applicationId)
    {
        MobileAds.initialize(context, applicationId);
    }
}
