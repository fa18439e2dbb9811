/*
 * Sticker picker panel on the photo editor screen: a horizontal category strip and a grid of
 * stickers for one category, both fed from the app's sticker assets. The constructor binds the
 * activity's views, sizes them from the screen, wires the done and unlock buttons, and loads the
 * first category found under the sticker folder into the grid. Category taps rebuild the grid
 * adapter, and sticker taps ask the activity to create a sticker. Lock changes from the grid
 * record the sticker path and show or hide the unlock overlay. A reward from the activity's
 * interstitial hides the overlay and saves true in Prefs under the recorded path.
 */
package com.ZennoRa.App.UiTab;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.Prefs;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.DelayedTask;
import com.ZennoRa.App.Adapter.DetailTabStickerAdapter;
import com.ZennoRa.App.Adapter.StickerCategoryAdapter;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ads.RewardedVideoAdHelper.RewardListener;
import com.photocollageart2016.collage2016.R;

import java.io.IOException;

public class TabSticker
    implements View.OnClickListener,
		       ClickListener,  StickerCategoryAdapter.OnCategoryClickListener 
{

	
	
	@BindView(R.id.layoutMainTabSticker)
	RelativeLayout layoutMainTabSticker;

	@BindView(R.id.recycleListCategorySticker)
	RecyclerView recycleListCategorySticker;

	@BindView(R.id.btnDoneTabSticker)
	ImageView btnDoneTabSticker;

	@BindView(R.id.listSticker)
	GridView gridViewDetailSticker;


	@BindView(R.id.layoutWatchAdToUnlock)
	FrameLayout layoutWatchAdToUnlock;
	
	@BindView(R.id.btnWatchAdToUnlockForSticker)
	ImageView btnWatchAdToUnlockForSticker;
	
	public TabSticker(PhotoEditorActivity photoEditorActivity)
	{
	    // onRewarded writes a preference only while this is non-empty, and clears it after
	    // writing.
	    this.pendingStickerPath = "";
		activity = photoEditorActivity;
		ButterKnife.bind(this, photoEditorActivity);
		// A 1080-pixel screen width gives (int)(1080 / 8.5) = 127 pixels, used for the category
		// strip height and the done button width.
		this.itemWidth = ((int)(ScreenSize.screenWidth / 8.5F));
		// The done button's height keeps a 70:104 ratio using integer math: 70 × 127 / 104 = 85.
		int i = 70 * this.itemWidth / 104;
		btnDoneTabSticker.getLayoutParams().width = (this.itemWidth);
		btnDoneTabSticker.getLayoutParams().height = (i);
		recycleListCategorySticker.getLayoutParams().height = (this.itemWidth);
		// The grid takes 30% of the screen height, 576 pixels on a 1920-pixel screen.
		int detailStickerHeight = (int)(ScreenSize.screenHeight / 100.0F * 30.0F);
		gridViewDetailSticker.getLayoutParams().height = (detailStickerHeight);
		AppHelper.getInstance().setOnCustomClick(btnDoneTabSticker, new ClickListener()
		{
			@Override
			public final void onCustomClick(View v)
			{
				TabSticker.this.setLayoutVisibility(View.GONE);
				activity.hideTools();
				activity.toolsMaster.clearSelection();
			}
		});
	

		
		
		int btnUnlockWidth = (int)(ScreenSize.screenWidth / 100.0F * 60.0F);
		// The unlock button is 60% of the screen width with an 80:456 height ratio: 1080 gives 648
		// wide and 80 × 648 / 456 = 113 high.
		int btnUnlockHeight = (80 * btnUnlockWidth / 456);
		btnWatchAdToUnlockForSticker.getLayoutParams().width = ( btnUnlockWidth);
		btnWatchAdToUnlockForSticker.getLayoutParams().height = ( btnUnlockHeight);
		AppHelper.getInstance().setOnCustomClick(btnWatchAdToUnlockForSticker, this);	
		// The overlay's own listener does nothing, but having one makes the overlay clickable, so
		// taps on it are consumed rather than passed to views behind it.
		layoutWatchAdToUnlock.setOnClickListener(this);
		initRecycler();
	} 

	private void initRecycler() {
		recycleListCategorySticker.setHasFixedSize(true);
		// Orientation 0 is LinearLayoutManager.HORIZONTAL, so categories scroll sideways.
		this.layoutManager = new LinearLayoutManager(activity, 0, false);
		recycleListCategorySticker.setLayoutManager(this.layoutManager);
		loadCategories();
	}

	private void loadCategories() {	
		this.categoryAdapter = new StickerCategoryAdapter(this.activity, this.itemWidth);
		this.categoryAdapter.setOnCategoryClickListener(this);
		this.recycleListCategorySticker.setAdapter(this.categoryAdapter);
		String[] categories;
		try {
			// Only the first returned category is shown at start; an empty folder leaves the grid
			// without an adapter, and an IOException is printed and logged.
			categories =  this.activity.getAssets().list("sticker");		
			if (categories.length > 0) {
				String firstCategory =  categories[0];
				loadDetailStickers(firstCategory);				
			}
		} catch (IOException e) {
			e.printStackTrace();
			Logger.error("TabSticker", "initData IOException = " + e.toString());
		}		
	}
	
	public final boolean hideIfShown() {
		// isShown is true only when this view and every ancestor are visible and attached, a
		// stricter test than the getVisibility check in setLayoutVisibility.
		boolean showing = this.layoutMainTabSticker.isShown();
		if (showing) {
			setLayoutVisibility(View.GONE);
			return true;
		}
		return false;
	}

	public final void setLayoutVisibility(final int visibility) {
		if (this.layoutMainTabSticker.getVisibility() == visibility)
			return;

		AppHelper.getInstance().post(new DelayedTask() {
			@Override
			public final void run() {
				TabSticker.this.layoutMainTabSticker.setVisibility(visibility);

				if (visibility == View.VISIBLE) {
					Animation fadeIn = AnimationUtils.loadAnimation(TabSticker.this.activity, R.anim.fade_in);
					TabSticker.this.layoutMainTabSticker.startAnimation(fadeIn);
				}
			}
		});
	}

   @Override
    public void onClick(View v) {}

	@Override
	public final void onCustomClick(View v)
	{
		activity.showInterstitial(new RewardListener() {
			@Override
			public final void onRewarded() {
                // The overlay is hidden and the path saved only when onRewarded is called.
                layoutWatchAdToUnlock.setVisibility(View.GONE);  
                if (pendingStickerPath.length() != 0) {
                	Prefs.putBoolean(pendingStickerPath, true);   
                	pendingStickerPath = "";
                }
				
			}});
	}
	
	private PhotoEditorActivity activity;

	private LinearLayoutManager layoutManager;
	private StickerCategoryAdapter categoryAdapter;
	private DetailTabStickerAdapter detailAdapter;
	private int itemWidth = 0;
	private String pendingStickerPath;
	private final String tag = "TabSticker";
	
	
	



	private void loadDetailStickers(String path) {
		// Each call builds a fresh adapter for the given category folder and replaces the grid's
		// adapter.
		this.detailAdapter = new DetailTabStickerAdapter(this.activity, path, new DetailTabStickerAdapter.StickerSelectListener() {
			
		     @Override
		     public final void onStickerSelected(String stickerPath) {
		    	 Logger.error("TabSticker","Sticker click path = " + stickerPath);
		    	activity.createStickerFromAsset(stickerPath);
		    		     	         
    	     }
    	     
    	     @Override 
		     public final void onLockStateChanged(boolean isLock, String stickerPath) {
    	            // Recorded for both locked and unlocked stickers, so the path saved on reward
    	            // is the last one reported.
    	            pendingStickerPath = stickerPath;
		    	    if (isLock) {
		    	    	layoutWatchAdToUnlock.setVisibility(View.VISIBLE);
		    	    	
		    	    } else {
		    	    	layoutWatchAdToUnlock.setVisibility(View.GONE);
		    	    }
		     }
		});
		
		gridViewDetailSticker.setAdapter(detailAdapter);
		Logger.error(this.tag,"loadDetailTabSticker");
	}

   
	@Override
	public final void onCategoryClick(String stickerCategory) {		
		loadDetailStickers(stickerCategory);
	}


}
