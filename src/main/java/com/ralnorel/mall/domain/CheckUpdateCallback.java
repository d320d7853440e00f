/*
 * Handles an update check and dismisses the loading dialog first on every path. If an update is
 * needed it opens a two-button dialog, whose choice is handled by UpdateDialogCallback; that
 * callback gets this object and the model. Otherwise it shows a toast with AppConfig.versionName
 * saying no update is needed. The dialog body is response.content run through Html.fromHtml and
 * flattened to plain text.
 */
package com.ralnorel.mall.domain;

import android.app.Activity;
import android.text.Html;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.model.InitModel;
import com.ralnorel.mall.data.network.volley.NetListener;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.launch.presenter.UpdateListener;

class CheckUpdateCallback implements NetListener<InitModel> {
    final AppActionImpl appAction;
    final Activity activity;
    final UpdateListener listener;


    CheckUpdateCallback(AppActionImpl appAction, Activity activity, UpdateListener listener) {
        this.appAction = appAction;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.tag("checkUpdate").error(error.getMessage());
        LoadingDialogUtil.dismissLoading();
        ToastUtils.showToast(appAction.context, error.getMessage(), 0);
    }

    @Override
    public void onResponse(InitModel response) {
        try {
            LoadingDialogUtil.dismissLoading();
            // Only the exact string "YES" opens the dialog. Null, "yes" or any other value falls
            // through to the up-to-date toast.
            if ("YES".equals(response.need_update)) {
                DialogUtils.createDialog(activity, "更新提示", Html.fromHtml(response.content).toString(), "立即更新",
                        "下次再说", new UpdateDialogCallback(this, response));
            } else {
                ToastUtils.showToast(appAction.context, "当前版本为最新版本，版本号为" + AppConfig.versionName + "，无需更新", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while reading the model or building the dialog goes to
            // onErrorResponse. That path logs it, dismisses the loading dialog and shows a
            // server-error toast.
            onErrorResponse(new VolleyError("服务器异常"));
        }
    }
}
