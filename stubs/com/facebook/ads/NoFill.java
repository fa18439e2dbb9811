// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Reports a load as unfilled, on the main thread, to the listener set by then.
 */
final class NoFill {
    interface Source {
        AdListener listener();
    }

    static void report(final Source source) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (source.listener() != null) {
                    source.listener().a(AdError.NO_FILL);
                }
            }
        });
    }
}
