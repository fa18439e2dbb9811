/*
 * Receives the result of DirectoryUtils.loadImage, with the bitmap on success.
 */
package com.ZaldeVan.callback;

import android.graphics.Bitmap;

/**
 * Told on the main thread when an image load into a view succeeds or fails.
 */
public interface ImageLoadCallback
{
    void onLoaded(Bitmap bitmap);
    void onLoadFailed();
}
