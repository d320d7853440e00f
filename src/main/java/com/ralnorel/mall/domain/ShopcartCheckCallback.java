/*
 * Passes a parsed CheckShopcartContentModel straight to the ResultCallback's onSuccess. A failed
 * request is reduced to the VolleyError message for onFailure, and no cart state is changed here.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.CheckShopcartContentModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class ShopcartCheckCallback implements NetListener<CheckShopcartContentModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;


    ShopcartCheckCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(CheckShopcartContentModel response) {
        listener.onSuccess(response);
    }
}
