/*
 * Downloads a patch file through the system DownloadManager. onStart needs non-empty "patchPath"
 * and "patchVersion" extras, registers a DownloadCompleteReceiver and enqueues the download to a
 * fixed external storage location, kept out of the downloads UI. The receiver reads downloadId,
 * patchVersion and downloadHelper from this service. NotificationAddPatchReceiver later reads the
 * file from PATCH_FILE_PATH and stops the service, and onDestroy then removes the download and
 * unregisters the receiver.
 */
package com.ralnorel.mall.presentation.modules.patch;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ralnorel.mall.data.helper.FileUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.download.DownloadQueryHelper;
import com.ralnorel.mall.data.helper.log.Logger;

import java.io.File;

public class DownloadPatchService extends Service{

    private static final String TAG = DownloadPatchService.class.getName();
    /**
     * This must name the same file as the setDestinationInExternalPublicDir call in onStart,
     * because the receiver reads the patch from here.
     */
    public static final String PATCH_FILE_PATH = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append("examplemall").append(File.separator).append("examplemall.apatch").toString();

    private DownloadManager downloadManager;
    private DownloadCompleteReceiver completeReceiver;
    /**
     * Stays 0 until an enqueue succeeds, and the completion receiver compares finished ids against
     * it.
     */
    long downloadId = 0L;
    String patchVersion;
    DownloadQueryHelper downloadHelper;
    private String patchPath;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Both are assigned only after onStart passes its extras check, so these null checks cover
        // a service destroyed before that.
        if(downloadManager != null ){
            downloadManager.remove(downloadId);
        }
        if(completeReceiver != null){
            unregisterReceiver(completeReceiver);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if(intent != null){
            patchPath = intent.getStringExtra("patchPath");
            patchVersion = intent.getStringExtra("patchVersion");
            // Returning here leaves the started service running with nothing registered or
            // enqueued.
            if(StringUtils.isEmpty(patchPath) || StringUtils.isEmpty(patchVersion)){
                return;
            }
        } else {
            return;
        }

        downloadManager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);

        downloadHelper = new DownloadQueryHelper(downloadManager);

        completeReceiver = new DownloadCompleteReceiver(this);

        registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        FileUtils.createParentDirs(PATCH_FILE_PATH);

        DownloadManager.Request request = null;
        try
        {
            request = new DownloadManager.Request(Uri.parse(patchPath));
            // If building the request throws, request stays null and nothing is enqueued.
            request.setDestinationInExternalPublicDir("examplemall", "examplemall.apatch");
        }
        catch(Exception e)
        {
            e.printStackTrace();
            e.getMessage();
            Logger.logError();
        }
        if(request != null)
        {
            request.setTitle("\u793A\u4F8B\u5546\u57CE");
            request.setDescription("\u793A\u4F8B\u5546\u57CE\u5546\u5BB6\u7248\u8865\u4E01");
            request.setVisibleInDownloadsUi(false);
            // API 11 and up hide the notification through setNotificationVisibility, and older
            // levels use setShowRunningNotification.
            if(android.os.Build.VERSION.SDK_INT >= 11)
                request.setNotificationVisibility(2);
            else
                request.setShowRunningNotification(false);
            request.setMimeType("application/com.examplemall.download.file");
            try
            {
                // If enqueue throws, downloadId keeps its earlier value, so no completion will
                // match it.
                downloadId = downloadManager.enqueue(request);
            }
            catch(RuntimeException illegalargumentexception)
            {
                illegalargumentexception.printStackTrace();
                illegalargumentexception.getMessage();
                Logger.logError();
            }
        }
    }
}
