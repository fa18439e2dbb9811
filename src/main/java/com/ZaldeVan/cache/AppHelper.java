/*
 * Lazily created singleton holding a main-looper Handler, a Random and at most one loading dialog;
 * the static methods need no instance. runTask wraps a TaskCallback in a DefaultCallback and hands
 * the new BatchTask to the listener before executing it. showLoading replaces any open dialog,
 * updateProgress writes into it, and hideLoading dismisses and forgets it, so these three share
 * the loadingDialog field.
 */
package com.ZaldeVan.cache;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.DefaultCallback;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.callback.TaskCallback;
import com.ZaldeVan.callback.TaskCreatedListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * App-wide helpers: main-thread hand-off, background batches, the loading dialog, click routing,
 * network and store checks, and bitmap scaling.
 */
public final class AppHelper {
    private static AppHelper instance;
    /**
     * Static, so one count is shared by every caller of getShowCounter for the life of the
     * process; starts at 0.
     */
    private static int showCounter;

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread posts them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    /**
     * Null whenever no dialog is open.
     */
    private ProgressDialog loadingDialog;

    public static AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    /**
     * Height comes before width.
     */
    public static Bitmap scaleBitmap(Bitmap src, int newHeight, int newWidth) {
        // createScaledBitmap takes width first, so the arguments are swapped here; scaleBitmap(b,
        // 200, 100) gives a bitmap 100 wide and 200 tall.
        return Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
    }

    /**
     * Null when the asset cannot be read.
     */
    public Bitmap loadAssetBitmap(AssetManager assets, String path) {
        // try-with-resources closes the stream on every path; decodeStream also returns null for
        // data it cannot decode.
        try (InputStream in = assets.open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Always queued on the main thread, even when called from it.
     */
    public void post(DelayedTask task) {
        mainHandler.post(task);
    }

    public void postDelayed(DelayedTask task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    /**
     * onBegin runs off the main thread and onFinish on it; the listener gets the batch before it runs.
     */
    public void runTask(final TaskCallback callback, TaskCreatedListener listener) {
        BatchTask task = new BatchTask();
        // Called before execute, so the owner holds the batch even if it finishes at once;
        // listener must be non-null.
        listener.onTaskCreated(task);
        // The adapter maps onStart and onComplete onto the caller's onBegin and onFinish, passing
        // the finished batch through.
        task.execute(new DefaultCallback() {
            @Override
            public void onStart() {
                callback.onBegin();
            }

            @Override
            public void onComplete(BatchTask batch) {
                callback.onFinish(batch);
            }
        });
    }

    public void showLoading(Activity activity) {
        // Any earlier dialog is dismissed first, so repeated calls leave only one on screen.
        hideLoading();
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void updateProgress(int percent) {
        if (loadingDialog != null) {
            // Only the text changes: 42 shows "42 %"; the value is not clamped and the call is
            // ignored when no dialog is open.
            loadingDialog.setMessage(percent + " %");
        }
    }

    public void hideLoading() {
        // The field is cleared even when the dialog was already gone, so the next showLoading
        // starts fresh.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void setOnCustomClick(View view, final ClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCustomClick(v);
            }
        });
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Ad boxes are shown only while the device is online.
     */
    public static boolean canShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * 0 on the first call and then on every {@code every}-th call.
     */
    public static int getShowCounter(int every) {
        // Post-increment returns the old count modulo every, then advances: with every 3, calls
        // give 0, 1, 2, 0. every must be nonzero, or % throws ArithmeticException.
        return showCounter++ % every;
    }

    /**
     * Uniform in 0..max, both ends included.
     */
    public int randomInt(int max) {
        // nextInt excludes its bound, hence max + 1; max must be at least 0, or nextInt throws.
        return random.nextInt(max + 1);
    }

    public static void openAppStore(Context context, String packageName) {
        // Tries the market scheme first; when no activity handles it, falls back to the store web
        // page.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            // Flags 0 only checks that the package exists; NameNotFoundException means it is not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareWithMessage(Activity activity, String imageUri, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
