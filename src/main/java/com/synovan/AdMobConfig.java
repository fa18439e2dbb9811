/*
 * A mutable holder with one getter and one setter per ad format; each key is null until its setter
 * runs, and the getter returns the last value set, unchecked.
 */
package com.synovan;

/**
 * The AdMob unit ids of the banner, the full-screen ad and the native (advanced) ad.
 */
public class AdMobConfig {
    private String keyBanner;
    private String keyFull;
    private String keyAdvanced;

    public String getKeyAdMobBanner() {
        return keyBanner;
    }

    public void setKeyAdMobBanner(String keyBanner) {
        this.keyBanner = keyBanner;
    }

    public String getKeyAdMobFull() {
        return keyFull;
    }

    public void setKeyAdMobFull(String keyFull) {
        this.keyFull = keyFull;
    }

    public String getKeyAdMobAdvanced() {
        return keyAdvanced;
    }

    public void setKeyAdMobAdvanced(String keyAdvanced) {
        this.keyAdvanced = keyAdvanced;
    }
}
