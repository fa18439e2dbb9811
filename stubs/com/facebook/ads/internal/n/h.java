// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads.internal.n;

/**
 * The AdChoices icon: b() width and c() height in dp.
 */
public class h {
    public int b() {
        return 0;
    }

    public int c() {
        return 0;
    }
}
