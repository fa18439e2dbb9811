// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads;

/**
 * d() media downloaded.
 */
public interface NativeAdListener extends AdListener {
    void d();
}
