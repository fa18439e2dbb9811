package com.ZennoRa.App.MainUiActivity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.ZennoRa.App.Util.ScreenSize;

/**
 * Infers the soft keyboard height from how much of the screen the visible window frame does not
 * cover.
 */
final class TextEditorActivity$4 implements ViewTreeObserver.OnGlobalLayoutListener {
    final TextEditorActivity activity;
    final Window window;

    TextEditorActivity$4(TextEditorActivity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        View contentView = this.window.getDecorView();
        contentView.getWindowVisibleDisplayFrame(r);
        // Example: screen 1920 with a visible frame of 1120 gives 800px.
        int keypadHeight = ScreenSize.screenHeight - r.height();
        // Only a changed height triggers a relayout; repeated equal readings do nothing.
        if (keypadHeight != this.activity.keyboardHeight) {
            this.activity.applyKeyboardHeight(keypadHeight);
            contentView.requestLayout();
            contentView.invalidate();
        }
    }
}
