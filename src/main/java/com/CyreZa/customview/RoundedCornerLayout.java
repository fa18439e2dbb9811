package com.CyreZa.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * After the children draw, paints a mask that leaves a rounded rectangle transparent and the
 * corners outside it white.
 */
public class RoundedCornerLayout extends FrameLayout {

    private float cornerRadius;

    // The Rounded Corner bitmap
    private Bitmap mask;

    // The paint to draw the rounded
    // corner bitmap
    private Paint maskPaint;

    public RoundedCornerLayout(Context context) {
        super(context);
        init();
    }

    public RoundedCornerLayout(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedCornerLayout(Context context,
                               AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Initialize the paint object
        // that would draw the rounded
        // corner mask
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // A ViewGroup skips draw() by default. Without this line the mask would never be painted.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // The mask is built at the canvas size, with radius 100, and again whenever that size
        // changes.
        if (mask == null || mask.getWidth() != canvas.getWidth() || mask.getHeight() != canvas.getHeight()) {
            cornerRadius = 100f;

            int w = canvas.getWidth();
            int h = canvas.getHeight();
            mask = createMask(w, h);
        }

        // Draw the mask bitmap
        canvas.drawBitmap(mask,
                0,
                0,
                maskPaint);
    }

    private Bitmap createMask(int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        // --- set background ---
        canvas.drawRect(0, 0, width, height, paint);

        // --- draw rounded corners ---
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        return mask;
    }
}
