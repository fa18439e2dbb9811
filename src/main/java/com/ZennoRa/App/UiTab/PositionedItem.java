/*
 * Holds one placed item: an int type plus x, y, scale and rotation. All are zero unless the
 * five-argument constructor sets them. Its accessors are private, so other code in the package
 * uses the package-private fields directly.
 */
package com.ZennoRa.App.UiTab;

public final class PositionedItem {

    int type = 0;
    float x = 0;
    float y = 0;
    float scale = 0;
    float rotation = 0;

    public PositionedItem() {
    }

    public PositionedItem(int type, float x, float y, float scale, float rotation) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotation = rotation;
    }

    private int getType() {
        return type;
    }

    private void setType(int type) {
        this.type = type;
    }

    private float getX() {
        return x;
    }

    private void setX(float x) {
        this.x = x;
    }

    private float getY() {
        return y;
    }

    private void setY(float y) {
        this.y = y;
    }

    private float getScale() {
        return scale;
    }

    private void setScale(float scale) {
        this.scale = scale;
    }

    private float getRotation() {
        return rotation;
    }

    private void setRotation(float rotation) {
        this.rotation = rotation;
    }

}
