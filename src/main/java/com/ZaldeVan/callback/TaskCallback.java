/*
 * Hooks for the start and the finish of work, where the finish receives a BatchTask.
 */
package com.ZaldeVan.callback;

public interface TaskCallback
{
    void onBegin();
    void onFinish(BatchTask batch);
}
