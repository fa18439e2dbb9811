/*
 * Binds and releases the eleven view fields of a TabStyle for the ButterKnife library: the
 * constructor looks each id up under the source view and stores the view on the target, and unbind
 * clears them again. The binding holds the target only between these two calls, and unbind can
 * succeed once.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class TabStyle_ViewBinding implements Unbinder {
  private TabStyle target;

  @UiThread
  public TabStyle_ViewBinding(TabStyle target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view is not of the given class,
    // putting the quoted field name in the message, so a layout missing any of these views fails
    // here rather than at first use.
    target.rootTabStyle = Utils.findRequiredViewAsType(source, R.id.rootTabStyle, "field 'rootTabStyle'", LinearLayout.class);
    target.btnNormalTabStyle = Utils.findRequiredViewAsType(source, R.id.btnNormalTabStyle, "field 'btnNormalTabStyle'", ToggleButton.class);
    target.btnBoldTabStyle = Utils.findRequiredViewAsType(source, R.id.btnBoldTabStyle, "field 'btnBoldTabStyle'", ToggleButton.class);
    target.btnItalicTabStyle = Utils.findRequiredViewAsType(source, R.id.btnItalicTabStyle, "field 'btnItalicTabStyle'", ToggleButton.class);
    target.btnUnderlineTabStyle = Utils.findRequiredViewAsType(source, R.id.btnUnderlineTabStyle, "field 'btnUnderlineTabStyle'", ToggleButton.class);
    target.btnStrikeThroughTabStyle = Utils.findRequiredViewAsType(source, R.id.btnStrikeThroughTabStyle, "field 'btnStrikeThroughTabStyle'", ToggleButton.class);
    target.layoutNormalTabStyle = Utils.findRequiredViewAsType(source, R.id.layoutNormalTabStyle, "field 'layoutNormalTabStyle'", LinearLayout.class);
    target.layoutBoldTabStyle = Utils.findRequiredViewAsType(source, R.id.layoutBoldTabStyle, "field 'layoutBoldTabStyle'", LinearLayout.class);
    target.layoutItalicTabStyle = Utils.findRequiredViewAsType(source, R.id.layoutItalicTabStyle, "field 'layoutItalicTabStyle'", LinearLayout.class);
    target.layoutUnderlineTabStyle = Utils.findRequiredViewAsType(source, R.id.layoutUnderlineTabStyle, "field 'layoutUnderlineTabStyle'", LinearLayout.class);
    target.layoutStrikeThroughTabStyle = Utils.findRequiredViewAsType(source, R.id.layoutStrikeThroughTabStyle, "field 'layoutStrikeThroughTabStyle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    TabStyle target = this.target;
    // The stored target is cleared before the fields are, so a second unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the TabStyle's references to the views; TabStyle methods called
    // after this would meet null views.
    target.rootTabStyle = null;
    target.btnNormalTabStyle = null;
    target.btnBoldTabStyle = null;
    target.btnItalicTabStyle = null;
    target.btnUnderlineTabStyle = null;
    target.btnStrikeThroughTabStyle = null;
    target.layoutNormalTabStyle = null;
    target.layoutBoldTabStyle = null;
    target.layoutItalicTabStyle = null;
    target.layoutUnderlineTabStyle = null;
    target.layoutStrikeThroughTabStyle = null;
  }
}
