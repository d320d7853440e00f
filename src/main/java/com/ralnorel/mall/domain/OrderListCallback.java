/*
 * Forwards a parsed OrderListModel unchanged to the ResultCallback's onSuccess. A VolleyError is
 * reduced to its message for onFailure, with no extra handling on either path.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.OrderListModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class OrderListCallback implements NetListener<OrderListModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    OrderListCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(OrderListModel response) {
        listener.onSuccess(response);
    }
}
