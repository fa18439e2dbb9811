/*
 * Builds a row of color swatches for the photo editor and forwards the color of a tapped swatch to
 * an OnPhotoColorSelectListener. The constructor passes the build to AppHelper.runTask. onBegin
 * inflates one swatch per PALETTE_COLORS entry, tints it and attaches a click handler, and
 * onFinish appends the finished row to the supplied container. The TaskCreatedListener keeps the
 * BatchTask so that cancelTask can stop it. The listener is read when a swatch is clicked, so
 * setListener may be called after construction.
 */
package com.ZennoRa.App.Adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.TaskCallback;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZaldeVan.cache.AppHelper;
import com.ZennoRa.App.AppConstants;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.Util.ScreenSize;
import com.photocollageart2016.collage2016.R;

public final class PhotoColorPalette {
	PhotoEditorActivity activity;
	LinearLayout container=null;
	BatchTask task=null;
	private int swatchMargin =0;
	OnPhotoColorSelectListener listener;
	
	
	public PhotoColorPalette(final PhotoEditorActivity activity, LinearLayout container) {
		this.activity=activity;
		this.container=container;
		// Eight percent of the screen width: for example, 1080 px gives 1080 / 100 * 8 = 86.4,
		// truncated to 86.
		swatchMargin = (int) ((float) ScreenSize.screenWidth / 100 * 8);
		
        AppHelper.getInstance().runTask(new TaskCallback() {
        	// Holds the row between onBegin, which fills it, and onFinish, which attaches it.
        	private LinearLayout colorsContainer;
			@Override
			public void onBegin() {
				int count=AppConstants.PALETTE_COLORS.length;
				colorsContainer = (LinearLayout) View.inflate(activity, R.layout.layout_linearlayout, null);
				for(int i=0;i<count;i++){
					final FrameLayout view = (FrameLayout) View.inflate(activity, R.layout.item_color, null);
					colorsContainer.addView(view);
					ImageView imageView=(ImageView)view.findViewById(R.id.itemColor);
					
					// Each PALETTE_COLORS entry is hex digits without the leading '#', such as
					// "FF8800"; a malformed entry makes Color.parseColor throw
					// IllegalArgumentException.
					final int parseColor=Color.parseColor("#"+AppConstants.PALETTE_COLORS[i]);
					applyColor(imageView, parseColor);
					AppHelper.getInstance().setOnCustomClick(view, new ClickListener() {
						@Override
						public void onCustomClick(View v) {
							if(listener!=null)
								listener.onColorSelected(parseColor);
						}
					});
				}
			}
			@Override
			public void onFinish(BatchTask batchTask) {
				container.addView(colorsContainer);
			}
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask batchTask) {
                task=batchTask;
            }
        });
	}
	
	
	/**
	 * Repeats the constructor's build and appends another row to container without removing
	 * earlier rows; afterwards task refers to the newest run.
	 */
	private void reload(){
    	 AppHelper.getInstance().runTask(new TaskCallback() {
         	private LinearLayout colorsContainer;
 			@Override
 			public void onBegin() {
 				int count=AppConstants.PALETTE_COLORS.length;
 				colorsContainer = (LinearLayout) View.inflate(activity, R.layout.layout_linearlayout, null);
 				for(int i=0;i<count;i++){
 					final FrameLayout view = (FrameLayout) View.inflate(activity, R.layout.item_color, null);
 					colorsContainer.addView(view);
 					ImageView imageView=(ImageView)view.findViewById(R.id.itemColor);
 					
 					final int parseColor=Color.parseColor("#"+AppConstants.PALETTE_COLORS[i]);
 					applyColor(imageView, parseColor);
 					AppHelper.getInstance().setOnCustomClick(view, new ClickListener() {
 						
 						@Override
 						public void onCustomClick(View v) {
 							if(listener!=null)
 								listener.onColorSelected(parseColor);
 						}
 					});
 				}
 			}
 			@Override
 			public void onFinish(BatchTask batchTask) {
 				container.addView(colorsContainer);
 			}
         }, new TaskCreatedListener() {
             @Override
             public void onTaskCreated(BatchTask batchTask) {
                 task=batchTask;
             }
         });
     }
	
	public void setListener(OnPhotoColorSelectListener listener){
		this.listener=listener;
	}
	
	
	public interface OnPhotoColorSelectListener{
		public void onColorSelected(int color);
	}
	
	
	/**
	 * The swatch background must be a GradientDrawable or the cast throws. mutate() gives this
	 * view its own drawable state, so tinting one swatch doesn't recolor other views inflated from
	 * the same resource.
	 */
	private static void applyColor(ImageView view, int color) {
		if (view == null) return;
		GradientDrawable drawable = (GradientDrawable) view.getBackground();
        if (drawable != null) {
            drawable.mutate();
            drawable.setColor(color);
        }
        
    }
	
	
	/**
	 * Does nothing until the TaskCreatedListener has stored a task.
	 */
	public void cancelTask() {
        if (task != null) task.cancel(true);
    }
	
	
	/**
	 * Works like applyColor but skips mutate(), so the color is set on whatever drawable state the
	 * background shares.
	 */
	private static void applyFillColor(ImageView view, int color) {
        if (view == null) return;
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        if (drawable != null) {
            drawable.setColor(color);
        }
    }
	
}
