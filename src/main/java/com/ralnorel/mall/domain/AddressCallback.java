/*
 * Forwards the outcome of an address request to a ResultCallback. The parsed AddressModel goes to
 * onSuccess as is, and a VolleyError is reduced to its message for onFailure. No UI work or state
 * change happens here.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class AddressCallback implements NetListener<AddressModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    AddressCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(AddressModel response) {
        listener.onSuccess(response);
    }
}
