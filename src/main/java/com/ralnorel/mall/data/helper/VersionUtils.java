package com.ralnorel.mall.data.helper;

import android.os.Build;

/**
 * Android system versions compatible utility.
 */
public final class VersionUtils {
    /**
     * Is Honeycomb or later.
     */
    public static boolean isHoneycombOrLater() {
        // HONEYCOMB is API level 11.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
