/*
 * Passes the parsed ConfirmReceiveModel straight to the ResultCallback's onSuccess. A failed
 * request is reduced to the VolleyError message for onFailure. No dialog, toast or shared state is
 * touched here.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.ConfirmReceiveModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class ConfirmReceiveCallback implements NetListener<ConfirmReceiveModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    ConfirmReceiveCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(ConfirmReceiveModel response) {
        listener.onSuccess(response);
    }
}
