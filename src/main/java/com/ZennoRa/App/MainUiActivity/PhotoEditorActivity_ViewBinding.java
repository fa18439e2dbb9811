/*
 * Copies twelve views from a laid-out view tree into fields of PhotoEditorActivity, and later
 * clears those same fields. The constructor must run after the activity's layout is in place,
 * because it looks every view up by id. unbind may be called only once after that. A second call
 * throws, because the target reference is then null.
 */
package com.ZennoRa.App.MainUiActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CyreZa.ManagerCollage;
import com.ZennoRa.App.UiCustomViewAndroid.FrameView;
import com.ZalroLin.ScaleImageView;
import com.ZalroLin.StickerView;
import com.ZalroLin.ZoomLayout;
import com.photocollageart2016.collage2016.R;

public class PhotoEditorActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind. A null value means the bindings
     * have been cleared.
     */
    private PhotoEditorActivity target;

    @UiThread
    private PhotoEditorActivity_ViewBinding(PhotoEditorActivity photoActivity) {
        // Searches from the window's decor view, so any id in the activity's whole window can be
        // found.
        this(photoActivity, photoActivity.getWindow().getDecorView());
    }

    /**
     * Each view is looked up by id under source. findRequiredViewAsType throws if an id is
     * absent or the view has another type, naming the field in the message.
     */
    @UiThread
    public PhotoEditorActivity_ViewBinding(PhotoEditorActivity target, View source) {
        // Stored before any lookup, so that unbind can reach the activity later. If a lookup
        // throws, no binding object is returned.
        this.target = target;
        target.managerCollage = Utils.findRequiredViewAsType(source, R.id.managerCollage, "field 'managerCollage'", ManagerCollage.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", FrameLayout.class);
        target.photoMain = Utils.findRequiredViewAsType(source, R.id.photo_main, "field 'photoMain'", ScaleImageView.class);
        // The third argument names the Java field for error messages, so it differs from the
        // layout id here (photo_filter_overlay versus photoFilter).
        target.photoFilter = Utils.findRequiredViewAsType(source, R.id.photo_filter_overlay, "field 'photoFilter'", ScaleImageView.class);
        target.layoutZoom = Utils.findRequiredViewAsType(source, R.id.layout_zoom_photo, "field 'layoutZoom'", ZoomLayout.class);
        target.layoutRootSticker = Utils.findRequiredViewAsType(source, R.id.root_layout_sticker_view, "field 'layoutRootSticker'", RelativeLayout.class);
        target.rootCollage = Utils.findRequiredViewAsType(source, R.id.root_collage, "field 'rootCollage'", FrameLayout.class);
        target.viewBackgroundCollage = Utils.findRequiredViewAsType(source, R.id.viewBackgroundCollage, "field 'viewBackgroundCollage'", RelativeLayout.class);
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
        // FrameDoneCallback later removes this view from mainView and sets the field to null.
        target.frameView = Utils.findRequiredViewAsType(source, R.id.frameView, "field 'frameView'", FrameView.class);
        target.layoutLoadingAdsPhotoEditor = Utils.findRequiredViewAsType(source, R.id.layoutLoadingAdsPhotoEditor, "field 'layoutLoadingAdsPhotoEditor'", LinearLayout.class);
        target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layoutAds, "field 'layoutAds'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public final void unbind() {
        // A local copy lets the field be nulled first while the activity's views are still
        // reachable for clearing.
        PhotoEditorActivity photoEditorActivity = this.target;
        if (photoEditorActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields means a repeated unbind hits the exception
        // above instead of running the cleanup again.
        this.target = null;
        photoEditorActivity.managerCollage = null;
        photoEditorActivity.mainView = null;
        photoEditorActivity.photoMain = null;
        photoEditorActivity.photoFilter = null;
        photoEditorActivity.layoutZoom = null;
        photoEditorActivity.layoutRootSticker = null;
        photoEditorActivity.rootCollage = null;
        photoEditorActivity.viewBackgroundCollage = null;
        photoEditorActivity.stickerView = null;
        // The field may already be null here, since FrameDoneCallback clears it, and assigning
        // null again changes nothing.
        photoEditorActivity.frameView = null;
        photoEditorActivity.layoutLoadingAdsPhotoEditor = null;
        photoEditorActivity.layoutAds = null;
    }
}
