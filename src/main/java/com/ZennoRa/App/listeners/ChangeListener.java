/*
 * Declares one callback, notifyChanged, for reporting that something changed.
 */
package com.ZennoRa.App.listeners;

public interface ChangeListener {
    void notifyChanged();
}
