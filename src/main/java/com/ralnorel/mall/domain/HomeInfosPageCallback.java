/*
 * Behaves exactly like HomeInfosCallback. The parsed HomeInfosModel reaches onSuccess unchanged,
 * and a network error reaches onFailure only as the VolleyError message.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class HomeInfosPageCallback implements NetListener<HomeInfosModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    HomeInfosPageCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(HomeInfosModel response) {
        listener.onSuccess(response);
    }
}
