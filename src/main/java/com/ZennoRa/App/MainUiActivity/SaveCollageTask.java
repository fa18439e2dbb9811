/*
 * Builds the final image and writes it to path as the body of a batch task. It works directly on
 * the activity's shared fields. In collage mode it replaces collageBitmap with a scaled copy and
 * draws that, plus a sticker capture, into rootCollageBitmap. Otherwise it replaces
 * rootCollageBitmap with a capture of layoutZoom. Either way, rootCollageBitmap is what gets
 * saved, and the activity keeps the changed bitmaps afterwards.
 */
package com.ZennoRa.App.MainUiActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.TaskCallback;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZennoRa.App.Util.AppUtils;
import com.ZennoRa.App.constants.EditorMode;

final class SaveCollageTask implements TaskCallback {
    final String path;
    final PhotoEditorActivity activity;

    SaveCollageTask(PhotoEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * In collage mode, collageBitmap is scaled by collageScaleX/Y and then by the manager's
     * scaleX. It is centred on zoomBitmap, and the sticker layer is drawn over it at the origin.
     * Otherwise the zoom layout is captured whole.
     */
    @Override
    public final void onBegin() {
        if (this.activity.editorMode == EditorMode.PHOTO_COLLAGE) {
            Matrix matrix = new Matrix();
            // Example: a 1000 by 800 collageBitmap with collageScaleX and collageScaleY of 0.5
            // comes out 500 by 400 from the next createBitmap, with filtering on.
            matrix.postScale(this.activity.collageScaleX, this.activity.collageScaleY);
            float scale = this.activity.managerCollage.getScaleX();
            this.activity.collageBitmap = Bitmap.createBitmap(this.activity.collageBitmap, 0, 0, this.activity.collageBitmap.getWidth(), this.activity.collageBitmap.getHeight(), matrix, true);
            // The int casts truncate: a scale of 1.5 on a size of 401 gives 601, not 602.
            this.activity.collageBitmap = AppHelper.scaleBitmap(this.activity.collageBitmap, (int) (scale * this.activity.collageBitmap.getHeight()), (int) (scale * this.activity.collageBitmap.getWidth()));
            // Captured at the sticker view's own size; it is drawn unscaled at the origin below.
            Bitmap stickerBitmap = AppUtils.captureView(this.activity.stickerView);
            // Draws into the existing zoomBitmap, which must already exist and be mutable for a
            // Canvas.
            Canvas canvas = new Canvas(this.activity.rootCollageBitmap);
            Paint paint = new Paint();
            // A 1080-wide zoomBitmap with an 800-wide collage gives left = 540 - 400 = 140.
            // Integer division drops odd halves.
            canvas.drawBitmap(this.activity.collageBitmap, this.activity.rootCollageBitmap.getWidth() / 2 - this.activity.collageBitmap.getWidth() / 2, this.activity.rootCollageBitmap.getHeight() / 2 - this.activity.collageBitmap.getHeight() / 2, paint);
            // Drawn after the collage so the stickers end up on top of it.
            canvas.drawBitmap(stickerBitmap, 0.0F, 0.0F, paint);
        } else {
            // Replaces rootCollageBitmap, so anything that reads the field later gets this
            // capture.
            this.activity.rootCollageBitmap = AppUtils.captureView(this.activity.layoutZoom);
        }
        // Only a successful save shows the message.
        if (DirectoryUtils.saveBitmap(this.activity.rootCollageBitmap, this.path)) {
            this.activity.showMessage("Save successful!");
        }
    }

    /**
     * This does not check the save result. It always hides loading, scans the path and untracks
     * the task.
     */
    @Override
    public final void onFinish(BatchTask paramBatchTask) {
        AppHelper.getInstance().hideLoading();
        AppUtils.scanMediaFile(this.activity, this.path);
        this.activity.pendingTasks.remove(paramBatchTask);
    }
}
