/*
 * Shows one row per folder under the sticker assets as a strip of category icons and highlights
 * the selected one. The folder names are read once in the constructor. Each binding loads the
 * folder's icon.png, sizes the row, and paints its background with the selection color or with 0,
 * depending on selectedPosition. A tap reports the folder name to the OnCategoryClickListener,
 * moves the selection and refreshes every row so the old highlight is cleared.
 */
package com.ZennoRa.App.Adapter;

import static com.ZennoRa.App.AppConstants.STICKER_FOLDER;
import static com.ZennoRa.App.AppConstants.STICKER_ICON_PATH_FORMAT;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.ImageLoadCallback;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.Util.ScreenSize;
import com.photocollageart2016.collage2016.R;

import java.io.IOException;

public final class StickerCategoryAdapter extends RecyclerView.Adapter {
    String[] stickerFolders;
    /**
     * Starts at 0, so the first folder is highlighted before any tap.
     */
    int selectedPosition = 0;
    OnCategoryClickListener listener;
    private int itemSize = 0;
    private int containerWidth = 0;
    private int selectedColor = 0;
    /**
     * A color int of 0 is fully transparent, so unselected rows show whatever lies behind them.
     */
    private int defaultColor = 0;
    private PhotoEditorActivity activity;

    public StickerCategoryAdapter(PhotoEditorActivity activity, int iconSize) {
        this.activity = activity;
        itemSize = iconSize;
        // Row width in pixels, e.g. a 1080-pixel screen and a 150-pixel icon give (1080 - 150) /
        // 5.5 = 169.09, truncated to 169.
        containerWidth = (int) ((ScreenSize.screenWidth - iconSize) / 5.5f);
        defaultColor = 0;
        selectedColor = DirectoryUtils.getColor(activity, R.color.colorBackgroundTab);
        try {
            stickerFolders = activity.getAssets().list(STICKER_FOLDER);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final FrameLayout view = (FrameLayout) LayoutInflater.from(parent
                .getContext()).inflate(R.layout.item_category_sticker,
                parent, false);
        return new StickerViewHolder(view);
    }

    /**
     * Inflates the same row layout as onCreateViewHolder.
     */
    private static StickerViewHolder createHolder(ViewGroup parent) {
        final FrameLayout view = (FrameLayout) LayoutInflater.from(parent
                .getContext()).inflate(R.layout.item_category_sticker,
                parent, false);
        return new StickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                     final int position) {
        StickerViewHolder stickerHolder = (StickerViewHolder) holder;
        if (selectedPosition == position) {
            stickerHolder.container.setBackgroundColor(selectedColor);
        } else {
            stickerHolder.container.setBackgroundColor(defaultColor);
        }
        stickerHolder.container.getLayoutParams().width = containerWidth;
        stickerHolder.icon.getLayoutParams().width = itemSize;
        stickerHolder.icon.getLayoutParams().height = itemSize;
        // Fills the folder name into the icon URL, e.g. folder "cute" gives the asset URL of
        // sticker/cute/icon.png.
        String iconPath = String.format(STICKER_ICON_PATH_FORMAT,
                stickerFolders[position]);
        DirectoryUtils.loadImage(activity, stickerHolder.icon, iconPath, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap resource) {
            }

            @Override
            public void onLoadFailed() {

            }
        });
        // The handler captures this binding's position. notifyDataSetChanged rebinds every row, so
        // all rows repaint their background against the new selectedPosition and get handlers with
        // fresh positions.
        AppHelper.getInstance().setOnCustomClick(stickerHolder.container, new ClickListener() {
            @Override
            public void onCustomClick(View v) {
                if (listener != null) {
                    // The listener runs before the selection moves, so inside the callback
                    // selectedPosition still holds the previous category.
                    listener.onCategoryClick(stickerFolders[position]);
                }
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Performs the same steps as onBindViewHolder on a holder already cast to StickerViewHolder.
     */
    private void bindHolder(StickerViewHolder stickerHolder, final int position) {
        if (selectedPosition == position) {
            stickerHolder.container.setBackgroundColor(selectedColor);
        } else {
            stickerHolder.container.setBackgroundColor(defaultColor);
        }
        stickerHolder.container.getLayoutParams().width = containerWidth;
        stickerHolder.icon.getLayoutParams().width = itemSize;
        stickerHolder.icon.getLayoutParams().height = itemSize;
        String iconPath = String.format(STICKER_ICON_PATH_FORMAT,
                stickerFolders[position]);
        DirectoryUtils.loadImage(activity, stickerHolder.icon, iconPath, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap resource) {
            }

            @Override
            public void onLoadFailed() {

            }
        });
        AppHelper.getInstance().setOnCustomClick(stickerHolder.container, new ClickListener() {
            @Override
            public void onCustomClick(View v) {
                if (listener != null) {
                    listener.onCategoryClick(stickerFolders[position]);
                }
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return stickerFolders.length;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;

    }

    public interface OnCategoryClickListener {
        void onCategoryClick(String category);
    }

    public static final class StickerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;
        public ImageView icon;

        /**
         * Looks up the container and icon by id inside the inflated row; the container is the view
         * that takes taps and the highlight color.
         */
        public StickerViewHolder(FrameLayout v) {
            super(v);
            container = (FrameLayout) v

                    .findViewById(R.id.layoutContainerItemSticker);
            icon = (ImageView) v.findViewById(R.id.iconSticker);

        }
    }
}
