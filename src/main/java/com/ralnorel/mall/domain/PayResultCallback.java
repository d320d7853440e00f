/*
 * Forwards a parsed PayResultModel straight to the ResultCallback's onSuccess. A failed request is
 * reduced to the VolleyError message for onFailure.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.PayResultModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class PayResultCallback implements NetListener<PayResultModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    PayResultCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(PayResultModel response) {
        listener.onSuccess(response);
    }
}
