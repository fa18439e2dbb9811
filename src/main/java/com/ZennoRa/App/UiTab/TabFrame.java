/*
 * Shows a horizontal list of frame thumbnails read from the assets "frame" folder and reports the
 * chosen frame to the editing activity. The constructor binds the views, sizes thumbnails from the
 * screen height and sets up the RecyclerView and its FrameAdapter in a posted runnable. The
 * adapter shows as many frames as FrameItem.getTotalImage reports, loading frame_1.png for
 * position 0 and so on. List visibility changes go through AppHelper.post, with a fade-in only
 * when the list is shown.
 */
package com.ZennoRa.App.UiTab;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.callback.ImageLoadCallback;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.listeners.FrameListener;
import com.ZennoRa.App.more.FrameItem;
import com.photocollageart2016.collage2016.R;
import java.util.Locale;

public class TabFrame {
  private PhotoEditorActivity activity;
  private FrameListener listener;

  /*View binding*/
  @BindView(R.id.layoutListFrame) RelativeLayout layoutListFrame;
  @BindView(R.id.loadingListFrame) ProgressBar loadingListFrame;
  @BindView(R.id.horizontal_recycler_view) RecyclerView recyclerViewListFrame;
  /*end binding*/
  @SuppressWarnings("FieldCanBeLocal")
  private float thumbWidthPercent = 12;
  /**
   * Passed to FrameAdapter as thumbHeight, so it sets each thumbnail's height; the width follows
   * from the image's aspect ratio.
   */
  private int thumbWidth;
  private int frameUnused;

  public TabFrame(final PhotoEditorActivity activity, View rootView, final FrameItem frameItem) {
    this.activity = activity;
    // The activity itself receives frame selections.
    this.listener = activity;
    ButterKnife.bind(this, rootView);
    thumbWidth = (int) ((ScreenSize.screenHeight / 100f) * thumbWidthPercent);
    // Runs the layout manager and adapter setup later on the view's message queue rather than
    // inside the constructor.
    recyclerViewListFrame.post(new Runnable() {
      @Override
      public void run() {
        // Add linear layout manager and set:
        recyclerViewListFrame.setLayoutManager(new LinearLayoutManager(activity, 0, false));//HORIZONTAL
        // create loading adapter
        FrameAdapter adapter = new FrameAdapter(activity, frameItem, thumbWidth, listener);
        recyclerViewListFrame.setAdapter(adapter);
      }
    });
  }

  /**
   * Rebinds the views to a new root and recomputes the thumbnail size from the current screen
   * height.
   */
  private void refreshBindings(View rootView) {
    ButterKnife.bind(this, rootView);
    thumbWidth = (int) ((ScreenSize.screenHeight / 100f) * thumbWidthPercent);
  }

  /**
   * The early return compares the current visibility when called; the change itself runs later
   * through AppHelper.post. Showing fades the list in, hiding takes effect without animation.
   */
  public void setListVisibility(final int visibility) {
    if (layoutListFrame.getVisibility() == visibility)
      return;
    AppHelper.getInstance().post(new DelayedTask() {
      @Override
      public void run() {
        layoutListFrame.setVisibility(visibility);
        if (visibility == RelativeLayout.VISIBLE) {
          Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
          layoutListFrame.startAnimation(fadeInAnimation);
        }
      }
    });
  }

  private void hideList() {
    setListVisibility(RelativeLayout.GONE);
  }

  /**
   * Returns true when a hide was requested, which happens later through the posted task; false
   * when the list was not visible.
   */
  public boolean hideListIfVisible() {
    if (layoutListFrame.getVisibility() == RelativeLayout.VISIBLE) {
      setListVisibility(RelativeLayout.GONE);
      return true;
    }
    return false;
  }


  private FrameListener getListener() {
    return listener;
  }

  static final class FrameAdapter extends RecyclerView.Adapter {
    PhotoEditorActivity activity;
    int thumbHeight;
    FrameListener listener;
    private FrameItem frameCallback;

