// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads.internal.q.a;

import android.view.View;

/**
 * Tags of the SDK's own views.
 */
public enum j {
    INTERNAL_AD_CHOICES_ICON;

    public static void a(View view, j tag) {
    }
}
