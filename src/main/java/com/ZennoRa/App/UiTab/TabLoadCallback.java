/*
 * Adapts Universal Image Loader's ImageLoadingListener to four simpler abstract hooks. Each
 * listener method forwards to one hook, dropping the view and fail reason and passing on at most
 * the bitmap or the URI. Subclasses reach the target ImageView through the view field.
 */
package com.ZennoRa.App.UiTab;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The steps of an image download into a view, under shorter names.
 */
public abstract class TabLoadCallback implements ImageLoadingListener {
    protected final ImageView view;

    public TabLoadCallback(ImageView view) {
        this.view = view;
    }

    public abstract void onLoadStart();

    public abstract void onLoadSuccess(Bitmap bitmap);

    public abstract void onLoadError(String imageUri);

    public abstract void onLoadCancel();

    /**
     * In these four overrides the view parameter shadows the field, so inside them the field is
     * reached only as this.view.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        onLoadStart();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        onLoadError(imageUri);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        onLoadSuccess(loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        onLoadCancel();
    }
}
