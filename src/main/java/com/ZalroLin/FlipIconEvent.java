/*
 * Flipping happens in onTouchCancel and toggles, so two releases restore the original; the other
 * hooks are empty, so moving over the icon does nothing.
 */
package com.ZalroLin;

import android.view.MotionEvent;

/**
 * The flip icon: mirrors the current sticker when released.
 */
public class FlipIconEvent implements TouchListener {
    @Override
    public void onTouchCancel(StickerView view, MotionEvent event) {
        view.flipCurrentSticker();
    }

    @Override
    public void onTouchEvent(StickerView view, MotionEvent event) {
    }

    @Override
    public void onRelease() {
    }
}
