// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads;

import com.facebook.ads.internal.n.NativeAdData;

/**
 * i() tells whether loaded; h() and g() give the ad's data; r() and q() the AdChoices text and
 * link, s() the token.
 */
public class NativeAdBase {
    private final NativeAdData data = new NativeAdData();

    public boolean i() {
        return false;
    }

    public NativeAdData h() {
        return data;
    }

    public NativeAdData g() {
        return data;
    }

    public String r() {
        return null;
    }

    public String q() {
        return null;
    }

    public String s() {
        return null;
    }
}
