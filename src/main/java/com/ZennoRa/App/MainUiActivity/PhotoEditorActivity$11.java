package com.ZennoRa.App.MainUiActivity;

import android.graphics.Bitmap;

final class PhotoEditorActivity$11 implements Runnable {
    final Bitmap val$bitmap;
    final PhotoEditorActivity this$0;

    /**
     * Keeps the activity and the bitmap so that run can hand the bitmap over later.
     */
    PhotoEditorActivity$11(PhotoEditorActivity paramPhotoEditorActivity, Bitmap paramBitmap) {
        this.this$0 = paramPhotoEditorActivity;
        this.val$bitmap = paramBitmap;
    }

    /**
     * The bitmap goes to loadPhotoBitmap before refreshFilterOverlay, so the refresh runs after it.
     */
    @Override
    public final void run() {
        this.this$0.loadPhotoBitmap(this.val$bitmap);
        this.this$0.refreshFilterOverlay();
    }
}
