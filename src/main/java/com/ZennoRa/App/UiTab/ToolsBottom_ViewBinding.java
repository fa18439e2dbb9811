/*
 * Binds and releases the fourteen view fields of a ToolsBottom for the ButterKnife library: the
 * constructor finds each id under the source view and assigns the view to the target, and unbind
 * clears them. ToolsBottom's constructor uses the button fields right after binding, so all of
 * them must be found by then.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class ToolsBottom_ViewBinding implements Unbinder {
  private ToolsBottom target;

  @UiThread
  public ToolsBottom_ViewBinding(ToolsBottom target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class, naming the field in
    // the message, so a layout lacking any of these fourteen views fails at bind time.
    target.layoutToolsClick = Utils.findRequiredViewAsType(source, R.id.layoutToolsClick, "field 'layoutToolsClick'", LinearLayout.class);
    // layoutTools is the only field bound as a RelativeLayout; a layout declaring it as another
    // class makes this lookup throw.
    target.layoutTools = Utils.findRequiredViewAsType(source, R.id.layoutTools, "field 'layoutTools'", RelativeLayout.class);
    target.btnChangePhoto = Utils.findRequiredViewAsType(source, R.id.btnChangePhoto, "field 'btnChangePhoto'", LinearLayout.class);
    target.btnFlipV = Utils.findRequiredViewAsType(source, R.id.btnFlipV, "field 'btnFlipV'", LinearLayout.class);
    target.btnFlipH = Utils.findRequiredViewAsType(source, R.id.btnFlipH, "field 'btnFlipH'", LinearLayout.class);
    target.btnZoomIn = Utils.findRequiredViewAsType(source, R.id.btnZoomIn, "field 'btnZoomIn'", LinearLayout.class);
    target.btnZoomOut = Utils.findRequiredViewAsType(source, R.id.btnZoomOut, "field 'btnZoomOut'", LinearLayout.class);
    target.btnRotate360 = Utils.findRequiredViewAsType(source, R.id.btnRotate360, "field 'btnRotate360'", LinearLayout.class);
    target.iconChangePhoto = Utils.findRequiredViewAsType(source, R.id.iconChangePhoto, "field 'iconChangePhoto'", ImageView.class);
    target.iconFlipV = Utils.findRequiredViewAsType(source, R.id.iconFlipV, "field 'iconFlipV'", ImageView.class);
    target.iconFlipH = Utils.findRequiredViewAsType(source, R.id.iconFlipH, "field 'iconFlipH'", ImageView.class);
    target.iconZoomIn = Utils.findRequiredViewAsType(source, R.id.iconZoomIn, "field 'iconZoomIn'", ImageView.class);
    target.iconZoomOut = Utils.findRequiredViewAsType(source, R.id.iconZoomOut, "field 'iconZoomOut'", ImageView.class);
    target.btnCloseTool = Utils.findRequiredViewAsType(source, R.id.btnCloseTool, "field 'btnCloseTool'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    ToolsBottom target = this.target;
    // The stored target is cleared first, so a second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields become null, so ToolsBottom methods that use them, such as showTools or
    // hideIfShown, would meet null views after unbind.
    target.layoutToolsClick = null;
    target.layoutTools = null;
    target.btnChangePhoto = null;
    target.btnFlipV = null;
    target.btnFlipH = null;
    target.btnZoomIn = null;
    target.btnZoomOut = null;
    target.btnRotate360 = null;
    target.iconChangePhoto = null;
    target.iconFlipV = null;
    target.iconFlipH = null;
    target.iconZoomIn = null;
    target.iconZoomOut = null;
    target.btnCloseTool = null;
  }
}
