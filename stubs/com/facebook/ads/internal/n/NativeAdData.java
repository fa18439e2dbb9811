// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads.internal.n;

/**
 * The data of a native ad: i() tells whether it is ready (never), y() gives its AdChoices icon (none).
 */
public class NativeAdData {
    public boolean i() {
        return false;
    }

    public h y() {
        return null;
    }
}
