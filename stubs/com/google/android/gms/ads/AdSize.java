// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads;

/**
 * c banner, e large banner (100 dp), g medium rectangle (300 x 250), i smart banner.
 */
public final class AdSize {
    /**
     * These carry no dimensions, and setAdSize ignores them.
     */
    public static final AdSize c = new AdSize();
    public static final AdSize e = new AdSize();
    public static final AdSize g = new AdSize();
    public static final AdSize i = new AdSize();
}
