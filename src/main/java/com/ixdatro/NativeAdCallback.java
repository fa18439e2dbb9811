/*
 * Receives the result of a native ad load: onLoaded or onError.
 */
package com.ixdatro;

public interface NativeAdCallback {
    void onLoaded();

    void onError();
}
