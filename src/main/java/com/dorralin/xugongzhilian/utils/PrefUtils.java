/*
 * App settings stored as booleans and strings in one private SharedPreferences file. Each call
 * looks the file up again through the given context. Each put is written with commit, which writes
 * synchronously, so the value is on disk when the call returns.
 */
package com.dorralin.xugongzhilian.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings, kept in one SharedPreferences file ("config").
 */
public class PrefUtils {

    private static final String PREF_NAME = "config";

    /**
     * Every getter and setter goes through here, so all keys share the "config" file in
     * MODE_PRIVATE.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).commit();
    }
}
