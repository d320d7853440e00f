/*
 * Passes a parsed OrderDetailInfoModel straight to the ResultCallback's onSuccess. A failed
 * request reaches onFailure as the VolleyError message only; nothing else is done here.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.OrderDetailInfoModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class OrderDetailCallback implements NetListener<OrderDetailInfoModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    OrderDetailCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(OrderDetailInfoModel response) {
        listener.onSuccess(response);
    }
}
