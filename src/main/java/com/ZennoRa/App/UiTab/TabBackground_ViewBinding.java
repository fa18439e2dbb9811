/*
 * Looks up the background tab's three views by id under the given root, assigns them into the
 * target TabBackground, and sets them to null on unbind. Each lookup is independent, so the order
 * of assignment does not matter.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class TabBackground_ViewBinding implements Unbinder {
    private TabBackground target;

    @UiThread
    public TabBackground_ViewBinding(TabBackground target, View view) {
        this.target = target;
        // Each lookup throws if the id is missing or the view's type differs from the field's, so
        // the layout must contain all three views.
        target.layoutBackground = Utils.findRequiredViewAsType(view, R.id.layoutMainBackground, "field 'layoutBackground'", RelativeLayout.class);
        target.linearContainer = Utils.findRequiredViewAsType(view, R.id.linear_container_bkg, "field 'linearContainer'", LinearLayout.class);
        target.mListBkg = Utils.findRequiredViewAsType(view, R.id.recycle_list_bkg, "field 'mListBkg'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        TabBackground target = this.target;
        // Unbind may run only once; a second call finds no target and throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.layoutBackground = null;
            target.linearContainer = null;
            target.mListBkg = null;
        }
    }
}
