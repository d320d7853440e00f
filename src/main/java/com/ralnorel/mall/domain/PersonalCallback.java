/*
 * Forwards a parsed PersonalModel unchanged to the ResultCallback's onSuccess. A VolleyError is
 * passed to onFailure as its message, with nothing else done.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.data.network.volley.NetListener;

class PersonalCallback implements NetListener<PersonalModel> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    PersonalCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(PersonalModel response) {
        listener.onSuccess(response);
    }
}
