/*
 * Adds a refresh hook to page selection and index selection callbacks.
 */
package com.ZaldeVan.callback;

public interface GridStyleListener extends PageSelectionListener
{
    void onRefresh();
}
