/*
 * Applies the downloaded patch with AndFix's PatchManager on supported API levels. It records the
 * patch version, initialises the manager with it, then adds and loads the file at
 * DownloadPatchService.PATCH_FILE_PATH. Afterwards it stops the download service and deletes the
 * file, and it does the same on an IOException.
 */
package com.ralnorel.mall.presentation.modules.patch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alipay.euler.andfix.patch.PatchManager;
import com.ralnorel.mall.data.helper.FileUtils;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.presentation.base.AppConfig;

import java.io.File;
import java.io.IOException;

public class NotificationAddPatchReceiver extends BroadcastReceiver{

    private static final String TAG = NotificationAddPatchReceiver.class.getName();
    private PatchManager patchManager;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if(PatchSupportHelper.isPatchSupported())
        {
            try
            {
                patchManager = new PatchManager(context);
                if(intent != null){
                    String patchVersion =  intent.getStringExtra("patchVersion");
                    // An empty or missing version falls back to "1.0.0", both in AppConfig.version
                    // and in the "aptch_version" preference.
                    AppConfig.version = StringUtils.isEmpty(patchVersion)? "1.0.0": patchVersion;
                    PrefsUtils.putString(context,"aptch_version",StringUtils.isEmpty(patchVersion)? "1.0.0": patchVersion);
                }
                // With a null intent, whatever AppConfig.version already holds is used.
                patchManager.init(AppConfig.version);
                patchManager.addPatch(DownloadPatchService.PATCH_FILE_PATH);
                patchManager.loadPatch();
                context.stopService(new Intent(context, DownloadPatchService.class));
                FileUtils.deleteRecursively(DownloadPatchService.PATCH_FILE_PATH);
                (new StringBuilder("apatch:")).append(DownloadPatchService.PATCH_FILE_PATH).append(" added.");
            }
            catch(IOException e)
            {
                e.printStackTrace();
                // The failure path also stops the service, but deletes the file with File.delete.
                context.stopService(new Intent(context, DownloadPatchService.class));
                new File(DownloadPatchService.PATCH_FILE_PATH).delete();
            }
        }
    }
}
