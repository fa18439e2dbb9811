/*
 * Connects SavedPhotoActivity's annotated view fields to views in a layout, and releases them
 * again, in the shape of a ButterKnife generated binding. The public constructor searches a root
 * view once for each of the twenty-one fields and assigns each result directly to the activity's
 * field. unbind clears those same fields and the stored target, and can run only once per binding.
 */
package com.ZennoRa.App.MainUiActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photocollageart2016.collage2016.R;

public class SavedPhotoActivity_ViewBinding implements Unbinder
{
	/**
	 * Holds the activity until unbind; null means the bindings have already been cleared.
	 */
	private SavedPhotoActivity target;
	
	@UiThread
	private SavedPhotoActivity_ViewBinding(SavedPhotoActivity onlineImageActivity)
	{
		// Uses the window's decor view as the root, so the whole window is searched.
		this(onlineImageActivity, onlineImageActivity.getWindow().getDecorView());
	}
	
	@UiThread
	public SavedPhotoActivity_ViewBinding(SavedPhotoActivity savedPhotoActivity, View view)
	{
		this.target = savedPhotoActivity;
		// Each lookup throws if the id is missing or the view has another type, with the quoted
		// field name in the message. Fields assigned before a failing lookup stay set.
		savedPhotoActivity.mainViewSavePhoto = Utils.findRequiredViewAsType(view, R.id.mainViewSavePhoto, "field 'mainViewSavePhoto'", LinearLayout.class);
		savedPhotoActivity.textPhotoPath = Utils.findRequiredViewAsType(view, R.id.text_save_path, "field 'textPhotoPath'", TextView.class);
		savedPhotoActivity.btnGallery = Utils.findRequiredViewAsType(view, R.id.btnGallery, "field 'btnGallery'", LinearLayout.class);
		savedPhotoActivity.btnWallpaper = Utils.findRequiredViewAsType(view, R.id.btnWallpaper, "field 'btnWallpaper'", LinearLayout.class);
		savedPhotoActivity.btnShareFacebook = Utils.findRequiredViewAsType(view, R.id.btnShareFacebook, "field 'btnShareFacebook'", LinearLayout.class);
		savedPhotoActivity.btnShareInstagram = Utils.findRequiredViewAsType(view, R.id.btnShareInstagram, "field 'btnShareInstagram'", LinearLayout.class);
		savedPhotoActivity.btnShareMessageFacebook = Utils.findRequiredViewAsType(view, R.id.btnShareMessageFacebook, "field 'btnShareMessageFacebook'", LinearLayout.class);
		savedPhotoActivity.btnShareGooglePlus = Utils.findRequiredViewAsType(view, R.id.btnShareGooglePlus, "field 'btnShareGooglePlus'", LinearLayout.class);
		savedPhotoActivity.btnShareTwitter = Utils.findRequiredViewAsType(view, R.id.btnShareTwitter, "field 'btnShareTwitter'", LinearLayout.class);
		savedPhotoActivity.btnShareMessageMore = Utils.findRequiredViewAsType(view, R.id.btnShareMessageMore, "field 'btnShareMessageMore'", LinearLayout.class);
		savedPhotoActivity.iconGallery = Utils.findRequiredViewAsType(view, R.id.iconGallery, "field 'iconGallery'", ImageView.class);
		savedPhotoActivity.iconShareFacebook = Utils.findRequiredViewAsType(view, R.id.iconShareFacebook, "field 'iconShareFacebook'", ImageView.class);
		savedPhotoActivity.iconShareInstagram = Utils.findRequiredViewAsType(view, R.id.iconShareInstagram, "field 'iconShareInstagram'", ImageView.class);
		savedPhotoActivity.iconWallpaper = Utils.findRequiredViewAsType(view, R.id.iconWallpaper, "field 'iconWallpaper'", ImageView.class);
		savedPhotoActivity.iconShareGooglePlus = Utils.findRequiredViewAsType(view, R.id.iconShareGooglePlus, "field 'iconShareGooglePlus'", ImageView.class);
		savedPhotoActivity.iconShareMessageFacebook = Utils.findRequiredViewAsType(view, R.id.iconShareMessageFacebook, "field 'iconShareMessageFacebook'", ImageView.class);
		savedPhotoActivity.iconShareMessageMore = Utils.findRequiredViewAsType(view, R.id.iconShareMessageMore, "field 'iconShareMessageMore'", ImageView.class);
		savedPhotoActivity.iconShareTwitter = Utils.findRequiredViewAsType(view, R.id.iconShareTwitter, "field 'iconShareTwitter'", ImageView.class);
		savedPhotoActivity.layoutAds = Utils.findRequiredViewAsType(view, R.id.layoutAds, "field 'layoutAds'", LinearLayout.class);
		savedPhotoActivity.imagePhotoSaved = Utils.findRequiredViewAsType(view, R.id.image_photo_saved, "field 'imagePhotoSaved'", ImageView.class);
		savedPhotoActivity.layoutPath = Utils.findRequiredViewAsType(view, R.id.layoutPath, "field 'layoutPath'", FrameLayout.class);
	}
	
	@Override
	@CallSuper
	public final void unbind()
	{
		SavedPhotoActivity bindTarget = this.target;
		// A second unbind finds target null and throws instead of clearing again.
		if (bindTarget == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		else
		{
			// The target is dropped first, then every view field is nulled so the activity no
			// longer refers to the views after unbinding.
			this.target = null;
			bindTarget.mainViewSavePhoto = null;
			bindTarget.textPhotoPath = null;
			bindTarget.btnGallery = null;
			bindTarget.btnWallpaper = null;
			bindTarget.btnShareFacebook = null;
			bindTarget.btnShareInstagram = null;
			bindTarget.btnShareMessageFacebook = null;
			bindTarget.btnShareGooglePlus = null;
			bindTarget.btnShareTwitter = null;
			bindTarget.btnShareMessageMore = null;
			bindTarget.iconGallery = null;
			bindTarget.iconShareFacebook = null;
			bindTarget.iconShareInstagram = null;
			bindTarget.iconWallpaper = null;
			bindTarget.iconShareGooglePlus = null;
			bindTarget.iconShareMessageFacebook = null;
			bindTarget.iconShareMessageMore = null;
			bindTarget.iconShareTwitter = null;
			bindTarget.layoutAds = null;
			bindTarget.imagePhotoSaved = null;
			bindTarget.layoutPath = null;
			return;
		}
	}
}
