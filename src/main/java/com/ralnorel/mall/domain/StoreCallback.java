/*
 * Forwards a parsed StoreModel unchanged to the ResultCallback's onSuccess. A VolleyError is
 * reduced to its message for onFailure, with no other handling.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.StoreModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class StoreCallback implements NetListener<StoreModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    StoreCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(StoreModel response) {
        listener.onSuccess(response);
    }
}
