/*
 * Shows one group of collage layout thumbnails, read from the app's assets, and passes a tapped
 * thumbnail's number to the editor activity. The constructor binds the panel views, sizes the list
 * from the screen height, and starts a task. That task's onBegin inflates one row per file under
 * layout/<layoutIndex> and queues a Glide load for each row's image; its onFinish swaps the
 * progress bar for the filled list with fade animations. The task handed to onTaskCreated is kept
 * in loadTask so that cancelLoading can stop it. setLayoutVisibility and hideIfShown show or hide
 * the outer panel through posted tasks.
 */
package com.ZennoRa.App.UiTab;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.callback.TaskCallback;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.listeners.CollageListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.photocollageart2016.collage2016.R;

import java.io.IOException;
import java.util.Locale;

public class TabLayout
    implements ClickListener {

  @BindView(R.id.layoutListLayout)
  RelativeLayout layoutListLayout;

  @BindView(R.id.loadingListLayout)
  ProgressBar loadingListLayout;

  @BindView(R.id.listLayout)
  LinearLayout listLayout;

  BatchTask loadTask;
  /**
   * Number of the asset folder layout/<n> whose images fill the list; the constructor replaces the
   * -1 default before any load reads it.
   */
  int layoutIndex = -1;
  PhotoEditorActivity activity;
  /**
   * Receives row taps; the constructor sets it to the activity, and the click handler checks it
   * for null before calling.
   */
  CollageListener editorListener;
  private int listHeight;
  /**
   * Kept equal to imageSize, so every thumbnail is square.
   */
  int imageWidth;
  int imageSize;

  public TabLayout(PhotoEditorActivity activity, FrameLayout rootLayout, int layoutIndex)
  {
    this.activity = activity;
    this.layoutIndex = layoutIndex;
    this.editorListener = activity;
    ButterKnife.bind(this, rootLayout);
    // heightPercent is a field initializer, so it already holds 12 here even though it is declared
    // at the end; with a 1920-pixel screen height the list gets (int)(19.2 × 12) = 230 pixels.
    this.listHeight = ((int)(ScreenSize.screenHeight / 100.0F * this.heightPercent));
    this.listLayout.getLayoutParams().height = this.listHeight;
    // Thumbnails take 70% of the list height: 230 / 100 × 70 = 161 pixels.
    this.imageSize = (int)(this.listHeight / 100.0F * 70.0F);
    this.imageWidth = this.imageSize;
    AppHelper.getInstance().runTask(
      new TaskCallback()
    {
      // Collects the rows while detached, so building them does not change the visible list.
      private LinearLayout contentLayout;

      @Override
      public final void onBegin()
      {
        // countLayouts returns 0 when the asset folder cannot be listed, which leaves the row
        // container empty.
        int count = countLayouts();
        LayoutInflater inflate = LayoutInflater.from(TabLayout.this.activity);
        this.contentLayout = (LinearLayout) inflate.inflate(R.layout.layout_linearlayout, null);
        for (int j = 0; j < count; j++)
        {
          RelativeLayout itemLayout = (RelativeLayout) inflate.inflate(R.layout.item_list_layout, null);
          // Rows are numbered from 1, so the same number names the asset file N.png and is passed
          // to onCollageItemClick.
          setItemClickListener(itemLayout, j + 1);
          this.contentLayout.addView(itemLayout);
          // The image load is only queued here; each row's thumbnail appears once its posted task
          // and Glide request complete.
          displayLayoutImage(itemLayout, j + 1);
        }
      }

      @Override
      public final void onFinish(BatchTask task)
      {
        // contentLayout is attached only here, so all rows reach the visible list in a single
        // addView.
        TabLayout.this.loadingListLayout.setVisibility(View.GONE);
        Animation fadeOut = AnimationUtils.loadAnimation(TabLayout.this.activity, R.anim.fade_out);
        TabLayout.this.loadingListLayout.startAnimation(fadeOut);
        TabLayout.this.listLayout.addView(this.contentLayout);
        Animation fadeIn = AnimationUtils.loadAnimation(TabLayout.this.activity, R.anim.fade_in);
        TabLayout.this.listLayout.startAnimation(fadeIn);
      }
    }
      ,
      new TaskCreatedListener()
    {
      // Keeps the running task so that it can be cancelled later
      @Override
      public final void onTaskCreated(BatchTask task)
      {
        TabLayout.this.loadTask = task;
      }
    }
    );
  }

  /**
   * Rebinds the fields to the given view and repeats the constructor's sizing and loading there;
   * each finished run appends its own row container to listLayout and replaces loadTask with its
   * task.
   */
  private void resizeLayout(View v)
  {
    ButterKnife.bind(this, v);
    this.listHeight = ((int)(ScreenSize.screenHeight / 100.0F * this.heightPercent));
    this.listLayout.getLayoutParams().height = this.listHeight;
    this.imageSize = (int)(this.listHeight / 100.0F * 70.0F);
    this.imageWidth = this.imageSize;
    AppHelper.getInstance().runTask(new TaskCallback()
    {
      private LinearLayout contentLayout;

      @Override
      public final void onBegin()
      {
        int count = countLayouts();
        LayoutInflater inflate = LayoutInflater.from(TabLayout.this.activity);
        this.contentLayout = (LinearLayout) inflate.inflate(R.layout.layout_linearlayout, null);
        for (int j = 0; j < count; j++)
        {
          RelativeLayout itemLayout = (RelativeLayout) inflate.inflate(R.layout.item_list_layout, null);
          setItemClickListener(itemLayout, j + 1);
          this.contentLayout.addView(itemLayout);
          displayLayoutImage(itemLayout, j + 1);
        }
      }

      @Override
      public final void onFinish(BatchTask task)
      {
        TabLayout.this.loadingListLayout.setVisibility(View.GONE);
        Animation fadeOut = AnimationUtils.loadAnimation(TabLayout.this.activity, R.anim.fade_out);
        TabLayout.this.loadingListLayout.startAnimation(fadeOut);
        TabLayout.this.listLayout.addView(this.contentLayout);
        Animation fadeIn = AnimationUtils.loadAnimation(TabLayout.this.activity, R.anim.fade_in);
        TabLayout.this.listLayout.startAnimation(fadeIn);
      }
    }
      ,
      new TaskCreatedListener()
    {
      @Override
      public final void onTaskCreated(BatchTask task)
      {
        TabLayout.this.loadTask = task;
      }
    }
    );
  }

  /**
   * Repeats the row loading with the current layoutIndex and imageSize, without rebinding or
   * resizing; as in the constructor's task, onFinish appends a new container to listLayout.
   */
  private void loadLayouts()
  {
    AppHelper.getInstance().runTask(new TaskCallback()
    {
      private LinearLayout contentLayout;

      @Override
      public final void onBegin()
      {
        int count = countLayouts();
        LayoutInflater inflate = LayoutInflater.from(TabLayout.this.activity);
        this.contentLayout = (LinearLayout) inflate.inflate(R.layout.layout_linearlayout, null);
        for (int j = 0; j < count; j++)
        {
          RelativeLayout itemLayout = (RelativeLayout) inflate.inflate(R.layout.item_list_layout, null);
          setItemClickListener(itemLayout, j + 1);
          this.contentLayout.addView(itemLayout);
          displayLayoutImage(itemLayout, j + 1);
        }
      }

      @Override
      public final void onFinish(BatchTask task)
      {
        TabLayout.this.loadingListLayout.setVisibility(View.GONE);
        Animation fadeOut = AnimationUtils.loadAnimation(TabLayout.this.activity, R.anim.fade_out);
        TabLayout.this.loadingListLayout.startAnimation(fadeOut);
        TabLayout.this.listLayout.addView(this.contentLayout);
        Animation fadeIn = AnimationUtils.loadAnimation(TabLayout.this.activity, R.anim.fade_in);
        TabLayout.this.listLayout.startAnimation(fadeIn);
      }
    }
      ,
      new TaskCreatedListener()
    {
      @Override
      public final void onTaskCreated(BatchTask task)
      {
        TabLayout.this.loadTask = task;
      }
    }
    );
  }

  private void displayLayoutImage(final RelativeLayout itemLayout, final int index)
  {
    // Posts the lookup and load as a DelayedTask instead of running them inside the row loop.
    AppHelper.getInstance().post(new DelayedTask()
    {
      @Override
      public final void run()
      {
        final ImageView img = itemLayout.findViewById(R.id.imageLayout);
        String path = String.format(Locale.US, "file:///android_asset/layout/%d/%d.png", TabLayout.this.layoutIndex, index);
        Logger.error("TAG", "displayLayouts path = " + path);
        // DiskCacheStrategy.ALL caches both the source and the result on disk, and
        // Integer.MIN_VALUE for both target sizes asks Glide for the original image size, so
        // scaling happens in applyBitmap instead.
        Glide.with(TabLayout.this.activity)
                .load(Uri.parse(path))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE)
          {

				@Override
				public final void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) 
				{
		        	// The delivered result is the decoded Bitmap.
		        	applyBitmap(resource);
				}
			    private void applyBitmap(Bitmap bitmap)
			    {
			        // Scales to imageSize on both sides, then sets the view's width and height to
			        // the same size before showing the bitmap.
			        Bitmap ret = AppHelper.scaleBitmap(bitmap, imageSize, imageSize);	        	
			        img.getLayoutParams().width = imageWidth;
			        img.getLayoutParams().height = imageSize;
			        img.setImageBitmap(ret);
			    }
				@Override
				public void onLoadFailed(Exception e, Drawable errorDrawable) 
				{
	            // Only the base handling runs, so the ImageView gets no new bitmap and nothing is
	            // retried.
	            super.onLoadFailed(e, errorDrawable);
				}
          });

      }
    });
  }

  /**
   * Wires a tap on a row to the editor callback with that row's 1-based number.
   */
  private void setItemClickListener(RelativeLayout parentLayout, final int index)
  {
    AppHelper.getInstance().setOnCustomClick(parentLayout, new ClickListener()
    {
      @Override
      public final void onCustomClick(View v)
      {
        // The callback runs in a later posted task, not inside the click dispatch.
        AppHelper.getInstance().post(new DelayedTask()
        {
          @Override
          public final void run()
          {
            if (TabLayout.this.editorListener != null)
              TabLayout.this.editorListener.onCollageItemClick(index);
          }
        });
      }
    });
  }

  /**
   * Colors every non-transparent pixel of the view's current drawable with tintColor (SRC_ATOP)
   * and sets the drawable back; a null view or drawable is left alone.
   */
  private static void tintImage(ImageView img, int tintColor)
  {
    if (img == null)
    	return;
    Drawable wrappedDrawable = img.getDrawable();
    if (wrappedDrawable == null)
    	return;
    wrappedDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
    img.setImageDrawable(wrappedDrawable);
  }

  /**
   * Required by ClickListener; this object is not passed to any click registration in this class,
   * since rows use their own listeners.
   */
  @Override
  public final void onCustomClick(View v) {
  }

  /**
   * Counts the entries under the asset folder layout/<layoutIndex>, which sets how many rows are
   * built; an IOException is printed and counts as 0.
   */
  final int countLayouts()
  {
    String path = String.format(Locale.US, "layout/%d", this.layoutIndex);
    try
    {
      return this.activity.getAssets().list(path).length;
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    return 0;
  }

  public final void setLayoutVisibility(final int visibility)
  {
    // The check reads the visibility at call time, so a request matching it is dropped before
    // anything is posted.
    if (this.layoutListLayout.getVisibility() == visibility)
      return;
    AppHelper.getInstance().post(new DelayedTask()
    {
      @Override
      public final void run()
      {
        TabLayout.this.layoutListLayout.setVisibility(visibility);
        // Only showing fades in; hiding takes effect without animation.
        if (visibility == View.VISIBLE)
        {
          Animation fadeIn = AnimationUtils.loadAnimation(TabLayout.this.activity, R.anim.fade_in);
          TabLayout.this.layoutListLayout.startAnimation(fadeIn);
        }
      }
    }
    );
  }

  private void hideLayout()
  {
    setLayoutVisibility(View.GONE);
  }

  /**
   * Returns true only when the panel was VISIBLE and a hide was posted; GONE or INVISIBLE return
   * false.
   */
  public final boolean hideIfShown()
  {
    if (this.layoutListLayout.getVisibility() == View.VISIBLE)
    {
      setLayoutVisibility(View.GONE);
      return true;
    }
    return false;
  }

  private CollageListener getEditorListener()
  {
    return this.editorListener;
  }

  private void setEditorListener(CollageListener editorListener)
  {
    this.editorListener = editorListener;
  }

  /**
   * Cancels the most recent load task, passing true to its cancel; does nothing before
   * onTaskCreated has stored one.
   */
  public final void cancelLoading()
  {
    if (this.loadTask != null)
      this.loadTask.cancel(true);
  }

  /**
   * Percent of screen height given to the list, read by the constructor and resizeLayout.
   */
  private float heightPercent = 12.0F;
}
