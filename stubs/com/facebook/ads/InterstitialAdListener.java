// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads;

/**
 * d() dismissed, e() displayed.
 */
public interface InterstitialAdListener extends AdListener {
    void d();

    void e();
}
