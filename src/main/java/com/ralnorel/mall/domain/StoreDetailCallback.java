/*
 * Passes a parsed StoreProductDetailModel straight to the ResultCallback's onSuccess. A failed
 * request reaches onFailure as the VolleyError message only; nothing else is done.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.StoreProductDetailModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class StoreDetailCallback implements NetListener<StoreProductDetailModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    StoreDetailCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());

    }

    @Override
    public void onResponse(StoreProductDetailModel response) {
        listener.onSuccess(response);

    }
}
