/*
 * Registered by DownloadPatchService for download-complete broadcasts. When its own download has
 * finished successfully, it broadcasts to NotificationAddPatchReceiver with the patch version.
 */
package com.ralnorel.mall.presentation.modules.patch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class DownloadCompleteReceiver extends BroadcastReceiver{

    final DownloadPatchService service;

    DownloadCompleteReceiver(DownloadPatchService downloadpatchservice)
    {
        super();
        service = downloadpatchservice;
    }

    // Status 8 is DownloadManager.STATUS_SUCCESSFUL.
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        long l = intent.getLongExtra("extra_download_id", -1L);
        // The broadcast covers every DownloadManager download, so the id check drops the others
        // and the status query rejects failed ones.
        if(l == service.downloadId && service.downloadHelper.queryColumnInt(l, "status") == 8)
        {
            Intent patchIntent = new Intent(context, NotificationAddPatchReceiver.class);
            patchIntent.putExtra("patchVersion", service.patchVersion);
            service.sendBroadcast(patchIntent);
        }
    }
}
