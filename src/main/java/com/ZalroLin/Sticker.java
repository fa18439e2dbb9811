/*
 * Subclasses supply only the drawable; this class keeps the placement matrix and a flip flag. The
 * view edits the matrix from getMatrix in place, and draw, mapPoint and contains all read that
 * same matrix, so any change shows in drawing and hit tests at once.
 */
package com.ZalroLin;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * An item drawn over the photo: its drawable at its intrinsic size, placed by a matrix.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private boolean flipped;

    public abstract Drawable getDrawable();

    int getWidth() {
        return getDrawable().getIntrinsicWidth();
    }

    int getHeight() {
        return getDrawable().getIntrinsicHeight();
    }

    Matrix getMatrix() {
        return matrix;
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            // Mirrors around the drawable's own center after the matrix, so a 100-wide drawable
            // flips around x 50.
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        getDrawable().setBounds(0, 0, getWidth(), getHeight());
        getDrawable().draw(canvas);
        canvas.restore();
    }

    /**
     * Mirrors the drawing only, so the corners, and the icons placed on them, stay where they are.
     */
    void flip() {
        flipped = !flipped;
    }

    /**
     * The point (x, y) of the drawable, where the matrix puts it in the view.
     */
    PointF mapPoint(float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // If the matrix cannot be inverted, invert leaves inverse as the identity.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Edges count as inside: a 100x80 drawable holds (100, 0) but not (100.5, 0).
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