    FrameAdapter(PhotoEditorActivity activity, FrameItem frameItem, int thumbHeight, FrameListener listener){
      this.activity = activity;
      this.frameCallback = frameItem;
      this.thumbHeight = thumbHeight;
      this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_frame, viewGroup, false);
      return new FrameViewHolder(v);
    }

    private FrameViewHolder inflateViewHolder(ViewGroup parent){
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_frame, parent, false);
      return new FrameViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      final FrameViewHolder viewHolder = (FrameViewHolder)holder;
      // Positions are 0-based while frame files are 1-based: position 0 loads frame_1.png.
      final int count = position + 1;
      // imagePath is an asset URI for loading the thumbnail, while savePath is the path inside
      // assets handed to the listener.
      String imagePath = String.format(Locale.US, "file:///android_asset/frame/frame_%d.png", count);
      final String savePath = String.format(Locale.US, "frame/frame_%d.png", count);
      /*Load and set on click*/
      DirectoryUtils.loadImage(activity, viewHolder.thumbView, imagePath, new ImageLoadCallback() {
        @Override
        public void onLoaded(Bitmap resource) {
          // Keeps the aspect ratio at a fixed height: a 400x800 bitmap with thumbHeight 230 gives
          // 400 * 230 / 800 = 115. Multiplying before dividing avoids losing precision in integer
          // division.
          int newThumbWidth = resource.getWidth() * thumbHeight / resource.getHeight();
          viewHolder.thumbView.getLayoutParams().width = newThumbWidth;
          viewHolder.thumbView.getLayoutParams().height = thumbHeight;

          Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
          viewHolder.thumbView.startAnimation(fadeInAnimation);
        }

        @Override
        public void onLoadFailed() {
        }
      });
      // Each bind replaces the click handler, so a recycled holder reports its newest position's
      // frame.
      AppHelper.getInstance().setOnCustomClick(viewHolder.thumbView, new ClickListener() {
        @Override
        public void onCustomClick(View v) {
          if (listener != null){
            listener.onFrameSelected(savePath, count);
          }
        }
      });
    }

    /**
     * Performs the same thumbnail loading and click setup as onBindViewHolder for the given holder
     * and position.
     */
    private void bindFrame(final FrameViewHolder viewHolder, int position) {
      final int count = position + 1;
      String imagePath = String.format(Locale.US, "file:///android_asset/frame/frame_%d.png", count);
      final String savePath = String.format(Locale.US, "frame/frame_%d.png", count);
      /*Load and set on click*/
      DirectoryUtils.loadImage(activity, viewHolder.thumbView, imagePath, new ImageLoadCallback() {
        @Override
        public void onLoaded(Bitmap resource) {
          int newThumbWidth = resource.getWidth() * thumbHeight / resource.getHeight();
          viewHolder.thumbView.getLayoutParams().width = newThumbWidth;
          viewHolder.thumbView.getLayoutParams().height = thumbHeight;

          Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
          viewHolder.thumbView.startAnimation(fadeInAnimation);
        }

        @Override
        public void onLoadFailed() {
        }
      });
      AppHelper.getInstance().setOnCustomClick(viewHolder.thumbView, new ClickListener() {
        @Override
        public void onCustomClick(View v) {
          if (listener != null){
            listener.onFrameSelected(savePath, count);
          }
        }
      });
    }

    @Override
    public int getItemCount() {
      // The item count comes from FrameItem, so it must match the number of frame_N.png files in
      // assets.
      return frameCallback.getTotalImage();
    }

    /**
     * Holds the thumbnail ImageView looked up once when the row is inflated.
     */
    final class FrameViewHolder extends RecyclerView.ViewHolder {
      ImageView thumbView;

      FrameViewHolder(View itemView) {
        super(itemView);
        thumbView = (ImageView) itemView.findViewById(R.id.image_thumb_frame);
      }
    }
  }

}
