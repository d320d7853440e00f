/*
 * Handles the reply to an avatar change, and the user gets a toast on every path. A network error
 * only shows its message as a toast and never reaches the listener, so callers hear nothing in
 * that case.
 */
package com.ralnorel.mall.domain;

import android.content.Context;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.network.volley.NetListener;

class AvatarCallback implements NetListener {
    final AppActionImpl appAction;
    final Context context;
    final ResultCallback listener;

    AvatarCallback(AppActionImpl appAction, Context context, ResultCallback listener) {
        this.appAction = appAction;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtils.showToast(context, error.getMessage(), 0);
    }

    @Override
    public void onResponse(Object response) {

        // Success is the JSON boolean "data" in the raw response text, with false as the fallback.
        // A missing or unreadable flag therefore counts as failure, and the whole response text
        // goes to onFailure.
        boolean result = JsonUtils.getBooleanFromJson(response.toString(), "data", false);
        if (result) {
            ToastUtils.showToast(context, "头像修改成功", 0);
            listener.onSuccess(response);
        } else {
            ToastUtils.showToast(context, "头像修改失败，稍后再试", 0);
            listener.onFailure(response.toString());

        }
    }
}
