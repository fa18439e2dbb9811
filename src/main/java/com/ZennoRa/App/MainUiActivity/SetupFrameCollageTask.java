/*
 * A DelayedTask that rebuilds the activity's collage in frame mode. It uses listImagePick,
 * totalCollageItemContainer and indexDefineCollage as they are when run executes, so those fields
 * must hold the frame's values by then.
 */
package com.ZennoRa.App.MainUiActivity;

import android.graphics.Bitmap;

import com.ZaldeVan.callback.DelayedTask;
import com.CyreZa.enums.CollageType;
import com.ZennoRa.App.Util.ScreenSize;

/**
 * execute: sets up the collage as a photo frame (size = screenWidth, listener = the activity),
 * then applies the frame bitmap
 */
final class SetupFrameCollageTask implements DelayedTask {
    final PhotoEditorActivity activity;
    /**
     * The frame image, held until run so that it is applied after the setup.
     */
    final Bitmap bitmap;

    SetupFrameCollageTask(PhotoEditorActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // The collage is set up as PHOTO_FRAME first, so setFrameBitmap gets the bitmap only after
        // setup. The activity is passed both as context and as listener.
        this.activity.managerCollage.setupCollage(this.activity, ScreenSize.screenWidth, this.activity.listImagePick, this.activity.totalCollageItemContainer, this.activity.indexDefineCollage, CollageType.PHOTO_FRAME, this.activity);
        this.activity.setFrameBitmap(this.bitmap);
    }
}
