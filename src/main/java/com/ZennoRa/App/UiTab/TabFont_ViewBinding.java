/*
 * Binds TabFont's two layout fields to views found by id under a source view and nulls them on
 * unbind, which may run only once.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class TabFont_ViewBinding implements Unbinder{
  private TabFont target;

  @UiThread
  public TabFont_ViewBinding(TabFont target, View source) {
    this.target = target;

    target.rootTabFont = Utils.findRequiredViewAsType(source, R.id.rootTabFont, "field 'rootTabFont'", LinearLayout.class);
    target.containerListFont = Utils.findRequiredViewAsType(source, R.id.containerListFont, "field 'containerListFont'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFont target = this.target;
    // Calling unbind a second time fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootTabFont = null;
    target.containerListFont = null;
  }
}
