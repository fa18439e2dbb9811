/*
 * Adds a no-argument page selection hook on top of index selection.
 */
package com.ZaldeVan.callback;

public interface PageSelectionListener extends IndexListener
{
    void onPageSelected();
}
