/*
 * Test helper for the screen tests in this package.
 */
package com.ZennoRa.App.MainUiActivity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

/** Lets the screens' background tasks finish and runs what they post to the main thread. */
final class Background {

    /**
     * Twenty rounds each advance the main looper 200 ms and then sleep 20 ms so worker threads
     * progress, about four simulated seconds in all.
     */
    static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
