/*
 * An image view that starts with no bitmap and records its own size once the first layout pass is
 * done. All three constructors run the same setup, which registers a one-shot global-layout
 * listener. That listener copies getWidth() and getHeight() into the public frameWidth and
 * frameHeight fields and logs them. Callers may also write those fields through the two setters,
 * so they hold whichever came last: the measured size or a value set by hand.
 */
package com.ZennoRa.App.UiCustomViewAndroid;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;

public class FrameView extends AppCompatImageView {

    /**
     * Zero until the first layout pass or a setter call writes it.
     */
    public int frameWidth;
    public int frameHeight;

    public FrameView(Context context) {
        super(context);
        initView();
    }

    public FrameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FrameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setImageBitmap(null);
        ViewTreeObserver observer = getViewTreeObserver();
        // Record the laid-out size once, then stop listening.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // This is read inside the layout callback because width and height are still 0
                // before the view has been laid out.
                frameWidth = getWidth();
                frameHeight = getHeight();

                Logger.error("PhotoEditorActivity2", "widthFrameView = " + frameWidth);
                Logger.error("PhotoEditorActivity2", "heightFrameView = " + frameHeight);

                DirectoryUtils.removeGlobalLayoutListener(FrameView.this, this);

            }
        });
    }

    private int getFrameWidth() {
        return frameWidth;
    }

    public void setWidthFrameView(int width) {
        this.frameWidth = width;
    }

    private int getFrameHeight() {
        return frameHeight;
    }

    public void setHeightFrameView(int height) {
        this.frameHeight = height;
    }
}
