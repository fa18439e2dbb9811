/*
 * Shows the stickers of one asset category as a grid of square icons and reports taps and the
 * category's lock state to a listener. The constructor lists the files under sticker/<folderName>,
 * drops the icon.png and lock.png entries, and tells the listener at once whether the category is
 * locked. getView loads each remaining file into a recycled cell with a fade-in. A tap hands the
 * listener the sticker's path relative to the assets root.
 */
package com.ZennoRa.App.Adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.ImageLoadCallback;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.Prefs;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.Util.ScreenSize;
import com.photocollageart2016.collage2016.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class DetailTabStickerAdapter extends BaseAdapter {
    private final String TAG = "DetailTabStickerAdapter";
    private ArrayList<String> fileNames;
    private PhotoEditorActivity activity;
    private String folderPath;
    private int itemSize = 0;
    private LayoutInflater inflater;
    private StickerSelectListener listener;

    public DetailTabStickerAdapter(PhotoEditorActivity activity, String folderName, StickerSelectListener listener) {
        this.activity = activity;
        // Relative asset path, e.g. folderName "cute" gives "sticker/cute"; getView prefixes it
        // with the asset URL scheme for loading and passes it bare on tap.
        this.folderPath = "sticker/" + folderName;
        this.listener = listener;
        inflater = LayoutInflater.from(activity);
        Logger.error(TAG, "pathFolderCategorySticker = " + folderPath);
        try {
            String[] list = activity.getAssets().list(folderPath);
            fileNames = new ArrayList<>(Arrays.asList(list));
            // icon.png is the category's own tab icon, the one StickerCategoryAdapter shows, so it
            // is kept out of the sticker grid.
            fileNames.remove("icon.png");
            // A category counts as locked only when it ships a lock.png marker and the preference
            // stored under the folder name is not true. The listener is called here, during
            // construction, so it must already be usable when the adapter is built.
            boolean isUnlocked = Prefs.getBoolean(folderName, false);
            if (fileNames.contains("lock.png")) {
                fileNames.remove("lock.png");
                if (!isUnlocked)
                    listener.onLockStateChanged(true, folderName);
                else
                    listener.onLockStateChanged(false, folderName);
            } else {
                listener.onLockStateChanged(false, folderName);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error(TAG, "initData IOException = " + e.toString());
        }
        // Icon edge in pixels, about five and a half icons across the screen, e.g. 1080 / 5.5 =
        // 196.36, truncated to 196.
        itemSize = (int) (ScreenSize.screenWidth / 5.5f);
    }

    @Override
    public int getCount() {
        return fileNames.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed through getItem or getItemId; the click handler carries each
        // sticker's path instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_detail_sticker, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Clears the bitmap left by a recycled cell so it does not show the previous sticker while
        // the new one loads.
        holder.iconDetailSticker.setImageBitmap(null);
        holder.iconDetailSticker.getLayoutParams().width = itemSize;
        holder.iconDetailSticker.getLayoutParams().height = itemSize;
        // url is the form the image loader reads from assets; stickerPath is the same file
        // relative to the assets root, which is what the listener receives.
        final String url = "file:///android_asset/" + folderPath + "/" + fileNames.get(position);
        final String stickerPath = folderPath + "/" + fileNames.get(position);
        DirectoryUtils.loadImage(activity, holder.iconDetailSticker, url, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap resource) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in_lib_sticker);
                holder.iconDetailSticker.startAnimation(animation);
            }

            @Override
            public void onLoadFailed() {

            }
        });
        AppHelper.getInstance().setOnCustomClick(holder.iconDetailSticker, new ClickListener() {
            @Override
            public void onCustomClick(View v) {
                if (listener != null)
                    listener.onStickerSelected(stickerPath);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iconDetailSticker)
        ImageView iconDetailSticker;
        @BindView(R.id.layoutMainItemDetailSticker)
        FrameLayout layoutMainItemDetailSticker;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface StickerSelectListener {
        void onStickerSelected(String stickerPath);

        void onLockStateChanged(boolean isLock, String categoryName);
    }

    private void setListener(StickerSelectListener listener) {
        this.listener = listener;
    }
}
