/*
 * Binds ToolsTop's four view fields from a source view by id, checking each view's class, and
 * clears them again on unbind. unbind may run only once: it drops the stored target and throws if
 * it was already cleared. The fields it sets are package-private in ToolsTop, which is why this
 * class shares its package.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class ToolsTop_ViewBinding implements Unbinder {
    private ToolsTop target;

    @UiThread
    public ToolsTop_ViewBinding(ToolsTop target, View source) {
        this.target = target;

        target.layoutTopBar = Utils.findRequiredViewAsType(source, R.id.layoutTopBar, "field 'layoutTopBar'", RelativeLayout.class);
        target.btnBackTopBar = Utils.findRequiredViewAsType(source, R.id.btnBackTopBar, "field 'btnBackTopBar'", ImageView.class);
        target.btnSaveTopBar = Utils.findRequiredViewAsType(source, R.id.btnSaveTopBar, "field 'btnSaveTopBar'", TextView.class);
        target.txtTitleTopBar = Utils.findRequiredViewAsType(source, R.id.txtTitleTopBar, "field 'txtTitleTopBar'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolsTop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, setTitle and setSaveText return early, because they check for a null view.
        target.layoutTopBar = null;
        target.btnBackTopBar = null;
        target.btnSaveTopBar = null;
        target.txtTitleTopBar = null;
    }
}
