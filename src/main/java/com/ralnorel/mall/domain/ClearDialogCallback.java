/*
 * Dismisses the shared loading dialog before notifying the ResultCallback, on both paths. The
 * dialog is therefore gone before any listener code runs. The raw response object goes to
 * onSuccess and the VolleyError message to onFailure.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.network.volley.NetListener;

class ClearDialogCallback implements NetListener {
    final AppActionImpl appAction;
    final ResultCallback listener;


    ClearDialogCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LoadingDialogUtil.dismissLoading();
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(Object response) {
        LoadingDialogUtil.dismissLoading();
        listener.onSuccess(response);
    }
}
