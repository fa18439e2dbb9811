/*
 * AppHelper.runTask calls it before execute, handing over the new batch.
 */
package com.ZaldeVan.callback;

/**
 * Receives a background batch before it runs, so that its owner can cancel it later.
 */
public interface TaskCreatedListener
{
    void onTaskCreated(BatchTask task);
}
