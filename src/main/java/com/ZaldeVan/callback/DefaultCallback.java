package com.ZaldeVan.callback;

/**
 * A no-op BatchListener, so subclasses override only the hooks they need.
 */
public class DefaultCallback implements BatchListener
{
    Object payload = null;

    @Override
    public void onStart() {}

    @Override
    public void onComplete(BatchTask batch) {}

    @Override
    public void onPause() {}

    @Override
    public void onStop() {}
}
