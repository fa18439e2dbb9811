/*
 * Receives the index of a selected item, such as a tapped grid cell.
 */
package com.ZaldeVan.callback;

public interface IndexListener
{
    void onIndexSelected(int index);
}
