/*
 * Binds the index and preview TextViews of one font row's ViewHolder and clears them on unbind,
 * which may run only once.
 */
package com.ZennoRa.App.Adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.photocollageart2016.collage2016.R;

public class ListFontAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ListFontAdapter.ViewHolder target;

    @UiThread
    public ListFontAdapter$ViewHolder_ViewBinding(ListFontAdapter.ViewHolder target, View source) {
        this.target = target;
        // txtIndex comes from the txtStt id and txtContent from txt_name; both must exist in the
        // row layout, or findRequiredViewAsType throws.
        target.txtIndex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtStt, "field 'txtIndex'", TextView.class);
        target.txtContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListFontAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtIndex = null;
        target.txtContent = null;
    }
}
