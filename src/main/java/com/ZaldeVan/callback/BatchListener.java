/*
 * Lifecycle hooks that a BatchTask reports to, with pause and stop besides start and completion.
 */
package com.ZaldeVan.callback;

/**
 * BatchTask calls onStart off the main thread and onComplete on it.
 */
public interface BatchListener
{
    void onStart();
    void onComplete(BatchTask batch);
    void onPause();
    void onStop();
}
