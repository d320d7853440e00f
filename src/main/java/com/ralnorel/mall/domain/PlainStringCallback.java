/*
 * Passes a String reply unchanged to the ResultCallback's onSuccess, and a VolleyError to
 * onFailure as its message. There is no parsing on either path.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.network.volley.NetListener;

class PlainStringCallback implements NetListener<String> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    PlainStringCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(String response) {
        listener.onSuccess(response);
    }
}
