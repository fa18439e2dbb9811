/*
 * Groups static helpers for an Activity: Glide image loading with or without caching, runtime
 * permission checks and requests for API 23+, permission and update dialogs built on DialogUtils,
 * and small view, drawable, locale and package lookups. The permission helpers only start a
 * request; the answer arrives later in the Activity's onRequestPermissionsResult under the request
 * code given. The two public denial dialogs finish the Activity on Cancel. No state is kept
 * between calls.
 */
package com.ZennoRa.App.Util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;
import com.ZennoRa.App.dialog.DialogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.photocollageart2016.collage2016.R;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AppUtils {

    /**
     * This is the request code used by ensureStoragePermissions, and it differs from the 1001 to
     * 1003 codes in RequestCodes, so the Activity can tell permission results apart.
     */
    public static final int PERMISSION_REQUEST_CODE = 1000;

    /**
     * The (Object) casts in the three typed overloads route the call to the generic overload.
     * Without them each call would resolve to itself and recurse until the stack overflows.
     */
    private static void loadImage(Context context, ImageView imageView, String string) {
        loadImage(context, imageView, (Object) string);
    }

    private static void loadImage(Context context, ImageView imageView, int i) {
        loadImage(context, imageView, (Object) i);
    }

    private static void loadImage(Context context, ImageView imageView, File file) {
        loadImage(context, imageView, (Object) file);
    }

    /**
     * Loads any model as a center-cropped bitmap and caches both source and resized data on disk.
     * It shows icon_default while loading, for a null model and on error, and fades in on success.
     */
    private static void loadImage(Context context, ImageView imageView, Object model) {
        Glide.with(context)
                .load(model)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.icon_default)
                .fallback(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .animate(R.anim.fade_in)
                .into(imageView);
    }

    /**
     * Unlike loadImage, this keeps Glide's default drawable type and applies the given
     * Transformation after the center crop.
     */
    private static void loadImageWithTransform(Context context, ImageView imageView, String string, Transformation g) {
        Glide.with(context)
                .load(string)
                .centerCrop()
                .transform(g)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .into(imageView);
    }

    /**
     * Forces a fresh load. The signature is the current time in milliseconds, so each call gets a
     * new cache key, and the disk and memory caches are also skipped.
     */
    private static void loadImageNoCache(Context context, ImageView imageView, Object model) {
        Glide.with(context)
                .load(model)
                .asBitmap()
                .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .fallback(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .into(imageView);
    }

    /**
     * Returns true below API 23 or when all three permissions are already granted. Otherwise every
     * missing one is requested together under PERMISSION_REQUEST_CODE and false is returned, so
     * the caller must wait for the result before using storage. For example, with only READ
     * missing, the request array holds just READ_EXTERNAL_STORAGE.
     */
    @TargetApi(23)
    public static boolean ensureStoragePermissions(Activity activity) {
        if(Build.VERSION.SDK_INT>=23)
        {
            List<String> list=new ArrayList<String>();
            List<String> list2=new ArrayList<String>();
            if(!checkAndCollectPermission(activity,list2,Manifest.permission.SET_WALLPAPER))
            {
                list.add("SET_WALLPAPER");
            }
            if(!checkAndCollectPermission(activity,list2,Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                list.add("WRITE_EXTERNAL_STORAGE");
            }
            if(!checkAndCollectPermission(activity,list2,Manifest.permission.READ_EXTERNAL_STORAGE))
            {
                list.add("READ_EXTERNAL_STORAGE");
            }
            if(list2.size()>0)
            {
                activity.requestPermissions(list2.toArray(new String[list2.size()]), PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }
    /**
     * A permission that is not granted is added to the list, and the method returns whether a
     * rationale should be shown. A granted permission returns true and is not added.
     */
    @TargetApi(23)
    private static boolean checkAndCollectPermission(Activity activity, List<String> list, String permission)
    {
        if(activity.checkSelfPermission(permission)!= PackageManager.PERMISSION_GRANTED)
        {
            list.add(permission);
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        else
            return true;
    }

    /**
     * Requests one permission under the caller's request code. Below API 23 it does nothing, so no
     * result callback follows.
     */
    @TargetApi(23)
    public static void requestPermission(Activity activity, String permission, int req)
    {
        if(Build.VERSION.SDK_INT>=23)
        {
            List<String> list = new ArrayList<>();
            list.add(permission);
            activity.requestPermissions(list.toArray(new String[list.size()]), req);
        }

    }
    /**
     * Below API 23 permissions are granted at install time, so true is returned without a check.
     */
    @TargetApi(23)
    public static boolean hasPermission(Activity activity, String permission)
    {
        if(Build.VERSION.SDK_INT<23)
        {
            return true;
        }
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Retry runs the caller's listener, and Cancel finishes the Activity.
     */
    public static void showPermissionDeniedDialog(Activity activity, DialogInterface.OnClickListener onClickListener) {
        DialogUtils.showDialog(activity, R.string.message_permission_denied, "Retry", "Cancel", onClickListener,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                });
    }
    /**
     * Settings passes this app's package name to DirectoryUtils.openAppSettings, and Cancel
     * finishes the Activity; the caller supplies neither action.
     */
    public static void showPermissionSettingsDialog(Activity activity) {
        DialogUtils.showDialog(activity, R.string.message_permission_denied_remember, "Settings", "Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DirectoryUtils.openAppSettings(activity, activity.getPackageName());
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                });
    }
    /**
     * Uses the same text and buttons as showPermissionDeniedDialog, but the caller supplies the
     * Cancel action instead of the Activity being finished.
     */
    private static void showRetryDialog(Activity activity, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener cancel) {
        DialogUtils.showDialog(activity, R.string.message_permission_denied, "Retry", "Cancel", onClickListener, cancel);
    }
    private static void showSettingsDialog(Activity activity, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener cancel) {
        DialogUtils.showDialog(activity, R.string.message_permission_denied_remember, "Settings", "Cancel", onClickListener, cancel);
    }
    private static void showUpdateDialog(Activity activity, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener cancel) {
        DialogUtils.showDialog(activity, R.string.message_update_new_version_app, "Update", "Cancel", onClickListener, cancel);
    }
    private static int getMaxAttempts() {
        return 3;
    }

    /**
     * Compares only the language code of the default locale, ignoring case, so any region such as
     * vi_VN also matches.
     */
    private static boolean isVietnamese() {
        return Locale.getDefault().getLanguage().equalsIgnoreCase("vi");
    }
    private static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Looks the system dimension up by name. getIdentifier returns 0 when no such resource exists,
     * and 0 px is returned in that case.
     */
    private static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Loops through Rotate and Scale wrappers to reach the inner drawable. A ColorDrawable's alpha
     * is the top byte of its ARGB color, e.g. 0x80FF0000 >>> 24 = 128. A BitmapDrawable reports
     * its paint's alpha. Null or any other type yields 255, fully opaque.
     */
    public static int getDrawableAlpha(Drawable drawable) {
        while (true) {
            if (drawable instanceof ColorDrawable) {
                return ((ColorDrawable) drawable).getColor() >>> 24;
            } else if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getPaint().getAlpha();
            } else if (drawable instanceof RotateDrawable) {
                drawable = ((RotateDrawable) drawable).getDrawable();
            } else if (drawable instanceof ScaleDrawable) {
                drawable = ((ScaleDrawable) drawable).getDrawable();
            } else {
                return 255;
            }
        }
    }

    public static void scanMediaFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }
    /**
     * Draws the background first and then the view into a new ARGB_8888 bitmap of the view's
     * current size. A view not yet laid out has width or height 0, and Bitmap.createBitmap throws
     * IllegalArgumentException for that.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        Drawable bg = view.getBackground();
        if (bg != null) {
            bg.draw(c);
        } else {
            c.drawColor(Color.TRANSPARENT);
        }
        view.draw(c);
        return bitmap;
    }
    /**
     * Logs a Base64 SHA digest for each signing certificate and returns the last one computed. The
     * string ends with a newline because Base64.DEFAULT adds one. An unknown package or an
     * unavailable algorithm on the first signature yields an empty string.
     */
    public static String getKeyHash(Activity activity){
        Signature[] signatures;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        } catch (PackageManager.NameNotFoundException ignored) {
            return "";
        }
        String keyHash = "";
        for (Signature signature : signatures) {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Logger.debug("KeyHashFacebook:", keyHash);
            } catch (NoSuchAlgorithmException ignored) {
                break;
            }
        }
        return keyHash;
    }

    /**
     * Uses the same request settings as loadImageNoCache.
     */
    private static void loadImageNoCacheCopy(Context context, ImageView imageView, Object model) {
        Glide.with(context)
                .load(model)
                .asBitmap()
                .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .fallback(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .into(imageView);
    }

    /**
     * The dialog ignores back presses and outside touches and offers only Update, so it closes
     * only through that button, which then runs the caller's listener.
     */
    private static void showUpdatePrompt(final Activity activity, final DialogInterface.OnClickListener onClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setMessage(R.string.message_update_new_version_app);
        builder.setPositiveButton("Update", onClick);
        builder.create().show();
    }
}
