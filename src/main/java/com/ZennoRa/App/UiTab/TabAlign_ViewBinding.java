/*
 * Binds and releases the views that TabAlign uses, in the form ButterKnife expects. The
 * constructor looks up each field by id under the given root and writes it straight into the
 * target's package-private fields, and unbind later sets them all to null. Each instance can be
 * unbound only once.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class TabAlign_ViewBinding implements Unbinder {
    private TabAlign target;

    @UiThread
    public TabAlign_ViewBinding(TabAlign target, View view) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, when the id is not in the tree or the
        // view has the wrong type, so a layout missing any of these six views stops construction
        // here.
        target.rootTabAlign = Utils.findRequiredViewAsType(view, R.id.rootTabAlign, "field 'rootTabAlign'", LinearLayout.class);
        target.layoutContainerButtonTabAlign = Utils.findRequiredViewAsType(view, R.id.layoutContainerButtonTabAlign, "field 'layoutContainerButtonTabAlign'", LinearLayout.class);
        target.btnAlignLeft = Utils.findRequiredViewAsType(view, R.id.btnAlignLeft, "field 'btnAlignLeft'", FrameLayout.class);
        target.btnAlignCenter = Utils.findRequiredViewAsType(view, R.id.btnAlignCenter, "field 'btnAlignCenter'", FrameLayout.class);
        target.btnAlignRight = Utils.findRequiredViewAsType(view, R.id.btnAlignRight, "field 'btnAlignRight'", FrameLayout.class);
        // The spacer is kept as a plain View, so no type check is made for it.
        target.layoutKeyboardTabAlign = Utils.findRequiredView(view, R.id.layoutKeyboardTabAlign, "field 'layoutKeyboardTabAlign'");
    }

    @Override
    @CallSuper
    public final void unbind() {
        TabAlign target = this.target;
        // A second unbind finds the target already null and throws instead of quietly doing
        // nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rootTabAlign = null;
            target.layoutContainerButtonTabAlign = null;
            target.btnAlignLeft = null;
            target.btnAlignCenter = null;
            target.btnAlignRight = null;
            target.layoutKeyboardTabAlign = null;
        }
    }
}
