// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads.internal.n;

import android.widget.ImageView;

/**
 * Loads an icon into a view; no icon exists here.
 */
public class f {
    public static void a(h icon, ImageView view) {
    }
}
