package com.ZaldeVan.callback;

/**
 * BatchTask calls onStart off the main thread and onComplete on it.
 */
public interface Listener
{
    void onStart();
    void onComplete(BatchTask batch);
    void onPause();
    void onStop();
}
