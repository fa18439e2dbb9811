/*
 * Stores one shape as an integer kind, up to four x/y points, and a mode that starts at
 * ShapeType.NONE. Outside code builds it through the two-point constructor. Points 3 and 4
 * therefore start at zero and are set later through their public setters. Points 1 and 2 stay
 * fixed after construction because their setters are private. The enabled flag starts true and
 * only disable changes it.
 */
package com.CyreZa.shapes;

import android.graphics.Path;

import com.CyreZa.enums.ShapeType;

public final class PathShape {
    private Path path;
    private int kind = 0;
    private float x1 = 0;
    private float y1 = 0;
    private float x2 = 0;
    private float y2 = 0;
    private float x3 = 0;
    private float y3 = 0;
    private float x4 = 0;
    private float y4 = 0;
    private int mode = ShapeType.NONE;
    private boolean enabled = true;

    /**
     * Only public way to build a shape; the third and fourth points keep their zero defaults until
     * setX3, setY3, setX4 and setY4 are called.
     */
    public PathShape(int kind, float x1, float y1, float x2, float y2) {
        this.kind = kind;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private PathShape(int kind, float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        this.kind = kind;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
        this.x4 = x4;
        this.y4 = y4;
    }

    private int getKind() {
        return kind;
    }

    private void setKind(int kind) {
        this.kind = kind;
    }

    public float getX1() {
        return x1;
    }

    private void setX1(float x1) {
        this.x1 = x1;
    }

    public float getY1() {
        return y1;
    }

    private void setY1(float y1) {
        this.y1 = y1;
    }

    public float getX2() {
        return x2;
    }

    private void setX2(float x2) {
        this.x2 = x2;
    }

    public float getY2() {
        return y2;
    }

    private void setY2(float y2) {
        this.y2 = y2;
    }

    public float getX3() {
        return x3;
    }

    public void setX3(float x3) {
        this.x3 = x3;
    }

    public float getY3() {
        return y3;
    }

    public void setY3(float y3) {
        this.y3 = y3;
    }

    public float getX4() {
        return x4;
    }

    public void setX4(float x4) {
        this.x4 = x4;
    }

    public float getY4() {
        return y4;
    }

    public void setY4(float y4) {
        this.y4 = y4;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private Path getPath() {
        return path;
    }

    private void setPath(Path path) {
        this.path = path;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * One-way switch: no method here sets enabled back to true, so a disabled shape stays
     * disabled.
     */
    public void disable() {
        enabled = false;
    }
}
