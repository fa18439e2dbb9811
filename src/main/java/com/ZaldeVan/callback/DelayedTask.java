package com.ZaldeVan.callback;

/**
 * A piece of work that AppHelper runs on the main thread, now or after a delay.
 */
public interface DelayedTask extends Runnable
{
}
