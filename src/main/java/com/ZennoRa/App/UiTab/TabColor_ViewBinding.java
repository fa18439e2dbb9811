/*
 * Looks up the three views TabColor uses under a source view, assigns them to its fields, and
 * nulls them on unbind.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class TabColor_ViewBinding
        implements Unbinder
{
    private TabColor target;

    @UiThread
    public TabColor_ViewBinding(TabColor target, View source) {
        this.target = target;
        // A missing id or a view of another type makes the lookup fail, and the message names the
        // field.
        target.rootTabColor = Utils.findRequiredViewAsType(source, R.id.rootTabColor, "field 'rootTabColor'", LinearLayout.class);
        target.containerListColor = Utils.findRequiredViewAsType(source, R.id.containerListColor, "field 'containerListColor'", LinearLayout.class);
        target.btnChooseColorTextEditor = Utils.findRequiredViewAsType(source, R.id.btnChooseColorTextEditor, "field 'btnChooseColorTextEditor'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TabColor target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind throws instead of running twice.
        this.target = null;

        target.rootTabColor = null;
        target.containerListColor = null;
        target.btnChooseColorTextEditor = null;
    }
}
