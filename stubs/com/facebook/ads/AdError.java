// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads;

/**
 * b() is the error message.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final String message;

    /**
     * The code is dropped in this stub; the real AdError keeps it.
     */
    public AdError(int code, String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
