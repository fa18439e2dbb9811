// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Reports every load as unfilled (error 3), on the main thread, to the listener set by then.
 */
public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    static void report(final AdListenerHolder holder) {
        post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the post runs, so one set just after loadAd still
                // hears.
                if (holder.listener != null) {
                    holder.listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    static class AdListenerHolder {
        AdListener listener;
    }
}
