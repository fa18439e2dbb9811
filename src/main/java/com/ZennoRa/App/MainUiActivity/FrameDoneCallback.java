/*
 * Completes the frame step for PhotoEditorActivity by changing its fields in a fixed order. The
 * frame view is removed first, then the tabs are created, then the views are sized. The background
 * is set last, after the views have their size. With one picked photo it uses the bitmap that
 * BlurBackgroundTask left in singlePhotoBitmap.
 */
package com.ZennoRa.App.MainUiActivity;

import android.graphics.Color;

import com.ZaldeVan.cache.Logger;
import com.ZennoRa.App.UiTab.TabBackground;
import com.ZennoRa.App.UiTab.TabColorPhotoEditor;
import com.ZennoRa.App.Util.ScreenSize;

/**
 * onDone: removes the FrameView, creates TabBackground and TabColorPhotoEditor,
 * sizes the views to the screen width and sets the collage background
 */
final class FrameDoneCallback implements PhotoEditorActivity.EditorDoneCallback {
    final PhotoEditorActivity activity;

    FrameDoneCallback(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone() {
        // frameView is nulled once removed, so nothing after this may use it.
        this.activity.mainView.removeView(this.activity.frameView);
        this.activity.frameView = null;
        // Both tabs are created here, with the activity, before any view is resized.
        this.activity.tabBackground = new TabBackground(this.activity);
        this.activity.tabColorPhotoEditor = new TabColorPhotoEditor(this.activity);
        // Logged at error level, for diagnosis only; it changes nothing.
        Logger.error("PhotoEditorActivity", "pathList = " + this.activity.listImagePick.toString());

        // All three size calls pass screenWidth for both sides, giving a square, for example 1080
        // by 1080.
        this.activity.resizeZoomLayout(ScreenSize.screenWidth, ScreenSize.screenWidth);
        this.activity.resizeBackgroundView(ScreenSize.screenWidth, ScreenSize.screenWidth);
        this.activity.resizeStickerView(ScreenSize.screenWidth, ScreenSize.screenWidth);

        // With exactly one picked image, the blurred singlePhotoBitmap becomes the background and
        // the field is then cleared. Any other count, including zero, gets a white background.
        if (this.activity.listImagePick.size() == 1) {
            this.activity.setBackgroundImage(this.activity.singlePhotoBitmap, true);
            this.activity.singlePhotoBitmap = null;
            return;
        }

        this.activity.setBackgroundColorCollage(Color.WHITE);
    }
}
