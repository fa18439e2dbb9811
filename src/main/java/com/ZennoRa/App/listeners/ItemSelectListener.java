/*
 * Adds a path callback to IndexListener, so one implementer receives both forms of the same
 * choice.
 */
package com.ZennoRa.App.listeners;

import com.ZaldeVan.callback.IndexListener;

/**
 * An item of a photo grid was chosen: its index, then its file path.
 */
public interface ItemSelectListener extends IndexListener {
    void onPathSelected(String path);
}
