/*
 * Looks up TabOpacity's root layout, seek bar and percent label in a source view by id,
 * type-checking each, and sets them on the target; unbind nulls the three fields and the stored
 * target.
 */
package com.ZennoRa.App.UiTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.photocollageart2016.collage2016.R;

public class TabOpacity_ViewBinding
  implements Unbinder
{
  private TabOpacity target;

  @UiThread
  public TabOpacity_ViewBinding(TabOpacity target, View source)
  {
    this.target = target;
    // A missing id or a view of another class throws IllegalStateException with the quoted field
    // name, so the layout must contain all three.
    target.rootTabOpacity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rootTabOpacity, "field 'rootTabOpacity'", LinearLayout.class);
    target.seekBarOpacityTextEditor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.seekBarOpacityTextEditor, "field 'seekBarOpacityTextEditor'", SeekBar.class);
    target.txtPercentOpacityTextEditor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtPercentOpacityTextEditor, "field 'txtPercentOpacityTextEditor'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind()
  {
    TabOpacity target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rootTabOpacity = null;
    target.seekBarOpacityTextEditor = null;
    target.txtPercentOpacityTextEditor = null;
  }
}
