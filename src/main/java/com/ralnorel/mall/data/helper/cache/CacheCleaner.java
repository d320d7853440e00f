package com.ralnorel.mall.data.helper.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnorel.mall.data.network.cache.CacheManager;

import java.io.File;

/** Wipes the app's local data: on logout and when the init call asks for it. */
public final class CacheCleaner {
    private CacheCleaner() {
    }

    /** Deletes everything inside dir; dir itself stays. */
    public static void clearDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDirectory(file);
            }
            file.delete();
        }
    }

    public static void clearWebViewCache(Context context) {
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        clearDirectory(new File(context.getCacheDir(), "webviewCache"));
        clearDirectory(context.getDir("webview", Context.MODE_PRIVATE));
    }

    /** Empties every preferences file of the app (the token among them). */
    public static void clearSharedPreferences(Context context) {
        File dir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        String[] names = dir.list();
        if (names == null) {
            return;
        }
        for (String name : names) {
            if (name.endsWith(".xml")) {
                SharedPreferences prefs = context.getSharedPreferences(
                        name.substring(0, name.length() - 4), Context.MODE_PRIVATE);
                prefs.edit().clear().commit();
            }
        }
    }

    /** Deletes the app's databases, the response cache among them, and its in-memory copy. */
    public static void clearDatabases(Context context) {
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
        CacheManager.cache.clear();
    }
}
