package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.CouponModel;
import com.ralnorel.mall.data.network.volley.NetListener;

/**
 * Behaves exactly like CouponCallback. The parsed CouponModel reaches the ResultCallback's
 * onSuccess unchanged, and a network error is passed to onFailure as the VolleyError message.
 */
class CouponPageCallback implements NetListener<CouponModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;


    CouponPageCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(CouponModel response) {
        listener.onSuccess(response);
    }
}
