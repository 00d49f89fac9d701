/*
 * Thin wrappers over a single private SharedPreferences file, which is looked up again on every
 * call. Writes use apply, so they return before reaching disk, while later reads in the same
 * process already see the new value.
 */
package com.norvavan.theantsgo.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in one preferences file, whatever context is passed in.
 */
public class PreferencesUtils {
    /**
     * Changing this name switches to a new, empty file, and values stored under the old name are
     * no longer read.
     */
    public static final String PREFERENCE_NAME = "theantsgo";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    /**
     * Gives "" for a missing key, never null.
     */
    public static String getString(Context context, String key) {
        // Delegates to the three-argument overload with "" as the default.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key gives false. A key stored as another type makes SharedPreferences throw
        // ClassCastException.
        return get(context).getBoolean(key, false);
    }
}
