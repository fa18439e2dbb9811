/*
 * Hooks an object implements to be told it is opened, closed or released.
 */
package com.ZaldeVan.callback;

public interface Lifecycle
{
    void onOpen();
    void onClose();
    void onRelease();
}
