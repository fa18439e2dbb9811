/*
 * Stateless static helpers for images, files, units and views. Three loadImage overloads put a URL
 * into an ImageView through Glide: one reports the result to a callback, one adds placeholder and
 * error images, and one does neither. saveBitmap creates the parent folder through createDirectory
 * before writing, and rotateByExif rebuilds a bitmap upright from the EXIF data of its file.
 */
package com.ZaldeVan.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.ZaldeVan.callback.ImageLoadCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static helpers for files, images, units and views.
 */
public final class DirectoryUtils {

    /**
     * Loads a path or an android_asset URL into the view with Glide, then tells the callback.
     */
    public static void loadImage(Context context, ImageView imageView, String url, final ImageLoadCallback callback) {
        // asBitmap makes Glide deliver a Bitmap, so the callback can receive it.
        Glide.with(context).load(url).asBitmap().into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                // super runs first, so the view already shows the image when the callback runs;
                // callback must be non-null.
                super.onResourceReady(resource, animation);
                callback.onLoaded(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                callback.onLoadFailed();
            }
        });
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes, int errorRes) {
        // Both ids are drawable resources: the placeholder shows while loading, the error image
        // when loading fails.
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static float dpToPx(float dp, Context context) {
        // density is the scale factor, 2.0 on an xhdpi screen, so 50 dp gives 100 px; the result
        // is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * PNG for a path ending in .png, JPEG otherwise; true only when the whole file was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        // Parent folders are made first so FileOutputStream can open the file; a null parent is
        // skipped.
        createDirectory(file.getParent());
        // The check ignores case, so .PNG also gives PNG, while .jpg, .webp or no extension all
        // give JPEG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality of 100; compress returns false when encoding fails.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Turns the bitmap upright by the EXIF orientation of the file at path (6, 3 and 8 turn it
     * 90, 180 and 270 degrees); any other orientation, or an unreadable file, keeps it as it is.
     */
    public static Bitmap rotateByExif(Bitmap bitmap, String path) {
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            degrees = orientation == 6 ? 90 : orientation == 3 ? 180 : orientation == 8 ? 270 : 0;
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap fits the output to the rotated bounds, so a 90 or 270 degree turn swaps the
        // sides: 400x300 becomes 300x400. A new bitmap is returned; with no rotation the same
        // object comes back.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void createDirectory(String path) {
        if (path != null) {
            // mkdirs creates every missing parent; its result is not checked.
            new File(path).mkdirs();
        }
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void openAppSettings(Activity activity, String packageName) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }
}
