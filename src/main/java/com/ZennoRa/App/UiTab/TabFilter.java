/*
 * Builds and drives the filter strip of the photo editor. The constructor sizes the strip from the
 * screen height and calls loadFilters, which counts the files in the filter asset folder and
 * inflates one item per file inside an AppHelper task, then attaches them all when the task
 * finishes; each thumbnail loads through Glide in a posted task. Tapping item n reports n to the
 * FilterListener and shows the seek bar, whose 0-100 value sets the preview's 0-255 alpha. A
 * bitmap given to setCurrentBitmap is shown in the preview, with the overlay, when hideFilterList
 * closes the list, and the original item clears it. filteredBitmap and currentBitmap are the state
 * these paths share.
 */
package com.ZennoRa.App.UiTab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.callback.TaskCallback;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.Util.AppUtils;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.listeners.FilterListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.photocollageart2016.collage2016.R;

import java.io.IOException;

public class TabFilter
        implements OnSeekBarChangeListener, ClickListener
{
    /**
     * Assigned in onTaskCreated, and stays null until runTask reports the task.
     */
    BatchTask loadTask;
    PhotoEditorActivity activity;
    @BindView(R.id.layoutListFilter)
    RelativeLayout layoutListFilter;
    @BindView(R.id.filterOriginal)
    RelativeLayout filterOriginal;
    @BindView(R.id.bgOriginFilter)
    ImageView bgOriginFilter;
    @BindView(R.id.listFilter)
    LinearLayout listFilter;
    @BindView(R.id.loadingListFilter)
    ProgressBar loadingListFilter;
    @BindView(R.id.txtTitleAlphaFilter)
    TextView txtTitleAlphaFilter;
    @BindView(R.id.seekBarAlphaFilter)
    SeekBar seekBarAlphaFilter;
    @BindView(R.id.txtAlphaFilter)
    TextView txtAlphaFilter;
    @BindView(R.id.layoutSeekBar)
    LinearLayout layoutSeekBar;
    /**
     * Both equal itemSize, so every thumbnail is square.
     */
    int thumbSize;
    int thumbWidth;
    FilterListener callback;
    private ImageView previewImage;
    private Bitmap sourceBitmap;
    private Bitmap filteredBitmap;
    private Bitmap currentBitmap;
    /**
     * Percentage of screen height given to each filter item.
     */
    private float sizePercent = 10.0f;
    private int itemSize;
    /**
     * Set only by rescaleFiltered, and read through isNotScaled.
     */
    private boolean scaled = false;

    public TabFilter(PhotoEditorActivity activity, ImageView previewImage) {
        this.activity = activity;
        this.previewImage = previewImage;
        // Decoded from a drawable resource; rescaleFiltered scales this bitmap, not the filtered
        // one.
        this.sourceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mylibsutil_bg_null);
        this.callback = activity;
        // Binds against the decor view, so every bound view must be in the activity's window.
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        AppHelper.getInstance().setOnCustomClick(filterOriginal, this);
        seekBarAlphaFilter.setOnSeekBarChangeListener(this);
        // Example: a screen height of 1920 gives 1920 / 100 * 10 = 192 px for the list height and
        // for each square thumbnail.
        itemSize = (int) (ScreenSize.screenHeight / 100f * sizePercent);
        listFilter.getLayoutParams().height = itemSize;
        thumbSize = itemSize;
        thumbWidth = thumbSize;
        filterOriginal.getLayoutParams().width = thumbWidth;
        filterOriginal.getLayoutParams().height = thumbSize;
        // INVISIBLE keeps its space; the seek bar shows once a filter item is tapped.
        layoutSeekBar.setVisibility(View.INVISIBLE);
        loadFilters();
    }

    /**
     * Same steps as the constructor; each call starts loadFilters again, which appends another set
     * of items to listFilter.
     */
    private void initViews() {
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        AppHelper.getInstance().setOnCustomClick(filterOriginal, this);
        seekBarAlphaFilter.setOnSeekBarChangeListener(this);
        itemSize = (int) (ScreenSize.screenHeight / 100f * sizePercent);
        listFilter.getLayoutParams().height = itemSize;
        thumbSize = itemSize;
        thumbWidth = thumbSize;
        filterOriginal.getLayoutParams().width = thumbWidth;
        filterOriginal.getLayoutParams().height = thumbSize;
        layoutSeekBar.setVisibility(View.INVISIBLE);
        loadFilters();
    }

    private void loadFilters() {
        AppHelper.getInstance().runTask(new TaskCallback() {
            // Filled in onBegin and attached to listFilter in onFinish.
            LinearLayout itemContainer;

            @Override
            public void onBegin() {
                // Returns 0 if the asset folder cannot be listed, which leaves the container
                // empty.
                int count = countFilters();
                itemContainer = (LinearLayout) View.inflate(activity, R.layout.layout_linearlayout, null);
                for (int i = 0; i < count; i++) {
                    final RelativeLayout layout =
                            (RelativeLayout) View.inflate(activity, R.layout.item_filter_mainactivity, null);
                    // Positions are 1-based: i = 0 becomes filter1.png and onFilterSelected(1).
                    setFilterItemClick(layout, i + 1);
                    itemContainer.addView(layout);
                    // Called after addView, so the item already has layout params for
                    // applyThumbnail to resize; the load itself is posted and runs later.
                    addFilterItem(layout, i + 1);
                }
            }

            @Override
            public void onFinish(BatchTask task) {
                // The spinner is hidden and the whole container is attached at once with a
                // fade-in.
                loadingListFilter.setVisibility(View.GONE);
                Animation fadeOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                loadingListFilter.startAnimation(fadeOutAnimation);
                listFilter.addView(itemContainer);
                Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                listFilter.startAnimation(fadeInAnimation);
            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask task) {
                loadTask = task;
            }
        });
    }

    private void addFilterItem(final RelativeLayout layout, final int position) {
        AppHelper.getInstance().post(new DelayedTask() {
            @Override
            public void run() {
                final ImageView frame = (ImageView) layout.findViewById(R.id.image_frame);
                final ImageView selected = (ImageView) layout.findViewById(R.id.image_selected);
                final ImageView check = (ImageView) layout.findViewById(R.id.image_icon_check);
                final LinearLayout bg = (LinearLayout) layout.findViewById(R.id.image_bg);
                // The path is built from the position, so position 3 loads filter/filter3.png;
                // files must therefore be named filter1.png through filterN.png, where N is the
                // folder's entry count.
                Glide.with(activity).load(Uri.parse("file:///android_asset/filter/filter" + position + ".png"))
                        .asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {

                            private void applyThumbnail(Bitmap bitmap) {
                                Bitmap thumbnail = AppHelper.scaleBitmap(bitmap, thumbSize, thumbSize);
                                frame.getLayoutParams().width = thumbWidth;
                                frame.getLayoutParams().height = thumbSize;
                                frame.setImageBitmap(thumbnail);
                                bg.getLayoutParams().width = thumbWidth;
                                bg.getLayoutParams().height = thumbSize;
                                selected.getLayoutParams().width = thumbWidth;
                                selected.getLayoutParams().height = thumbSize;
                                layout.getLayoutParams().width = thumbWidth;
                                layout.getLayoutParams().height = thumbSize;
                                // The check icon is a quarter of the thumbnail width, so 192 px
                                // gives 48 px; it starts hidden.
                                int newSize = (int) ((float) thumbWidth / 100F * 25F);
                                check.getLayoutParams().width = newSize;
                                check.getLayoutParams().height = newSize;
                                check.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadFailed(Exception exception, Drawable drawable) {
                                // A failed load leaves the item without a thumbnail, but it stays
                                // tappable.
                                super.onLoadFailed(exception, drawable);
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                applyThumbnail(resource);
                            }
                        });
            }
        });
    }

    private void setFilterItemClick(RelativeLayout layout, final int position) {
        AppHelper.getInstance().setOnCustomClick(layout, new ClickListener() {
            @Override
            public void onCustomClick(View view) {
                AppHelper.getInstance().post(new DelayedTask() {
                    @Override
                    public void run() {
                        // The listener is the activity unless setCallback has replaced it.
                        if (callback != null) {
                            callback.onFilterSelected(position);
                        }
                        // Shown on each tap, whether or not a listener is set.
                        layoutSeekBar.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    int countFilters() {
        try {
            // Counts every entry in the folder, whatever its name or type.
            return activity.getAssets().list("filter").length;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private void setCallback(FilterListener callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (previewImage != null) {
            // Seek bar runs 0-100, image alpha 0-255
            int alpha = (int) ((float) progress * 2.55f);
            // Example: progress 50 gives 50 * 2.55 = 127 after truncation, and progress 100 gives
            // 255.
            Logger.debug("PHOTOFILTER", "ALPHA: " + String.valueOf(alpha));
            previewImage.setImageAlpha(alpha);
            txtAlphaFilter.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onCustomClick(View v) {
        // Only the "original" item is registered here. It drops the applied filter and hides both
        // the overlay and the seek bar.
        switch (v.getId()) {
            case R.id.filterOriginal:
                // Clearing both means a later hideFilterList hides the overlay instead of bringing
                // the filter back.
                currentBitmap = null;
                filteredBitmap = null;
                activity.showFilterOverlay(false);
                layoutSeekBar.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Same steps as the visible branch of hideFilterList, without checking that the list is open.
     */
    private void applyFilteredBitmap() {
        if (filteredBitmap == null) {
            activity.showFilterOverlay(false);
        }
        else {
            currentBitmap = filteredBitmap;
            previewImage.setImageBitmap(filteredBitmap);
            activity.refreshFilterPreview();
            activity.showFilterOverlay(true);
        }
        setListVisibility(View.GONE);
    }

    private void showBackground(final Bitmap bitmap) {
        AppHelper.getInstance().post(new DelayedTask() {
            @Override
            public void run() {
                // Wider bitmaps are scaled to thumbWidth and keep their aspect ratio, so 1080x1920
                // with thumbWidth 192 gives a height of 192 * 1920 / 1080 = 341; narrower or null
                // bitmaps are set as they are.
                if (bitmap != null && bitmap.getWidth() > thumbWidth) {
                    int height = thumbWidth * bitmap.getHeight() / bitmap.getWidth();
                    Bitmap smallBitmap = AppHelper.scaleBitmap(bitmap, height, thumbWidth);
                    bgOriginFilter.setImageBitmap(smallBitmap);
                } else{
                    bgOriginFilter.setImageBitmap(bitmap);
                }
            }
        });
    }

    public boolean hideFilterList() {
        // Returns true only when the list was visible and is now being closed.
        if (layoutListFilter.getVisibility() == View.VISIBLE) {
            if (filteredBitmap == null) {
                activity.showFilterOverlay(false);
            }
            else {
                currentBitmap = filteredBitmap;
                previewImage.setImageBitmap(filteredBitmap);
                activity.refreshFilterPreview();
                activity.showFilterOverlay(true);
            }
            // setListVisibility posts the change, so the list is still visible when this returns.
            setListVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void setListVisibility(final int visibility) {
        // The check happens now, while the change itself happens in the posted task.
        if (layoutListFilter == null || layoutListFilter.getVisibility() == visibility) {
            return;
        }
        AppHelper.getInstance().post(new DelayedTask() {
            @Override
            public void run() {
                layoutListFilter.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    // The "original" item shows the picture as it is without the overlay.
                    int overlayVisibility = previewImage.getVisibility();
                    previewImage.setVisibility(View.INVISIBLE);
                    showBackground(AppUtils.captureView(activity.findViewById(R.id.root_collage)));
                    previewImage.setVisibility(overlayVisibility);
                    Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                    layoutListFilter.startAnimation(fadeIn);
                    if (previewImage != null) {
                        if (filteredBitmap != null) {
                            // With a filter applied, the seek bar follows the current image alpha;
                            // otherwise it shows half, since 127.5 maps to 50.
                            setAlphaProgress(previewImage.getImageAlpha());
                        } else {
                            setAlphaProgress(127.5f);
                        }
                    }
                }
            }
        });
    }

    // Maps an image alpha (0-255) back onto the 0-100 seek bar
    private void setAlphaProgress(float progress) {
        // Truncates, so a round trip can drop one step: progress 50 gives alpha 127, which maps
        // back to 127 / 2.55 = 49.
        int textProgress = (int) (progress / 2.55f);
        Logger.debug("PHOTOFILTER", "PROGRESS: " + String.valueOf(textProgress));
        seekBarAlphaFilter.setProgress(textProgress);
    }

    public void rescaleFiltered() {
        if (filteredBitmap != null) {
            // Replaces the filtered bitmap with sourceBitmap scaled to the filtered bitmap's width
            // and height, and makes it current.
            filteredBitmap = Bitmap
                    .createScaledBitmap(sourceBitmap, filteredBitmap.getWidth(), filteredBitmap.getHeight(), true);
            currentBitmap = filteredBitmap;
            // Never set back to false in this class.
            scaled = true;
        }
    }

    /**
     * The filter just applied; it stays applied when the list is closed.
     */
    public void setCurrentBitmap(Bitmap bitmap) {
        this.currentBitmap = bitmap;
        this.filteredBitmap = bitmap;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    /**
     * True until rescaleFiltered has run while a filtered bitmap was set.
     */
    public boolean isNotScaled() {
        return !scaled;
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    public void cancelLoading() {
        // Null until runTask reports the task.
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
    }
}
