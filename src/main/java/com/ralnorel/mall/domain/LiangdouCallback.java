/*
 * Forwards a parsed LiangdouModel straight to the ResultCallback's onSuccess. A network error is
 * reduced to the VolleyError message for onFailure, and no other work is done.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.LiangdouModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class LiangdouCallback implements NetListener<LiangdouModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;


    LiangdouCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(LiangdouModel response) {
        listener.onSuccess(response);
    }
}
