/*
 * Passes a parsed LiangdouSignInModel unchanged to the ResultCallback's onSuccess. A failed
 * request reaches onFailure only as the VolleyError message; nothing else is touched.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.LiangdouSignInModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class LiangdouSignInCallback implements NetListener<LiangdouSignInModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    LiangdouSignInCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(LiangdouSignInModel response) {
        listener.onSuccess(response);
    }


}
