/*
 * Shows toasts through a stored context; init must be called first, since each method uses
 * appContext. Text is given directly or as a string resource id that is resolved through the same
 * context.
 */
package com.ZaldeVan.cache;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

    /**
     * Static, so the context passed to init stays referenced until init is called again.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }
    @SuppressWarnings("unused")
    public static void show2(String text) {
        // Uses the short toast duration.
        showToast(text, Toast.LENGTH_SHORT);
    }
    @SuppressWarnings("unused")
    public static void showResId(int textResId) {
        showToast(appContext.getString(textResId), Toast.LENGTH_SHORT);
    }
    @SuppressWarnings("unused")
    private static void showToast(String text, int duration) {
        Toast.makeText(appContext, text, duration).show();
    }
    @SuppressWarnings("unused")
    private static void showToastResId(int textResId, int duration) {
        showToast(appContext.getString(textResId), duration);
    }
}
