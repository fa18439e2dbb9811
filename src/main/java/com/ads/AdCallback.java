package com.ads;

/**
 * Completion callback that reports one outcome, success or failure.
 */
public interface AdCallback {
    public void onAdLoaded();
    public void onAdFailedToLoad();
    /**
     * The ad is done with (closed, or there was none to show): the caller goes on.
     */
    public void onAdClosed();
}
