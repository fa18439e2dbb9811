/*
 * Frame layout that, on each draw pass, strokes a fixed black shape with a red shadow: a line from
 * the origin to (500, 500) and a 30 degree arc of the oval inside (100, 100) to (400, 400). These
 * coordinates are absolute pixels and do not depend on the size stored at layout.
 */
package com.CyreZa.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewShadowItemCollage extends FrameLayout{

    private final String tag = "ViewItemCollage";

    private int viewWidth = 0, viewHeight = 0;

    private float radius = 100f;

    private Path shadowPath;

    public ViewShadowItemCollage(@NonNull Context context) {
        super(context);
    }

    public ViewShadowItemCollage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewShadowItemCollage(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ViewShadowItemCollage(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Stored on every layout pass, not only on a change, as the right and bottom edges in the
        // parent's coordinates.
        viewWidth = right;
        viewHeight = bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A new paint and path are built on each draw.
        Paint paint = new Paint();
        Path path = new Path();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setColor(Color.BLACK);
        // Shadow blur radius 50, shifted 2 to the right and 0 down.
        paint.setShadowLayer(50, 2, 0, Color.RED);

        path.moveTo(0, 0);
        path.lineTo(500, 500);
        // addArc starts a new contour, so the arc is not joined to the line.
        path.addArc(100, 100, 400, 400, 0, 30);
        canvas.drawPath(path, paint);
    }

    private static void doNothing(){
    }
}
