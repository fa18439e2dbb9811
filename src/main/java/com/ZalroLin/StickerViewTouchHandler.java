/*
 * Forwards each touch event to the StickerView's own handleTouch, while cancel and release
 * notifications are ignored.
 */
package com.ZalroLin;

import android.view.MotionEvent;

public final class StickerViewTouchHandler implements TouchListener {
    @Override
    public final void onTouchCancel(StickerView view, MotionEvent event) {}
    
    @Override
    public final void onTouchEvent(StickerView view, MotionEvent event) {
        view.handleTouch(event);
    }
    
    @Override
    public final void onRelease() {}
}
