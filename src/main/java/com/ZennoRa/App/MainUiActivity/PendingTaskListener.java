/*
 * Runs nothing itself; its one effect is the add, so any task created while this listener is
 * registered appears in the activity's pendingTasks.
 */
package com.ZennoRa.App.MainUiActivity;

import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.TaskCreatedListener;

/**
 * onTaskCreated: adds the task to pendingTasks
 */
final class PendingTaskListener implements TaskCreatedListener {
    /**
     * Tracks each added task in pendingTasks; the save and blur callbacks remove their task again
     * in onFinish.
     */
    final PhotoEditorActivity activity;

    PendingTaskListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onTaskCreated(BatchTask paramBatchTask) {
        activity.pendingTasks.add(paramBatchTask);
    }
}
