/*
 * Clips every draw of the image to a rounded rectangle the size of the view, and rebuilds that
 * rectangle on each onDraw.
 */
package com.ZennoRa.App.UiCustomViewAndroid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image clipped to a rectangle with rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {
    private final Path clip = new Path();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 8 dp in pixels: at a density of 2.0 the corner radius is 16 px.
        float radius = 8 * getResources().getDisplayMetrics().density;
        // The path object is reused, so without reset each draw would add another rectangle to it.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw makes the image drawing itself obey the rounded corners.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
