// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads.internal.q.a;

import android.content.res.Resources;

/**
 * b is the screen density.
 */
public class x {
    public static final float b = Resources.getSystem().getDisplayMetrics().density;
}
