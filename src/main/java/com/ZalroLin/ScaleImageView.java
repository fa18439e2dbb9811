/*
 * Adds no behavior of its own: the three constructors only forward to ImageView, so it can be
 * built in code or inflated with attributes and a default style.
 */
package com.ZalroLin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The editor's photo and filter overlay views, which the zoom layout scales as a whole.
 */
public class ScaleImageView extends ImageView {
    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
