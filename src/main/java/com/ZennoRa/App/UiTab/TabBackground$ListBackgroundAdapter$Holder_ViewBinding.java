/*
 * Binds the single RoundedImageView of a background-list row into its Holder and clears it again
 * on unbind. The Holder constructor's ButterKnife.bind call reaches this class for every row it
 * creates.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ZennoRa.App.UiCustomViewAndroid.RoundedImageView;
import com.photocollageart2016.collage2016.R;

public class TabBackground$ListBackgroundAdapter$Holder_ViewBinding implements Unbinder {
    private TabBackground.ListBackgroundAdapter.Holder target;

    @UiThread
    public TabBackground$ListBackgroundAdapter$Holder_ViewBinding(TabBackground.ListBackgroundAdapter.Holder target, View view) {
        this.target = target;
        // Throws if the row layout has no image_background view or that view is not a
        // RoundedImageView.
        target.imgBackground = Utils.findRequiredViewAsType(view, R.id.image_background, "field 'imgBackground'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        TabBackground.ListBackgroundAdapter.Holder target = this.target;
        // Unbinding twice throws, because the first call drops the target reference.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imgBackground = null;
        }
    }
}
