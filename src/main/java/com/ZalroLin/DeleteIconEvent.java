/*
 * Removal happens in onTouchCancel; the other two hooks are empty, so touches that only move over
 * the icon have no effect.
 */
package com.ZalroLin;

import android.view.MotionEvent;

/**
 * The close icon: removes the current sticker when released.
 */
public class DeleteIconEvent implements TouchListener {
    @Override
    public void onTouchCancel(StickerView view, MotionEvent event) {
        view.removeCurrentSticker();
    }

    @Override
    public void onTouchEvent(StickerView view, MotionEvent event) {
    }

    @Override
    public void onRelease() {
    }
}
