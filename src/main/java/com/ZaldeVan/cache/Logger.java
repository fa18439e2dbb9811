/*
 * Wraps android.util.Log behind one global switch: each method checks enabled before writing, and
 * disable turns all output off, with nothing shown turning it back on. Methods that take a tag log
 * under it, while the one-argument forms use the shared default tag field. Messages pass through
 * String.valueOf, so a null message is logged as "null" rather than handed to Log as null.
 */
package com.ZaldeVan.cache;

import android.util.Log;

public final class Logger {
    /**
     * Default tag for the one-argument methods; setTag changes it for all of them at once.
     */
    private static String tag = "BAZOOKA";
    /**
     * Starts true, so logging is on until disable is called.
     */
    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void disable() {
        Logger.enabled = false;
    }

    @SuppressWarnings("unused")
    private static String getTag() {
        return tag;
    }

    @SuppressWarnings("unused")
    private static void setTag(String tag) {
        Logger.tag = tag;
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    @SuppressWarnings("unused")
    private static void debugTag(String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void info(String tag, String message) {
        if (enabled) {
            Log.i(tag, String.valueOf(message));
        }
    }

    @SuppressWarnings("unused")
    private static void infoTag(String message) {
        if (enabled) {
            Log.i(tag, String.valueOf(message));
        }
    }

    @SuppressWarnings("unused")
    private static void verbose(String tag, String message) {
        if (enabled) {
            Log.v(tag, String.valueOf(message));
        }
    }

    @SuppressWarnings("unused")
    private static void verboseTag(String message) {
        if (enabled) {
            Log.v(tag, String.valueOf(message));
        }
    }

    public static void warn(String tag, String message) {
        if (enabled) {
            Log.w(tag, String.valueOf(message));
        }
    }

    @SuppressWarnings("unused")
    private static void warnTag(String message) {
        if (enabled) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e(tag, String.valueOf(message));
        }
    }

    @SuppressWarnings("unused")
    public static void error(String message) {
        if (enabled) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
