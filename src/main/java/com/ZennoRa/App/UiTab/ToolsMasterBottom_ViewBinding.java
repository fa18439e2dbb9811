/*
 * Binds a ToolsMasterBottom's view fields to views found under a source view and clears them again
 * on unbind. The constructor looks up each view by id, checks its class and writes it straight
 * into the target's package-private fields. unbind nulls the same fields and drops the target, so
 * it can run only once per binding.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class ToolsMasterBottom_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private ToolsMasterBottom target;

    @UiThread
    public ToolsMasterBottom_ViewBinding(ToolsMasterBottom target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent under source or the view has another
        // class; the quoted field name goes into that failure message. Each name here must match a
        // @BindView field in ToolsMasterBottom, which has to stay package-visible so this class
        // can assign it.
        target.layoutToolsMaster = Utils.findRequiredViewAsType(source, R.id.layoutToolsMaster, "field 'layoutToolsMaster'", LinearLayout.class);
        target.btnFrame = Utils.findRequiredViewAsType(source, R.id.btnFrame, "field 'btnFrame'", LinearLayout.class);
        target.btnSticker = Utils.findRequiredViewAsType(source, R.id.btnSticker, "field 'btnSticker'", LinearLayout.class);
        target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btnFilter, "field 'btnFilter'", LinearLayout.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", LinearLayout.class);
        target.btnBackground = Utils.findRequiredViewAsType(source, R.id.btnBackground, "field 'btnBackground'", LinearLayout.class);
        target.btnColor = Utils.findRequiredViewAsType(source, R.id.btnColor, "field 'btnColor'", LinearLayout.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
        target.btnBorder = Utils.findRequiredViewAsType(source, R.id.btnBorder, "field 'btnBorder'", LinearLayout.class);
        target.iconFrame = Utils.findRequiredViewAsType(source, R.id.iconFrame, "field 'iconFrame'", ImageView.class);
        target.iconSticker = Utils.findRequiredViewAsType(source, R.id.iconSticker, "field 'iconSticker'", ImageView.class);
        target.iconFilter = Utils.findRequiredViewAsType(source, R.id.iconFilter, "field 'iconFilter'", ImageView.class);
        target.iconText = Utils.findRequiredViewAsType(source, R.id.iconText, "field 'iconText'", ImageView.class);
        target.iconBackground = Utils.findRequiredViewAsType(source, R.id.iconBackground, "field 'iconBackground'", ImageView.class);
        target.iconColor = Utils.findRequiredViewAsType(source, R.id.iconColor, "field 'iconColor'", ImageView.class);
        target.iconShare = Utils.findRequiredViewAsType(source, R.id.iconShare, "field 'iconShare'", ImageView.class);
        target.iconLayout = Utils.findRequiredViewAsType(source, R.id.iconLayout, "field 'iconLayout'", ImageView.class);
        target.txtSticker = Utils.findRequiredViewAsType(source, R.id.txtSticker, "field 'txtSticker'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolsMasterBottom target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binding holds nothing once unbind
        // returns.
        this.target = null;

        // Every field bound in the constructor is reset, so the ToolsMasterBottom keeps no view
        // references. Its methods that touch these fields would then dereference null.
        target.layoutToolsMaster = null;
        target.btnFrame = null;
        target.btnSticker = null;
        target.btnFilter = null;
        target.btnText = null;
        target.btnBackground = null;
        target.btnColor = null;
        target.btnShare = null;
        target.btnLayout = null;
        target.btnBorder = null;
        target.iconFrame = null;
        target.iconSticker = null;
        target.iconFilter = null;
        target.iconText = null;
        target.iconBackground = null;
        target.iconColor = null;
        target.iconShare = null;
        target.iconLayout = null;
        target.txtSticker = null;
    }
}
