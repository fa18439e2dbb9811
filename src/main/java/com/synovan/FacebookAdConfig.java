/*
 * Mirrors AdMobConfig for Facebook: one mutable field per ad format, null until set, and returned
 * as last set without any check.
 */
package com.synovan;

/**
 * The Facebook placement ids of the banner, the full-screen ad and the native (advanced) ad.
 */
public class FacebookAdConfig {
    private String keyBanner;
    private String keyFull;
    private String keyAdvanced;

    public String getKeyFacebookBanner() {
        return keyBanner;
    }

    public void setKeyFacebookBanner(String keyBanner) {
        this.keyBanner = keyBanner;
    }

    public String getKeyFacebookFull() {
        return keyFull;
    }

    public void setKeyFacebookFull(String keyFull) {
        this.keyFull = keyFull;
    }

    public String getKeyFacebookAdvanced() {
        return keyAdvanced;
    }

    public void setKeyFacebookAdvanced(String keyAdvanced) {
        this.keyAdvanced = keyAdvanced;
    }
}
