/*
 * Drives the launch sequence from the init reply. It may first wipe cached and stored data, then
 * sets the WeChat login switch. It then takes exactly one route: an update dialog, handing a newer
 * patch to the UpdateListener, or navigating on from launch. A network error shows LoadingDialog
 * with a RetryClickListener holding the same version, device, patchId and listener.
 */
package com.ralnorel.mall.domain;

import android.app.Activity;
import android.content.Context;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.cache.CacheCleaner;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.data.nav.Navigator;
import com.ralnorel.mall.data.model.InitModel;
import com.ralnorel.mall.data.network.volley.NetListener;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.launch.presenter.UpdateListener;

import java.io.File;

class InitCallback implements NetListener<InitModel> {
    final AppActionImpl appAction;
    final Activity activity;
    final int version;
    final String device;
    final String patchId;
    final UpdateListener listener;

    InitCallback(AppActionImpl appAction, Activity activity, int version, String device, String patchId, UpdateListener listener) {
        this.appAction = appAction;
        this.activity = activity;
        this.version = version;
        this.device = device;
        this.patchId = patchId;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.tag("Bll.Mall.Options.Init.init").error(error.getMessage());
        LoadingDialog.show(activity,new RetryClickListener(appAction, activity, version, device, patchId, listener));
    }

    @Override
    public void onResponse(InitModel response) {
        try {
            //清除缓存
            if ("YES".equals(response.clear_cache)) {
                // Only the exact "YES" triggers the wipe. It runs before the update and patch
                // decisions, so whichever route follows starts from cleared storage.
                Context context = appAction.context;
                CacheCleaner.clearDirectory(context.getCacheDir()); //清除内部存储空间缓存
                CacheCleaner.clearWebViewCache(context);  //清除网页缓存
                CacheCleaner.clearSharedPreferences(context);  //清除存储配置
                CacheCleaner.clearDatabases(context); //清除数据库
                CacheCleaner.clearDirectory(context.getFilesDir());
                String pathForRemove[] = {""};
                for (int i = pathForRemove.length; i > 0; i--) {
                    String path = pathForRemove[i - 1];
                    CacheCleaner.clearDirectory(new File(path));
                }
            }
            //重置微信登录开关
            AppConfig.wechatLoginEnabled = "YES".equals(response.weixin_login);
            // An update outranks a patch, since a patch is only considered when need_update is not
            // "YES". Only "FORCE" picks the forced dialog, with its exit button; any other
            // update_type gets the optional dialog.
            if ("YES".equals(response.need_update)) {
                if ("FORCE".equals(response.update_type)) {
                    DialogUtils.createDialog(activity, "更新提示", StringUtils.sanitize(response.content), "立即更新", "退出", new ForceUpdateDialogCallback(appAction, listener, response));
                } else {
                    DialogUtils.createDialog(activity, "更新提示", StringUtils.sanitize(response.content), "立即更新", "下次再说", new OptionalUpdateDialogCallback(appAction, activity, listener, response));
                }
            } else if (!StringUtils.isEmpty(response.patch) && isNewer(response.patch_version, AppConfig.version)) {
                // The splash hands AppConfig.version on to the patch service as the patch's version.
                AppConfig.version = response.patch_version;
                // AppConfig.version was just set to patch_version, so the listener sees the new
                // version. A later reply with the same patch_version fails isNewer and navigates
                // on instead.
                listener.patchUpToDate(response.patch);
            } else
                Navigator.navigateOnLaunch(activity);

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception above shows the same retry dialog as a network error. This includes a
            // NumberFormatException from isNewer on a non-numeric segment, or a null version
            // failing at split.
            onErrorResponse(new VolleyError("服务器数据异常"));
        }
    }

    /** True when the dotted version a is above b ("1.0.10" is above "1.0.9"). */
    static boolean isNewer(String a, String b) {
        // Segments are compared as integers from the left, and a missing segment counts as 0.
        // "1.2" against "1.2.0" gives only zero differences and returns false. "1.0.10" against
        // "1.0.9" stops at 10 - 9 = 1 and returns true.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }
}
