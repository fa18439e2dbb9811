/*
 * Fixed set of banner heights; getValue returns the dp count each constant was built with.
 */
package com.ZaldeVan;

/**
 * Heights of the banner ad area, in dp.
 */
public enum BannerSize {
    HEIGHT_50DP(50),
    HEIGHT_100DP(100),
    HEIGHT_250DP(250);

    private final int value;

    BannerSize(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
