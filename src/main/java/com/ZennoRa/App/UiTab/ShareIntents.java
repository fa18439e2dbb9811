package com.ZennoRa.App.UiTab;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.provider.Telephony;

import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.ToastUtil;
import com.photocollageart2016.collage2016.R;

import java.lang.reflect.Method;

public final class ShareIntents {

    public final String title = "Share";

    /**
     * setPackage limits the chooser to one fixed package, and the image and a fixed text ride as
     * extras. When the launch throws ActivityNotFoundException, the error is printed and a toast
     * asks the user to install the app.
     */
    private static void shareToFacebook(Activity activity, String file){
        disableFileUriExposure();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(file));
            intent.putExtra(Intent.EXTRA_TEXT, "Some text you would like to share...");
            intent.setPackage("com.facebook.katana");
            activity.startActivity(Intent.createChooser(intent,"Share photo to Facebook"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show2("Please install Facebook app to use this function!");
        }
    }
    private static void shareToInstagram(Activity activity, String file) {
        disableFileUriExposure();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(file));
            intent.putExtra(Intent.EXTRA_TEXT,"Some text you would like to share...");
            intent.setPackage("com.instagram.android");
            activity.startActivity(Intent.createChooser(intent, "Share photo to Instagram"));
        }catch (ActivityNotFoundException e){
            e.printStackTrace();
            ToastUtil.show2("Please install Instagram app to use this function!");
        }
    }

    /**
     * Returns the default SMS app's package, or null. Before KitKat it reads the secure setting
     * sms_default_application and resolves that package's launch intent back to a package name,
     * and a missing setting yields null. From KitKat on it asks Telephony.Sms directly.
     */
    private static String getDefaultSmsPackage(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String defaultSmsApp = Settings.Secure.getString(context.getContentResolver(), "sms_default_application");
            if (defaultSmsApp == null) return null;
            PackageManager pm = context.getApplicationContext().getPackageManager();
            return pm.resolveActivity(pm.getLaunchIntentForPackage(defaultSmsApp), 0).activityInfo.packageName;
        }
        return Telephony.Sms.getDefaultSmsPackage(context);
    }

    // Lets file:// URIs be shared on API 24+ without a FileUriExposedException.
    public static void disableFileUriExposure() {
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // The method is found by reflection because it is not in the public SDK. Any
                // failure to find or call it is printed and ignored, which leaves the check in
                // place.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
 
    /**
     * The target package comes from the device's default SMS app rather than a fixed name. The
     * message "Created by <app name> :<store link>" goes into both sms_body and EXTRA_TEXT, so
     * apps that read either extra see it.
     */
    private static void shareToSms(Activity activity, String file) {
        disableFileUriExposure();
        try {
            Logger.error("Share","PATH FILE: " + file);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);

            // With no default SMS app known, no package is pinned and the chooser lists every app.
            sendIntent.setPackage(getDefaultSmsPackage(activity));

            String username = activity.getString(R.string.app_name);
            String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

            sendIntent.putExtra("sms_body", "Created by " + username + " :" + link);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Created by " + username + " :" + link);
            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(file));
            sendIntent.setType("image/*");
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(sendIntent, "Share photo to SMS"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show2("Please install SMS app to use this function!");
        }
    }
    /**
     * Works like shareToSms, except that the package is fixed and only EXTRA_TEXT carries the
     * message.
     */
    private static void shareToTwitter(Activity activity, String file){
        disableFileUriExposure();
        try {
            Logger.error("Share","PATH FILE: " + file);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setPackage("com.twitter.android");
            String username = activity.getString(R.string.app_name);
            String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

            sendIntent.putExtra(Intent.EXTRA_TEXT, "Created by " + username + " :" + link);
            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(file));
            sendIntent.setType("image/*");
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(sendIntent, "Share Photo to Twitter"));

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show2("Please install Twitter to use this function!");
        }
    }
    /**
     * Matches shareToTwitter apart from the pinned package, the chooser title and the toast.
     */
    private static void shareToGooglePlus(Activity activity, String file){
        disableFileUriExposure();
        try {
            Logger.error("Share","PATH FILE: " + file);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setPackage("com.google.android.apps.plus");
            String username = activity.getString(R.string.app_name);
            String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

            sendIntent.putExtra(Intent.EXTRA_TEXT, "Created by " + username + " :" + link);
            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(file));
            sendIntent.setType("image/*");
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(sendIntent, "Share photo to Google+"));

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show2("Please install Google+ to use this function!");
        }
    }
    /**
     * Matches shareToTwitter apart from the pinned package, the chooser title and the toast.
     */
    private static void shareToMessenger(Activity activity, String file){
        disableFileUriExposure();
        try {
            Logger.error("Share","PATH FILE: " + file);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setPackage("com.facebook.orca");
            String username = activity.getString(R.string.app_name);
            String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

            sendIntent.putExtra(Intent.EXTRA_TEXT, "Created by " + username + " :" + link);
            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(file));
            sendIntent.setType("image/*");
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(sendIntent, "Share photo to Facebook Messenger"));

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show2("Please install FB Messenger to use this function!");
        }
    }
    public static void shareWithMessage(Activity activity,String image_file) {
        String downloadLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName() +
                activity.getResources().getString(R.string.message_share_photo);
        disableFileUriExposure();
        AppHelper.getInstance().shareWithMessage(activity, image_file, activity.getString(R.string.app_name),downloadLink);
    }

}
