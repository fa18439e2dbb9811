/*
 * The two references are final, but AdMobConfig and FacebookAdConfig have setters, so the keys
 * inside them can still change after construction.
 */
package com.synovan;

/**
 * The ad unit keys of both networks.
 */
public class AdKeyProvider {
    private final AdMobConfig keyAdMob;
    private final FacebookAdConfig keyFacebook;

    public AdKeyProvider(AdMobConfig keyAdMob, FacebookAdConfig keyFacebook) {
        this.keyAdMob = keyAdMob;
        this.keyFacebook = keyFacebook;
    }

    public AdMobConfig getKeyAdMobParameter() {
        return keyAdMob;
    }

    public FacebookAdConfig getKeyFacebookParameter() {
        return keyFacebook;
    }
}
