/*
 * The chosen filter arrives only as its position in the strip.
 */
package com.ZennoRa.App.listeners;

/**
 * A filter of the filter strip was chosen.
 */
public interface FilterListener {
    void onFilterSelected(int position);
}
