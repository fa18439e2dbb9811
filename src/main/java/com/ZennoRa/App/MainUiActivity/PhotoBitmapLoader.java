/*
 * A Runnable that carries one bitmap to the editor activity; both references are final, so running
 * it again repeats the same two calls with the same bitmap.
 */
package com.ZennoRa.App.MainUiActivity;

import android.graphics.Bitmap;

final class PhotoBitmapLoader implements Runnable {
    final Bitmap bitmap;
    final PhotoEditorActivity activity;

    /**
     * Keeps the activity and the bitmap so that run can hand the bitmap over later.
     */
    PhotoBitmapLoader(PhotoEditorActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    /**
     * The bitmap goes to loadPhotoBitmap before refreshFilterOverlay, so the refresh runs after it.
     */
    @Override
    public final void run() {
        this.activity.loadPhotoBitmap(this.bitmap);
        this.activity.refreshFilterOverlay();
    }
}
