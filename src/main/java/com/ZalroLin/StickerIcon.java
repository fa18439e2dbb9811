/*
 * Holds one corner handle's drawable, its gravity index and the centre it was last placed at.
 * StickerView sets that centre from the sticker's mapped corner, then hit-tests touches and draws
 * the drawable around it, with a half-size divided by the zoom scale.
 */
package com.ZalroLin;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn at one corner of the current sticker: 0 left-top, 1 right-top, 2 left-bottom,
 * 3 right-bottom. Its event acts when it is dragged and released.
 */
public class StickerIcon {
    private final Drawable drawable;
    /**
     * Used as an index into StickerView's four-corner array, so it must be 0 to 3.
     */
    private final int gravity;
    private TouchListener iconEvent;
    private float x;
    private float y;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(TouchListener iconEvent) {
        this.iconEvent = iconEvent;
    }

    TouchListener getIconEvent() {
        return iconEvent;
    }

    public int getIconWidth() {
        return drawable.getIntrinsicWidth();
    }

    int getGravity() {
        return gravity;
    }

    void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The icon keeps its size on screen however far its view is zoomed.
     */
    boolean contains(float touchX, float touchY, float zoomScale) {
        // A 96-pixel-wide icon at zoom 2 gives a radius of 24 in view units, which the outer zoom
        // shows as 48 screen pixels.
        float radius = getIconWidth() / 2f / zoomScale;
        return Math.hypot(touchX - x, touchY - y) <= radius;
    }

    void draw(Canvas canvas, float zoomScale) {
        // Truncated to whole pixels for setBounds; the same 96-pixel icon at zoom 2 gives bounds
        // 48 units wide around the centre.
        int half = (int) (getIconWidth() / 2f / zoomScale);
        drawable.setBounds((int) x - half, (int) y - half, (int) x + half, (int) y + half);
        drawable.draw(canvas);
    }
}
