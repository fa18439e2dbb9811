/*
 * Fills every view field of a MenuNative from a root view and clears them again. The constructor
 * looks up each id with Utils.findRequiredViewAsType, which throws if a view is missing or has the
 * wrong type, so the layout must contain all sixteen ids. unbind nulls the same sixteen fields and
 * drops the target.
 */
package com.ZennoRa.App.MainUiActivity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class MenuNative_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks that unbind has already run.
   */
  private MenuNative target;

  /**
   * Called by ButterKnife.bind from MenuNative's constructor with the activity's decor view as
   * source.
   */
  @UiThread
  public MenuNative_ViewBinding(MenuNative target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or of
    // another type.
    target.btnFrameMenu = Utils.findRequiredViewAsType(source, R.id.btnFrameMenu, "field 'btnFrameMenu'", LinearLayout.class);
    target.btnCollageMenu = Utils.findRequiredViewAsType(source, R.id.btnCollageMenu, "field 'btnCollageMenu'", LinearLayout.class);
    target.btnGalleryMenu = Utils.findRequiredViewAsType(source, R.id.btnGalleryMenu, "field 'btnGalleryMenu'", LinearLayout.class);
    target.btnRateMenu = Utils.findRequiredViewAsType(source, R.id.btnRateMenu, "field 'btnRateMenu'", LinearLayout.class);
    target.btnShoppingMenu = Utils.findRequiredViewAsType(source, R.id.btnShoppingMenu, "field 'btnShoppingMenu'", LinearLayout.class);
    target.btnMoreMenu = Utils.findRequiredViewAsType(source, R.id.btnMoreMenu, "field 'btnMoreMenu'", LinearLayout.class);
    // Found as a LinearLayout, but MenuNative casts its params to FrameLayout.LayoutParams, so its
    // parent must be a FrameLayout.
    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layoutAds, "field 'layoutAds'", LinearLayout.class);
    target.photoMenu = Utils.findRequiredViewAsType(source, R.id.photoMenu, "field 'photoMenu'", LinearLayout.class);
    target.icon_collage = Utils.findRequiredViewAsType(source, R.id.icon_collage, "field 'icon_collage'", ImageView.class);
    target.icon_frame_menu = Utils.findRequiredViewAsType(source, R.id.icon_frame_menu, "field 'icon_frame_menu'", ImageView.class);
    target.icon_share_menu = Utils.findRequiredViewAsType(source, R.id.icon_share_menu, "field 'icon_share_menu'", ImageView.class);
    target.icon_feedback = Utils.findRequiredViewAsType(source, R.id.icon_feedback, "field 'icon_feedback'", ImageView.class);
    target.icon_shop = Utils.findRequiredViewAsType(source, R.id.icon_shop, "field 'icon_shop'", ImageView.class);
    target.icon_more_menu = Utils.findRequiredViewAsType(source, R.id.icon_more_menu, "field 'icon_more_menu'", ImageView.class);
    target.txtPrivacy = Utils.findRequiredViewAsType(source, R.id.txtPrivacy, "field 'txtPrivacy'", TextView.class);
    target.iconLoading = Utils.findRequiredViewAsType(source, R.id.iconLoading, "field 'iconLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuNative target = this.target;
    // Reading into a local and then nulling the field makes a second unbind throw rather than
    // clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, MenuNative code that runs later, such as an onAdLoaded touching photoMenu, finds
    // these fields null.
    target.btnFrameMenu = null;
    target.btnCollageMenu = null;
    target.btnGalleryMenu = null;
    target.btnRateMenu = null;
    target.btnShoppingMenu = null;
    target.btnMoreMenu = null;
    target.layoutAds = null;
    target.photoMenu = null;
    target.icon_collage = null;
    target.icon_frame_menu = null;
    target.icon_share_menu = null;
    target.icon_feedback = null;
    target.icon_shop = null;
    target.icon_more_menu = null;
    target.txtPrivacy = null;
    target.iconLoading = null;
  }
}
