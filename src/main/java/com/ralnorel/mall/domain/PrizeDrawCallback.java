/*
 * Behaves exactly like PrizeCallback. A parsed PrizeModel reaches onSuccess unchanged, and a
 * network error reaches onFailure as the VolleyError message.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.PrizeModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class PrizeDrawCallback implements NetListener<PrizeModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    PrizeDrawCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(PrizeModel response) {
        listener.onSuccess(response);
    }
}
