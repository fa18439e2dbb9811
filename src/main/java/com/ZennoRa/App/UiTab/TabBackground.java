/*
 * Runs the background picker of the photo editor: a horizontal RecyclerView whose first item opens
 * a photo picker and whose other items are images bundled under assets/background. The constructor
 * binds the views from the activity, sizes the strip to 8 percent of the screen height and then
 * builds the adapter. That order matters because the adapter takes its item size from
 * containerHeight. Taps go from each row's click listener through onIndexSelected back to the
 * activity. Showing and hiding go through setVisibilityAnimated.
 */
package com.ZennoRa.App.UiTab;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.callback.IndexListener;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.UiCustomViewAndroid.RoundedImageView;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.state.ItemState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.photocollageart2016.collage2016.R;

import java.io.IOException;
import java.util.Locale;

public class TabBackground implements IndexListener {

    private static final String TAG = "TabBackground";
    /**
     * Percent of ScreenSize.screenHeight used both as the strip height and as the edge of each
     * item.
     */
    private static final float SIZE_PERCENT = 8.0f;
    @BindView(R.id.recycle_list_bkg)
    RecyclerView mListBkg;
    @BindView(R.id.layoutMainBackground)
    RelativeLayout layoutBackground;
    @BindView(R.id.linear_container_bkg)
    LinearLayout linearContainer;
    /**
     * Pixel height of the strip, also used as the square size of every row.
     */
    private int containerHeight = 0;
    private PhotoEditorActivity activity;

    public TabBackground(PhotoEditorActivity activity) {
        this.activity = activity;
        ButterKnife.bind(this, activity);
        resizeLayout();
        setupAdapter();
    }

    private void resizeLayout() {
        // For example, a screen height of 1920 gives 1920 / 100 * 8 = 153.6, which is truncated to
        // 153 pixels.
        int paddingValue = (int) (ScreenSize.screenHeight / 100.0F * SIZE_PERCENT);
        linearContainer.getLayoutParams().height = paddingValue;
        containerHeight = paddingValue;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // setHasFixedSize tells the RecyclerView that its own size does not depend on the
        // adapter's contents.
        mListBkg.setHasFixedSize(true);
        mListBkg.setLayoutManager(layoutManager);
    }

    /**
     * Replaces the current adapter with a fresh one.
     */
    private void setupAdapter() {
        new ItemState().select();
        // The picker entry comes first, then one item per entry in assets/background. Only the
        // picker is listed when listing fails.
        int length = countBackgrounds();
        // With 12 entries in the folder, the adapter gets 13 items at positions 0 through 12.
        ListBackgroundAdapter adapter = new ListBackgroundAdapter(activity, length + 1);
        adapter.setListener(this);
        // containerHeight must already be set by resizeLayout, or every item would be sized 0.
        adapter.setItemSize(containerHeight);
        mListBkg.setAdapter(adapter);
    }

    @Override
    public final void onIndexSelected(int index) {
        // Index 0 is the picker entry, matching the extra item added in setupAdapter.
        if (index == 0) {
            activity.openPickerForCollage();
        } else {
            // For example, index 3 maps to background/background3.png. With N entries in the
            // folder, background1 through backgroundN can be reached.
            String imgPath = String.format(Locale.US, "background/background%d.png", index);
            activity.loadBackgroundAsset(imgPath);
            Logger.debug(TAG, "Full path: " + imgPath);
        }
    }

    private void hide() {
        setVisibilityAnimated(View.GONE);
    }

    private int countBackgrounds() {
        try {
            // list returns every entry in the folder, whatever its name, and the count uses all of
            // them.
            return activity.getAssets().list("background").length;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final boolean hideIfShown() {
        // isShown also requires every ancestor to be visible, so a panel inside a hidden parent
        // counts as not shown and the method returns false.
        if (layoutBackground.isShown()) {
            setVisibilityAnimated(View.GONE);
            return true;
        }
        return false;
    }

    public final void setVisibilityAnimated(int visibility) {
        // Compares against the visibility as it is now; the change itself is applied later by the
        // posted task.
        if (layoutBackground.getVisibility() == visibility) return;
        AppHelper.getInstance().post(new DelayedTask() {
            @Override
            public final void run() {
                layoutBackground.setVisibility(visibility);
                // Only showing is animated; hiding takes effect with no fade.
                if (visibility == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                    layoutBackground.startAnimation(animation);

                }
            }
        });
    }

    /**
     * Adapter with a fixed item count and square items. It builds asset URLs from the background%d
     * pattern and reports taps to its listener by index.
     */
    static final class ListBackgroundAdapter extends RecyclerView.Adapter<ListBackgroundAdapter.Holder> {

        private Context context;
        private int itemSize = 0;
        /**
         * Includes the picker entry, so it is one more than the number of background assets.
         */
        private int itemCount = 0;
        /**
         * May stay null, and taps are then ignored.
         */
        private IndexListener listener = null;

        ListBackgroundAdapter(Context context, int length) {
            this.context = context;
            itemCount = length;
        }

        final void setItemSize(int itemSize) {
            this.itemSize = itemSize;
        }

        final void setListener(IndexListener listener) {
            this.listener = listener;
        }

        /**
         * Overrides the inflated layout params so that each row is a square of itemSize pixels.
         */
        private Holder createHolder(ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_list_background, parent, false);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = itemSize;
            params.height = itemSize;
            view.setLayoutParams(params);
            return new Holder(view);
        }

        /**
         * The index is fixed when bindHolder builds the listener and is not read again at click
         * time.
         */
        private ClickListener createClickListener(final int index) {
            return new ClickListener() {
                @Override
                public final void onCustomClick(View v) {
                    if (listener != null) listener.onIndexSelected(index);
                }
            };
        }

        private void bindHolder(Holder holder, int position) {
            // The index from holder.getAdapterPosition() chooses the entry-0 branch and is passed to the listener.
            // The asset URL below is built from position instead.
            int index = holder.getAdapterPosition();
            if (index == 0) {
                holder.imgBackground.setScaleType(ImageView.ScaleType.FIT_XY);
                AppHelper.getInstance().setOnCustomClick(holder.imgBackground, createClickListener(index));
                // Position 0 shows the btn_blur_background drawable, center-cropped into the
                // square, with a fade-in.
                Glide.with(context).load(Integer.valueOf(R.drawable.btn_blur_background)).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                        .animate(R.anim.anim_fade_in).into(holder.imgBackground);
            } else {
                String url = String.format(Locale.US, "file:///android_asset/background/background%d.png",
                        position);
                AppHelper.getInstance().setOnCustomClick(holder.imgBackground, createClickListener(index));
                DirectoryUtils.loadImage(context, holder.imgBackground, url, R.drawable.no_image_list_background,
                        R.drawable.no_image_list_background);
            }
        }

        @Override
        public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent);
        }

        @Override
        public final void onBindViewHolder(Holder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public final int getItemCount() {
            return itemCount;
        }

        /**
         * Binds its image view with ButterKnife as soon as it is constructed, through the matching
         * _ViewBinding class.
         */
        static class Holder extends RecyclerView.ViewHolder  {

            Holder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

            @BindView(R.id.image_background)
            RoundedImageView imgBackground;
        }
    }
}
