/*
 * Accepts any response and any error and does nothing with either. A request can therefore be sent
 * without any reaction to its result.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.network.volley.NetListener;

class EmptyCallback implements NetListener {
    final AppActionImpl appAction;

    EmptyCallback(AppActionImpl appAction) {
        this.appAction = appAction;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onResponse(Object response) {
    }
}
