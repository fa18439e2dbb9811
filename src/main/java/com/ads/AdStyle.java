/*
 * Holds four ints and a Drawable for styling an ad, built through a nested Builder whose setters
 * chain by returning the builder. The builder starts from zeros and null, build copies its values
 * into a new AdStyle, and reset puts an instance back to those defaults. The public getters read
 * the fields under other names: getBackgroundColor returns paddingLeft, getHeadlineTextColor
 * returns paddingTop, getPriceTextColor returns paddingRight, getButtonBackground returns
 * background and getButtonTextColor returns paddingBottom.
 */
package com.ads;

import android.graphics.drawable.Drawable;

public final class AdStyle {
    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private Drawable background = null;
    private int paddingBottom = 0;

    /**
     * All builder methods are private, so only code inside AdStyle can build one; values that are
     * never set stay 0 or null.
     */
    public static final class Builder
    {
        private int paddingLeft = 0;
        private int paddingTop = 0;
        private int paddingRight = 0;
        private Drawable background = null;
        private int paddingBottom = 0;

        private Builder paddingLeft(int paddingLeft)
        {
            this.paddingLeft = paddingLeft;
            return this;
        }

        private Builder paddingTop(int paddingTop)
        {
            this.paddingTop = paddingTop;
            return this;
        }

        private Builder paddingRight(int paddingRight)
        {
            this.paddingRight = paddingRight;
            return this;
        }

        private Builder background(Drawable background)
        {
            this.background = background;
            return this;
        }

        private Builder paddingBottom(int paddingBottom)
        {
            this.paddingBottom = paddingBottom;
            return this;
        }

        private AdStyle build()
        {
            return new AdStyle(this);
        }
    }

    /**
     * Copies the values once, so later changes to the builder do not affect the built style.
     */
    private AdStyle(Builder builder)
    {
        this.paddingLeft = builder.paddingLeft;
        this.paddingTop = builder.paddingTop;
        this.paddingRight = builder.paddingRight;
        this.background = builder.background;
        this.paddingBottom = builder.paddingBottom;
    }

    /**
     * Restores the same defaults that the builder starts with.
     */
    public void reset()
    {
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.background = null;
        this.paddingBottom = 0;
    }



    public int getBackgroundColor() {
        return paddingLeft;
    }

    private void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getHeadlineTextColor() {
        return paddingTop;
    }

    private void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPriceTextColor() {
        return paddingRight;
    }

    private void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public Drawable getButtonBackground() {
        return background;
    }

    private void setBackground(Drawable background) {
        this.background = background;
    }

    public int getButtonTextColor() {
        return paddingBottom;
    }

    private void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
}
