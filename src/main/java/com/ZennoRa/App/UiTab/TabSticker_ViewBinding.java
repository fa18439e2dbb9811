/*
 * Sets TabSticker's six bound view fields from a source view, with one required and type-checked
 * lookup per id, and nulls them all in unbind. TabSticker's constructor reaches this class through
 * ButterKnife.bind with the activity, whose window's decor view is the source.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.photocollageart2016.collage2016.R;

public class TabSticker_ViewBinding
  implements Unbinder
{
  private TabSticker target;

  @UiThread
  public TabSticker_ViewBinding(TabSticker target, View source)
  {
    this.target = target;
    target.layoutMainTabSticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutMainTabSticker, "field 'layoutMainTabSticker'", RelativeLayout.class);
    target.recycleListCategorySticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycleListCategorySticker, "field 'recycleListCategorySticker'", RecyclerView.class);
    target.btnDoneTabSticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnDoneTabSticker, "field 'btnDoneTabSticker'", ImageView.class);
    // The grid comes from the id listSticker, not an id matching its field name; the field-name
    // string only labels the error thrown when the view is missing or is of another class.
    target.gridViewDetailSticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.listSticker, "field 'gridViewDetailSticker'", GridView.class);
    target.layoutWatchAdToUnlock = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutWatchAdToUnlock, "field 'layoutWatchAdToUnlock'", FrameLayout.class);
    target.btnWatchAdToUnlockForSticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnWatchAdToUnlockForSticker, "field 'btnWatchAdToUnlockForSticker'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind()
  {
    TabSticker target = this.target;
    // unbind works once; after it clears target, a repeated call throws IllegalStateException.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.layoutMainTabSticker = null;
    target.recycleListCategorySticker = null;
    target.btnDoneTabSticker = null;
    target.gridViewDetailSticker = null;
    target.layoutWatchAdToUnlock = null;
    target.btnWatchAdToUnlockForSticker = null;
  }
}
