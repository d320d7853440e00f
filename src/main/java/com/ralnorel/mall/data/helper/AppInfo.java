/*
 * Reads two facts about the installed app: its version code, and a channel tag taken from an entry
 * name inside its own APK. Both methods print any checked exception and return a default (-1 or an
 * empty string) instead of throwing.
 */
package com.ralnorel.mall.data.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class AppInfo {

    /**
     * Returns -1 when the package manager cannot find this app's own package name.
     */
    public static int getVersionCode(Context ctx) {
        int versionCode = -1;
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String channel;

    // The channel is the part of the META-INF entry name after the first underscore.
    public static String getChannel(Context context, String channelKeyName) {
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        String key = "META-INF/" + channelKeyName;
        String ret = "";
        ZipFile zipfile = null;
        try {
            // sourceDir is the installed APK path, opened as a zip so its entry names can be
            // scanned; the first name starting with the key wins, so a key of channel also matches
            // META-INF/channelX_y.
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(key)) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // With no match, ret stays empty, split gives one element, and an empty string is
        // returned. Example: META-INF/channel_abc_2 splits into three parts, and the substring
        // after the first part plus one character gives abc_2.
        String[] split = ret.split("_");
        if (split != null && split.length >= 2) {
            return ret.substring(split[0].length() + 1);
        }
        return "";
    }

}
