/*
 * Reports whether a single ad request finished loading or failed.
 */
package com.ads;

public interface AdLoadCallback {
    public void onLoaded();
    public void onFailed();
}
