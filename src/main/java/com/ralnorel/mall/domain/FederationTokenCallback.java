/*
 * Hands a parsed FederationToken straight to the ResultCallback's onSuccess. A failed request is
 * passed to onFailure as the VolleyError message alone. Nothing is cached or stored here, so the
 * caller owns the token.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.FederationToken;
import com.ralnorel.mall.data.network.volley.NetListener;

class FederationTokenCallback implements NetListener<FederationToken> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    FederationTokenCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(FederationToken response) {
        listener.onSuccess(response);
    }

}
