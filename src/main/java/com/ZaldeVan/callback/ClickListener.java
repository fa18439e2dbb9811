/*
 * Callback for a custom click, given the View that was clicked.
 */
package com.ZaldeVan.callback;

import android.view.View;

public interface ClickListener
{
    void onCustomClick(View view);
}
