package com.ZennoRa.App.UiTab;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public final class ImageLoaderHelper {

    /**
     * One ImageView shared by every call. It is created with the application context, so it holds
     * no activity, and its tag keeps the first URL because the tag is only set on creation.
     */
    private static ImageView placeholderView = null;

    public static ImageView getPlaceholderView(Activity activity, String imageUrl) {
        // Both dimensions are 0, so the placeholder view gets 0×0 layout params.
        ImageSize targetImageSize = new ImageSize(0, 0);
        if (placeholderView == null) {
            placeholderView = new ImageView(activity.getApplicationContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(targetImageSize.getWidth(), targetImageSize.getHeight());
            placeholderView.setLayoutParams(params);
            placeholderView.setTag(imageUrl);
        }
        return placeholderView;
    }

    private static void initImageLoader(Activity activity) {
        if (ImageLoader.getInstance().isInited()) {
            return;
        }
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheOnDisc().build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(activity).denyCacheImageMultipleSizesInMemory().imageDownloader(new BaseImageDownloader(activity, 10 * 1000, 20 * 1000))// connect timeout 10 s
                .defaultDisplayImageOptions(defaultOptions)
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);
    }

    public static void displayImage(Activity activity, String imageUrl, TabLoadCallback callback, ImageLoadingProgressListener imageListener) {
        // ImageLoader is a process-wide singleton. It is initialized only once, and later calls
        // reuse that first configuration.
        initImageLoader(activity);
        // Null size and display options mean the configured defaults apply. No view is bound, so
        // a load for another URL does not cancel this one.
        ImageLoader.getInstance().loadImage(imageUrl, null, null, callback, imageListener);
    }

    public interface OnLoadedListener {
        void onLoaded();
    }

    public interface OnFailedListener {
        void onFailed();
    }

    /**
     * Where the download of imageUrl is kept on disk, known before it is made.
     */
    public static String getCachePath(Activity activity, String imageUrl) {
        initImageLoader(activity);
        return ImageLoader.getInstance().getDiskCache().get(imageUrl).getAbsolutePath();
    }

    /**
     * Downloads imageUrl into the disk cache, then tells one of the two listeners.
     */
    public static void loadImage(Activity activity, String imageUrl, final OnLoadedListener loaded, final OnFailedListener failed) {
        displayImage(activity, imageUrl, new TabLoadCallback(getPlaceholderView(activity, imageUrl)) {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadSuccess(android.graphics.Bitmap bitmap) {
                loaded.onLoaded();
            }

            @Override
            public void onLoadError(String imageUri) {
                failed.onFailed();
            }

            @Override
            public void onLoadCancel() {
                failed.onFailed();
            }
        }, null);
    }
}
