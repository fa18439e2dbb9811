/*
 * Binds the icon and container views of one sticker row's ViewHolder from its inflated view, and
 * unbind clears those references again; unbind may run only once per binding.
 */
package com.ZennoRa.App.Adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.photocollageart2016.collage2016.R;

public class DetailTabStickerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DetailTabStickerAdapter.ViewHolder target;

    @UiThread
    public DetailTabStickerAdapter$ViewHolder_ViewBinding(DetailTabStickerAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the requested class, so the row layout must contain both ids.
        target.iconDetailSticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iconDetailSticker, "field 'iconDetailSticker'", ImageView.class);
        target.layoutMainItemDetailSticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutMainItemDetailSticker, "field 'layoutMainItemDetailSticker'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailTabStickerAdapter.ViewHolder target = this.target;
        // A second unbind fails loudly instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconDetailSticker = null;
        target.layoutMainItemDetailSticker = null;
    }
}
