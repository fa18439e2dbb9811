package com.ads;

/**
 * Completion callback that reports one outcome, success or failure.
 */
public interface AdCallback {
    public void onSuccess();
    public void onFailure();
}
