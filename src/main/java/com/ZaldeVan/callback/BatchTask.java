/*
 * Runs a batch of DefaultCallback objects on an AsyncTask. On the worker thread, each callback's
 * onStart is called in order and the array is kept. After a normal finish, the main thread calls
 * each callback's onComplete with this task. On cancellation, the result goes to the base cancel
 * handling and onComplete is not called.
 */
package com.ZaldeVan.callback;

import android.os.AsyncTask;

public final class BatchTask extends AsyncTask<DefaultCallback, Boolean, Boolean>
{
    /**
     * This is set only once doInBackground runs, and is null before that (a batch cancelled
     * while still queued).
     */
    DefaultCallback[] tasks;

    @Override
    protected final Boolean doInBackground(DefaultCallback... tasks)
    {
        return runAll(tasks);
    }

    @Override
    protected final void onCancelled(Boolean aBoolean)
    {
        finishWith(aBoolean);
    }

    @Override
    protected final void onCancelled()
    {
        super.onCancelled();
    }

    @Override
    protected final void onPostExecute(Boolean aBoolean)
    {
        dispatchResult();
    }

    private Boolean runAll(DefaultCallback... tasks)
    {
        // Keeps the array so that dispatchResult, which runs later on the main thread, reaches the
        // same callbacks.
        this.tasks = tasks;
        for (DefaultCallback task : tasks)
        {
            task.onStart();
        }

        // Returns true once every onStart has returned.
        return true;
    }

    private void dispatchResult()
    {
        for(DefaultCallback task : tasks)
        {
            task.onComplete(this);
        }
    }

    private void finishWith(Boolean aBoolean)
    {
        super.onCancelled(aBoolean);
        if (tasks == null)
        {
            return;
        }
        for(int i = 0; i < tasks.length; i++)
        {
            aBoolean.booleanValue();
        }
    }
}
