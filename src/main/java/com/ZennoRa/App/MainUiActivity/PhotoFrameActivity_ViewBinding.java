/*
 * Binds PhotoFrameActivity's layoutContainer and layoutAds fields to the views with those ids, and
 * clears both fields again on unbind.
 */
package com.ZennoRa.App.MainUiActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class PhotoFrameActivity_ViewBinding implements Unbinder {
  private PhotoFrameActivity target;

  @UiThread
  private PhotoFrameActivity_ViewBinding(PhotoFrameActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoFrameActivity_ViewBinding(PhotoFrameActivity target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layoutAds, "field 'layoutAds'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFrameActivity target = this.target;
    // Unbinding twice throws; target is cleared before the fields, so a second call always hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
    target.layoutAds = null;
  }
}
