/*
 * Builds a fixed list of promoted apps, each with a display name, package name and icon resource,
 * then drops any whose package is already installed. The list order sets the row order in the
 * adapter, so the first three remaining entries get the highlighted look there.
 */
package com.ZennoRa.App.more;

import android.content.Context;

import com.ZaldeVan.cache.AppHelper;
import com.photocollageart2016.collage2016.R;

import java.util.ArrayList;

public final class MoreAppData {

    public static ArrayList<AppInfo> getMoreApps(Context context) {
        // A new list is built on every call, so callers own it and may change it.
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();

        apps.add(new AppInfo("Books Photo Collage", "com.books.photoframes.photocollage", R.drawable.icon_1));
        apps.add(new AppInfo("Couple Photo Frames", "com.couplephotoframe.coupleframe", R.drawable.icon_2));
        apps.add(new AppInfo("Camera Plus Plus", "com.camera.plus.plus", R.drawable.icon_3));
        apps.add(new AppInfo("Pic Photo Collage", "com.Pic.Photo.Collage", R.drawable.icon_4));
        apps.add(new AppInfo("Love Photo Collage", "com.love.photo.collage", R.drawable.icon_5));
        apps.add(new AppInfo("Photo Collage", "com.photocollage2016", R.drawable.icon_6));
        apps.add(new AppInfo("New year frames", "com.newyearframe.newyear2016", R.drawable.icon_7));
        apps.add(new AppInfo("Flower Photo Collage", "com.Flowers.Photo.Collage", R.drawable.icon_8));
        apps.add(new AppInfo("Choose Picture Grid Collage", "com.ChoosePictureGridCollage", R.drawable.icon_9));
        apps.add(new AppInfo("Nature Photo Frame", "com.natureframe.naturephoto", R.drawable.icon_10));
        apps.add(new AppInfo("Flower Frame", "com.flowerframe.flower", R.drawable.icon_11));

        // leave out apps that are already installed on the device
        ArrayList<AppInfo> installedApps = new ArrayList<AppInfo>();
        for (AppInfo app : apps) {
            if (AppHelper.isAppInstalled(app.packageName, context)) {
                installedApps.add(app);
            }
        }
        // Removal runs as a second pass because removing from apps inside the first for-each loop
        // can throw ConcurrentModificationException.
        for (AppInfo app : installedApps) {
            // AppInfo does not override equals, so remove matches these exact objects by identity.
            apps.remove(app);
        }
        return apps;
    }

    /**
     * Fields are package-private so that MoreAppAdapter reads name, packageName and iconRes
     * directly; getPackageName is the only public accessor.
     */
    public final static class AppInfo {
        String name = "";
        String packageName = "";
        int iconRes;

        public AppInfo(String name, String packageName, int iconRes) {
            super();
            this.name = name;
            this.packageName = packageName;
            this.iconRes = iconRes;
        }

        private String getName() {
            return name;
        }

        private void setName(String name) {
            this.name = name;
        }

        public final String getPackageName() {
            return packageName;
        }

        private void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        private int getIconRes() {
            return iconRes;
        }

        private void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

    }
}
