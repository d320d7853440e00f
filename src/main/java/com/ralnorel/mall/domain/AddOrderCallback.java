/*
 * Adapts the add-order request to the caller's ResultCallback. A parsed AddOrderModel goes to
 * onSuccess unchanged. A network error reaches onFailure only as the VolleyError message, which
 * may be null.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.AddOrderModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class AddOrderCallback implements NetListener<AddOrderModel> {

    final AppActionImpl appAction;
    final ResultCallback listener;

    AddOrderCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(AddOrderModel response) {
        listener.onSuccess(response);
    }
}
