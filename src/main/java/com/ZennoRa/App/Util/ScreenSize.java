/*
 * Keeps the display's pixel width and height in static fields that any code can read. They stay 0
 * until updateScreenSize runs and then hold the values from the latest call.
 */
package com.ZennoRa.App.Util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenSize {

    public static int screenWidth;
    public static int screenHeight;

    public static void updateScreenSize(Activity activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

}
