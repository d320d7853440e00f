/*
 * Looks up one meta-data value in the application's manifest entry and returns it as text. The
 * result is an empty string when the package info can't be read, when no metadata exists or when
 * the key is absent.
 */
package com.ralnorel.mall.data.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Get software related information.
 */
public final class MetaDataUtils {

    public static String getMetaData(Context context, String key) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (appInfo != null) {
            if (appInfo.metaData == null) {
                return "";
            } else {
                // Values that are not strings come back through toString, so an integer 5 becomes
                // "5".
                Object value = appInfo.metaData.get(key);
                if (value != null) {
                    return value.toString();
                }
            }
        }

        return "";
    }
}
