/*
 * Finds the four MenuActivity views by id under a source view and copies them into the activity's
 * fields; unbind() nulls those fields again.
 */
package com.ZennoRa.App.MainUiActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class MenuActivity_ViewBinding implements Unbinder {
  private MenuActivity target;

  @UiThread
  private MenuActivity_ViewBinding(MenuActivity target) {
    // Uses the window's decor view as the root for the view search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has a
    // different type.
    target.rootLayoutMoreApp = Utils.findRequiredViewAsType(source, R.id.rootLayoutMoreApp, "field 'rootLayoutMoreApp'", LinearLayout.class);
    target.listViewMoreApp = Utils.findRequiredViewAsType(source, R.id.listViewMoreApp, "field 'listViewMoreApp'", ListView.class);
    target.btnBackTopMoreApp = Utils.findRequiredViewAsType(source, R.id.btnBackTopMoreApp, "field 'btnBackTopMoreApp'", ImageView.class);
    target.btnMoreApp = Utils.findRequiredViewAsType(source, R.id.btnMoreApp, "field 'btnMoreApp'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    MenuActivity target = this.target;
    // A second unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayoutMoreApp = null;
    target.listViewMoreApp = null;
    target.btnBackTopMoreApp = null;
    target.btnMoreApp = null;
  }
}
