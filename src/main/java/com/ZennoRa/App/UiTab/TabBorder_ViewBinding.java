/*
 * Binds the seven views that TabBorder uses under a given root and sets them to null on unbind, in
 * the form ButterKnife expects. The target's fields are package-private, so this class, in the
 * same package, writes them directly. Once unbound, the instance cannot be used again.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class TabBorder_ViewBinding implements Unbinder {
    private TabBorder target;

    @UiThread
    public TabBorder_ViewBinding(TabBorder target, View view) {
        this.target = target;
        // A missing id or a view of the wrong type makes findRequiredViewAsType throw with the
        // field name in its message, so a layout missing one of these views fails here rather than
        // at first use.
        target.layoutBorder = Utils.findRequiredViewAsType(view, R.id.layoutMainBorder, "field 'layoutBorder'", RelativeLayout.class);
        target.seekBarSizeBorder = Utils.findRequiredViewAsType(view, R.id.seekBarSizeBorder, "field 'seekBarSizeBorder'", SeekBar.class);
        target.seekBarCornerBorder = Utils.findRequiredViewAsType(view, R.id.seekBarCornerBorder, "field 'seekBarCornerBorder'", SeekBar.class);
        target.seekBarSpaceBorder = Utils.findRequiredViewAsType(view, R.id.seekBarSpaceBorder, "field 'seekBarSpaceBorder'", SeekBar.class);
        target.layoutBorderCorner = Utils.findRequiredViewAsType(view, R.id.layoutBorderCorner, "field 'layoutBorderCorner'", LinearLayout.class);
        target.txtPercentBorderTabBorder = Utils.findRequiredViewAsType(view, R.id.txtPercentBorderTabBorder, "field 'txtPercentBorderTabBorder'", TextView.class);
        target.txtPercentCornerTabBorder = Utils.findRequiredViewAsType(view, R.id.txtPercentCornerTabBorder, "field 'txtPercentCornerTabBorder'", TextView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        TabBorder target = this.target;
        // this.target is cleared before the fields, so a second unbind is caught by this check and
        // throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // After this, any TabBorder method that touches these fields would hit null, so unbind
            // belongs after the tab stops receiving calls.
            target.layoutBorder = null;
            target.seekBarSizeBorder = null;
            target.seekBarCornerBorder = null;
            target.seekBarSpaceBorder = null;
            target.layoutBorderCorner = null;
            target.txtPercentBorderTabBorder = null;
            target.txtPercentCornerTabBorder = null;
        }
    }
}
