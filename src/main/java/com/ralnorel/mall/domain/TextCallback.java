/*
 * Gives the ResultCallback the reply's toString() text on success, without parsing, and the
 * VolleyError message on failure. No UI or state work is done.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.network.volley.NetListener;

class TextCallback implements NetListener {
    final AppActionImpl appAction;
    final ResultCallback listener;

    TextCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(Object response) {
        listener.onSuccess(response.toString());
    }
}
