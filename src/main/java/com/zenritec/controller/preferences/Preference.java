/*
 * Wraps one app-wide SharedPreferences file with typed save and get helpers. Every save commits
 * synchronously, and every getter returns a fixed default when the key is absent.
 */
package com.zenritec.controller.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {

    /**
     * Cached from the first context passed in; later calls ignore their context argument.
     */
    private static SharedPreferences preferences;

    public static SharedPreferences getPreference(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("appPreference", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static void save(Context context, String key, int value) {
        getPreference(context).edit().putInt(key, value).commit();
    }

    public static void save(Context context, String key, long value) {
        getPreference(context).edit().putLong(key, value).commit();
    }

    public static void save(Context context, String key, String value) {
        getPreference(context).edit().putString(key, value).commit();
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed for putBoolean.
     */
    public static void save(Context context, String key, Boolean value) {
        getPreference(context).edit().putBoolean(key, value).commit();
    }

    /**
     * An unset key and a key saved as an empty string read the same.
     */
    public static String getString(Context context, String key) {
        return getPreference(context).getString(key, "");
    }

    /**
     * Absent int and long keys read as 0, and absent booleans read as false.
     */
    public static int getInt(Context context, String key) {
        return getPreference(context).getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        return getPreference(context).getLong(key, 0);
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreference(context).getBoolean(key, false);
    }
}
