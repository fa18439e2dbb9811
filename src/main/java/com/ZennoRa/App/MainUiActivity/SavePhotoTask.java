/*
 * Saves the editor's current image to path as the body of a batch task, and cleans up in onFinish.
 * It assigns no activity field. isFilterShowing chooses between getStickerBitmap and photoBitmap,
 * and pendingTasks is changed only through remove.
 */
package com.ZennoRa.App.MainUiActivity;

import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.TaskCallback;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZennoRa.App.Util.AppUtils;

final class SavePhotoTask implements TaskCallback {
    final String path;
    final PhotoEditorActivity activity;

    SavePhotoTask(PhotoEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onBegin() {
        boolean saved;
        // While the filter is showing, the sticker view capture is saved instead of
        // photoBitmap. Only a successful save shows the message.
        if (this.activity.isFilterShowing()) {
            // getStickerBitmap is called at save time, so the capture reflects the view as it is
            // when the task runs.
            saved = DirectoryUtils.saveBitmap(this.activity.getStickerBitmap(), this.path);
        } else {
            saved = DirectoryUtils.saveBitmap(this.activity.photoBitmap, this.path);
        }
        if (saved) {
            this.activity.showMessage("Save successful!");
        }
    }

    /**
     * This ignores the save result. It always hides loading, scans the path and untracks the task.
     */
    @Override
    public final void onFinish(BatchTask paramBatchTask) {
        AppHelper.getInstance().hideLoading();
        AppUtils.scanMediaFile(this.activity, this.path);
        this.activity.pendingTasks.remove(paramBatchTask);
    }
}
