/*
 * Static front to the app's default SharedPreferences: init must run before any other method,
 * because each one uses the prefs field, which stays null until then. Writes go through commit,
 * which blocks the calling thread until the value is written.
 */
package com.ZaldeVan.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Prefs {
    /**
     * Shared by every method; set only by init.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
    @SuppressWarnings("unused")
    private static void clear2() {
        // apply clears every key in the background, then an editor with no changes is committed.
        prefs.edit().clear().apply();
        prefs.edit().commit();

    }
    @SuppressWarnings("unused")
    private static void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }
    @SuppressWarnings("unused")
    private static String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(String key) {
        // A missing key reads as 0, the same as a stored 0.
        return prefs.getInt(key, 0);
    }

    @SuppressWarnings("unused")
    private static void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }
    @SuppressWarnings("unused")
    private static long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Returns defaultValue when the key has never been stored.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
