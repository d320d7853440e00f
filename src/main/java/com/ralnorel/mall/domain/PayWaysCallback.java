/*
 * Hands a parsed PayWaysModel unchanged to the ResultCallback's onSuccess. A network failure
 * reaches onFailure as the VolleyError message only.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.PayWaysModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class PayWaysCallback implements NetListener<PayWaysModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    PayWaysCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(PayWaysModel response) {
        listener.onSuccess(response);
    }
}
