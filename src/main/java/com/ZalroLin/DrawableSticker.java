/*
 * Wraps one drawable given at construction, which Sticker sizes and draws at its intrinsic size;
 * setAlpha changes that drawable itself and returns this for chaining.
 */
package com.ZalroLin;

import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable, such as a picture from the sticker tab or a rendered text.
 */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public DrawableSticker setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }
}
