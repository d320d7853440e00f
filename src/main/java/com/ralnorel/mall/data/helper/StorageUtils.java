package com.ralnorel.mall.data.helper;

import android.os.Environment;

/**
 * Storage utility class.
 */
public final class StorageUtils {
    /**
     * Determines whether a SD card exists.
     *
     * @return true or false;
     */
    public static boolean isSdCardMounted() {
        // The storage must be mounted and its directory must also exist.
        return Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)
                && Environment.getExternalStorageDirectory().exists();
    }
}
