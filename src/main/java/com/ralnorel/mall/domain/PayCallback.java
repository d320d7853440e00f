/*
 * Passes a parsed PayModel unchanged to the ResultCallback's onSuccess. A network error reaches
 * onFailure only as the VolleyError message text.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.PayModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class PayCallback implements NetListener<PayModel>{
    final AppActionImpl appAction;
    final ResultCallback listener;


    PayCallback(AppActionImpl appAction, ResultCallback listener){
        this.appAction = appAction;
        this.listener = listener;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(PayModel response) {
        listener.onSuccess(response);
    }
}
