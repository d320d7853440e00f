/*
 * On success, finishes a logout in this order: a toast, then closing every activity except login,
 * then wiping caches, WebView cache, shared preferences, databases and the files directory. Next
 * it clears the token and cart, writes back a few preference values, and only then dismisses the
 * loading dialog and notifies the listener. On a network error nothing is cleared. The message is
 * shown as a toast, then the dialog is dismissed and onFailure runs.
 */
package com.ralnorel.mall.domain;

import android.content.Context;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.helper.cache.CacheCleaner;
import com.ralnorel.mall.data.nav.ActivityStack;
import com.ralnorel.mall.data.network.volley.NetListener;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

class LogoutCallback implements NetListener {
    final AppActionImpl appAction;
    final ResultCallback listener;

    LogoutCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtils.showToast(appAction.context, error.getMessage(), 0);
        LoadingDialogUtil.dismissLoading();
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(Object response) {
        ToastUtils.showToast(appAction.context, "退出成功", 0);

        ActivityStack.getInstance().finishAllExceptLogin();

        Context context = appAction.context;

        CacheCleaner.clearDirectory(context.getCacheDir()); //清除内部存储空间缓存
        CacheCleaner.clearWebViewCache(context);  //清除网页缓存
        CacheCleaner.clearSharedPreferences(context);  //清除存储配置
        // The in-memory token is blanked along with the stored data. Code that reads
        // AppConfig.token afterwards sees an empty session.
        AppConfig.token = "";
        CacheCleaner.clearDatabases(context); //清除数据库
        CacheCleaner.clearDirectory(context.getFilesDir());

        ShopcartManager.clearCart(context);

        PrefsUtils.putInt(context, "versionCode",
                AppConfig.versionCode);
        PrefsUtils.putBoolean(context, "isNotFirst", false);

        PrefsUtils.putBoolean(appAction.context.getApplicationContext(), "isNotFirst", true);

        LoadingDialogUtil.dismissLoading();
        listener.onSuccess(response);
    }
}
