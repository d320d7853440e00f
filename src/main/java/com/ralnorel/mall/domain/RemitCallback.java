/*
 * Forwards a parsed RemitModel unchanged to the ResultCallback's onSuccess. A network failure
 * reaches onFailure only as the VolleyError message.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.RemitModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class RemitCallback implements NetListener<RemitModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    RemitCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(RemitModel response) {
        listener.onSuccess(response);
    }
}
