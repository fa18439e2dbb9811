/*
 * Callbacks for collage item events: a container selected, raw touch events, and start and end
 * notices.
 */
package com.CyreZa.listener;

import android.view.MotionEvent;

import com.CyreZa.customview.CollageItemContainer;

public interface ItemEventListener {
    void onItemSelected(CollageItemContainer collageItemContainer);
    void onTouch(MotionEvent event);
    void onItemStart();
    void onItemEnd();
}
