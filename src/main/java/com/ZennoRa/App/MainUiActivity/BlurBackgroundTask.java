/*
 * Builds the blurred background for a single picked photo in two stages run by a BatchTask.
 * onBegin does the bitmap work and leaves its result in the activity's singlePhotoBitmap field,
 * and onFinish hands that field to the activity. The field is the only link between the stages, so
 * onFinish relies on onBegin having run first.
 */
package com.ZennoRa.App.MainUiActivity;

import android.graphics.BitmapFactory;

import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.TaskCallback;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZennoRa.App.UiTab.BitmapBlur;
import com.ZennoRa.App.Util.ScreenSize;

/**
 * onBegin: decodes and rotates the photo, scales it to half the screen width, then blurs it
 * onFinish: sets it as the collage background, hides loading, removes the task from pendingTasks
 */
final class BlurBackgroundTask implements TaskCallback {
    /**
     * File path that is both decoded and read for its EXIF rotation.
     */
    final String path;
    final PhotoEditorActivity activity;

    BlurBackgroundTask(PhotoEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onBegin() {
        // Each step replaces singlePhotoBitmap, so only the blurred result stays referenced. On a
        // 1080-wide screen the scale target is 540 by 540.
        this.activity.singlePhotoBitmap = BitmapFactory.decodeFile(this.path);
        this.activity.singlePhotoBitmap = DirectoryUtils.rotateByExif(this.activity.singlePhotoBitmap, this.path);
        this.activity.singlePhotoBitmap = AppHelper.scaleBitmap(this.activity.singlePhotoBitmap, ScreenSize.screenWidth / 2, ScreenSize.screenWidth / 2);
        this.activity.singlePhotoBitmap = BitmapBlur.blurBitmap(this.activity.singlePhotoBitmap);
    }

    @Override
    public final void onFinish(BatchTask task) {
        // The blurred bitmap becomes the background with true. The field is kept, and
        // FrameDoneCallback reuses and clears it.
        this.activity.setBackgroundImage(this.activity.singlePhotoBitmap, true);
        AppHelper.getInstance().hideLoading();
        // Removes this finished task from the activity's pendingTasks after the loading indicator
        // is hidden.
        this.activity.pendingTasks.remove(task);
    }
}
