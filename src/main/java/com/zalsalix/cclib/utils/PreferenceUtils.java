/*
 * Each helper looks up the default SharedPreferences for the given context, then reads one typed
 * value or writes one through a single-entry edit. A read returns the caller's default when the
 * key is absent. RequestHeaderInterceptor reads the stored Authorization token through
 * getPrefString, and the tests store session keys through setPrefString.
 */
package com.zalsalix.cclib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default SharedPreferences. Writes are applied asynchronously; a
 * read right after a write already sees the new value.
 */
public class PreferenceUtils {

    /**
     * Looked up on every call rather than cached, so any context of the app reaches the same
     * default file.
     */
    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A key stored under another type makes these getters throw ClassCastException rather than
     * return the default.
     */
    public static int getPrefInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void setPrefInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
