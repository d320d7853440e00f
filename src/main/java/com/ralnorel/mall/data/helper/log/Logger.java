package com.ralnorel.mall.data.helper.log;

import android.util.Log;

/**
 * Debug logging. The tagged entry points return a printer that writes to logcat under that tag;
 * the bare static calls mark a point in the flow. Nothing here has a visible effect.
 */
public final class Logger {
    private static final String DEFAULT_TAG = "mall";

    private final String tag;

    private Logger(String tag) {
        this.tag = tag == null ? DEFAULT_TAG : tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public static Logger withTag(String tag) {
        return new Logger(tag);
    }

    public static Logger forTag(String tag) {
        return new Logger(tag);
    }

    public static Logger printer() {
        return new Logger(DEFAULT_TAG);
    }

    public static void init() {
    }

    public static void log() {
        Log.d(DEFAULT_TAG, "log");
    }

    public static void logError() {
        Log.e(DEFAULT_TAG, "error");
    }

    public static void clear() {
    }

    public void log(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void print(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public void error(String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (Exception e) {
            return message;
        }
    }
}
