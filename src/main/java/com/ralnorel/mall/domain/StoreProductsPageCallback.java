/*
 * Behaves exactly like StoreProductsCallback. The parsed StoreProductListModel reaches onSuccess
 * unchanged, and a network failure reaches onFailure only as the VolleyError message.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.StoreProductListModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class StoreProductsPageCallback implements NetListener<StoreProductListModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    StoreProductsPageCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());

    }

    @Override
    public void onResponse(StoreProductListModel response) {
        listener.onSuccess(response);

    }
}
