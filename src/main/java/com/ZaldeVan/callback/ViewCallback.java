/*
 * Hooks for a view's click and for its show, hide and destroy events.
 */
package com.ZaldeVan.callback;

import android.view.View;

public interface ViewCallback
{
    void onViewClick(View view);
    void onShow();
    void onHide();
    void onDestroy();
}
