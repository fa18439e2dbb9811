/*
 * Fixed set of native ad heights; getValue returns the dp count, and the constants are not
 * declared in size order.
 */
package com.ZaldeVan;

/**
 * Heights of the native ad boxes, in dp; the larger ones sit in a 280 dp bordered box.
 */
public enum NativeAdSize {
    HEIGHT_100DP(100),
    HEIGHT_LARGER(250),
    HEIGHT_LARGER_TINY(200);

    private final int value;

    NativeAdSize(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
