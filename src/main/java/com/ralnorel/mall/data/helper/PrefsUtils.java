/*
 * Wraps SharedPreferences with put and get helpers for int, String and boolean values, all stored
 * in the same private file. Writes go through applyEditor, which chooses the asynchronous apply or
 * the synchronous commit by API level. A read with a null context or an empty key returns the
 * caller's default without touching storage.
 */
package com.ralnorel.mall.data.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

/**
 * Shared Preferences.
 */
public final class PrefsUtils {

    /**
     * Save Integer to shared preferences.
     */
    public static void putInt(Context c, String key, int value) {
        // All values live in one private preferences file named "fenriren"; reads must use the
        // same name. A null context or empty key skips the write silently.
        if (c != null && !TextUtils.isEmpty(key)) {
            SharedPreferences settings = c.getSharedPreferences("fenriren",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();

            editor.putInt(key, value);
            applyEditor(editor);
        }
    }

    /**
     * Save String to shared preferences.
     */
    public static void putString(Context c, String key, String value) {
        // Under the SharedPreferences contract, a null value removes the key instead of storing
        // null.
        if (c != null && !TextUtils.isEmpty(key)) {
            SharedPreferences settings = c.getSharedPreferences("fenriren",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();

            editor.putString(key, value);
            applyEditor(editor);
        }
    }

    public static void putBoolean(Context c, String key, boolean value) {
        if (c != null && !TextUtils.isEmpty(key)) {
            SharedPreferences settings = c
                    .getSharedPreferences("fenriren", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();

            editor.putBoolean(key, value);
            applyEditor(editor);
        }
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        // compatible method
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public static String getString2(Context c, String key,
                                    String defaultValue) {
        if (c != null && !TextUtils.isEmpty(key)) {
            SharedPreferences settings = c.getSharedPreferences("fenriren",
                    Context.MODE_PRIVATE);
            // getString throws ClassCastException if the key holds a value of another type, such
            // as an int saved through putInt.
            return settings.getString(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Get Boolean from shared preferences.
     */
    public static boolean getBoolean2(Context c, String key,
                                      boolean defaultValue) {
        if (c != null && !TextUtils.isEmpty(key)) {
            SharedPreferences settings = c.getSharedPreferences("fenriren",
                    Context.MODE_PRIVATE);
            // A key that holds a String or int instead of a boolean makes getBoolean throw
            // ClassCastException.
            return settings.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }
}
