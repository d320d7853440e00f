/*
 * Forwards the system download-complete broadcast to the default EventBus as a DownloadEvent that
 * carries the original intent, so subscribers can read its extras, such as the download id.
 */
package com.ralnorel.mall.presentation.modules.launch.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralnorel.mall.presentation.modules.launch.event.DownloadEvent;

import org.greenrobot.eventbus.EventBus;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //判断是否下载完成的广播
        if(DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            DownloadEvent event = new DownloadEvent();
            event.intent = intent ;
            // Posting happens on the thread that runs onReceive; which thread each subscriber runs
            // on depends on its own EventBus thread mode.
            EventBus.getDefault().post(event);
        }

    }
}
