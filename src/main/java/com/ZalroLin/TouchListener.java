/*
 * onTouchCancel receives the up or cancel event just before onRelease, which gets no event.
 */
package com.ZalroLin;

import android.view.MotionEvent;

/**
 * The action of a sticker icon: told of each move while the icon is held, then of the release.
 */
public interface TouchListener {
    void onTouchCancel(StickerView view, MotionEvent event);

    void onTouchEvent(StickerView view, MotionEvent event);

    void onRelease();
}
