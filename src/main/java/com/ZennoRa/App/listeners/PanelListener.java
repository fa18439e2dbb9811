/*
 * Callback contract for opening and closing the filter and frame panels.
 */
package com.ZennoRa.App.listeners;

public interface PanelListener {
    void openFilters();
    void closeFilters();
    void openFrames();
    void closeFrames();
}
