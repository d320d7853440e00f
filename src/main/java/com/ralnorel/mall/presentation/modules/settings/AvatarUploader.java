/*
 * Holds the state that the avatar and WeChat binding callbacks share: the repository, the account
 * activity and the running upload task. The activity binds it as the layout presenter.
 */
package com.ralnorel.mall.presentation.modules.settings;

import android.os.Environment;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.ralnorel.mall.domain.AppAction;
import com.umeng.socialize.UMAuthListener;

public final class AvatarUploader {

    AppAction repository;
    public SettingsAccountActivity activity;

    public AvatarUploader(AppAction repository, SettingsAccountActivity activity) {
        this.repository = repository;
        this.activity = activity;
    }

    /**
     * Root of the app's picture directory, read once when the class loads.
     */
    public static String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Static and rewritten by SettingsAccountActivity for each new pick, and read by the upload
     * path, the object key and the final URL.
     */
    public static String fileName = System.currentTimeMillis() + ".png";
    public UMAuthListener authListener = new WechatAuthListener(this);
    /**
     * Kept so SettingsAccountActivity.onDestroy can cancel an upload that is still running.
     */
    public OSSAsyncTask uploadTask;
    private int pendingCount = 0;
}
