/*
 * Hands a parsed OrderConfirmInfoModel unchanged to the ResultCallback's onSuccess. A failed
 * request is passed to onFailure as the VolleyError message, with no toast or dialog handling.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class OrderConfirmCallback implements NetListener<OrderConfirmInfoModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;


    OrderConfirmCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(OrderConfirmInfoModel response) {
        listener.onSuccess(response);
    }
}
