/*
 * Fills TabLayout's three bound view fields from a source view by id and clears them again in
 * unbind; ButterKnife.bind(this, rootLayout) in TabLayout reaches this class by its name.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.photocollageart2016.collage2016.R;

public class TabLayout_ViewBinding
  implements Unbinder
{
  private TabLayout target;

  @UiThread
  public TabLayout_ViewBinding(TabLayout target, View source)
  {
    this.target = target;
    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, naming the field in the message.
    target.layoutListLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutListLayout, "field 'layoutListLayout'", RelativeLayout.class);
    target.loadingListLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loadingListLayout, "field 'loadingListLayout'", ProgressBar.class);
    target.listLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind()
  {
    TabLayout target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.layoutListLayout = null;
    target.loadingListLayout = null;
    target.listLayout = null;
  }
}
