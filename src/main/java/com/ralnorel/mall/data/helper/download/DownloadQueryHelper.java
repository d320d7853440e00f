package com.ralnorel.mall.data.helper.download;

import android.app.DownloadManager;
import android.database.Cursor;

/** Reads columns of one DownloadManager entry. */
public final class DownloadQueryHelper {
    private final DownloadManager downloadManager;

    public DownloadQueryHelper(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    /** The int value of column for the download id, or -1 when there is no such entry. */
    public int queryColumnInt(long id, String column) {
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(column));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }
}
