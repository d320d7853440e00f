package com.ralnorel.mall.presentation.modules.launch.event;

import android.content.Intent;

/**
 * A download of the system DownloadManager has finished; intent is the DOWNLOAD_COMPLETE broadcast.
 */
public class DownloadEvent {
    public Intent intent;
}
