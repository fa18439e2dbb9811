/*
 * Holds five optional appearance values for a native ad layout: background, title and body
 * colours, plus the call-to-action background drawable and text colour. A nested Builder collects
 * them through chainable with* methods, and build() passes it to the constructor, which copies
 * each value. NativeAdManager.bindAdViews then reads them through the getters.
 */
package com.ixdatro;

import android.graphics.drawable.Drawable;

/**
 * Colours and a drawable for bindAdViews, set through the Builder. A colour of 0 or a null
 * drawable leaves the layout's value unchanged. The setters are private, so values are fixed once
 * built.
 */
public final class NativeAdStyle {

    private int backgroundColor = 0;
    private int titleColor = 0;
    private int bodyColor = 0;

    private Drawable ctaBackground = null;
    private int ctaTextColor = 0;

    /**
     * Copies all five Builder values, so reassigning a Builder value afterwards leaves this style
     * unchanged, though the Drawable object itself is shared, not duplicated.
     */
    public NativeAdStyle(Builder builder) {
        this.backgroundColor = builder.backgroundColor;
        this.titleColor = builder.titleColor;
        this.bodyColor = builder.bodyColor;

        this.ctaBackground = builder.ctaBackground;
        this.ctaTextColor = builder.ctaTextColor;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    private void setBackgroundColor(final int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final int getTitleColor() {
        return titleColor;
    }

    private void setTitleColor(final int titleColor) {
        this.titleColor = titleColor;
    }

    public final int getBodyColor() {
        return bodyColor;
    }

    private void setBodyColor(final int bodyColor) {
        this.bodyColor = bodyColor;
    }

    public final Drawable getCtaBackground() {
        return ctaBackground;
    }

    private void setCtaBackground(final Drawable ctaBackground) {
        this.ctaBackground = ctaBackground;
    }

    public final int getCtaTextColor() {
        return ctaTextColor;
    }

    private void setCtaTextColor(final int ctaTextColor) {
        this.ctaTextColor = ctaTextColor;
    }

    /**
     * Each with* call overwrites its field and returns this for chaining, so the last call for a
     * field wins; an untouched field stays 0 or null.
     */
    public static final class Builder {

        private int backgroundColor = 0;
        private int titleColor = 0;
        private int bodyColor = 0;

        private Drawable ctaBackground = null;
        private int ctaTextColor = 0;

        public Builder() {
        }

        public Builder withBackgroundColor(final int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder withTitleColor(final int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder withBodyColor(final int bodyColor) {
            this.bodyColor = bodyColor;
            return this;
        }

        public Builder withCtaBackground(final Drawable ctaBackground) {
            this.ctaBackground = ctaBackground;
            return this;
        }

        public Builder withCtaTextColor(final int ctaTextColor) {
            this.ctaTextColor = ctaTextColor;
            return this;
        }

        /**
         * Each call makes a new style from the current values, so one Builder can yield several
         * variants.
         */
        public NativeAdStyle build() {
            return new NativeAdStyle(this);
        }
    }
}
