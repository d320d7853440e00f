/*
 * Completes a login reply. The "token" field of the raw response JSON is saved through
 * AppConfig.saveToken with appAction's context, but only when it is non-empty.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.network.volley.NetListener;
import com.ralnorel.mall.presentation.base.AppConfig;

class LoginCallback implements NetListener {
    final AppActionImpl appAction;
    final ResultCallback listener;

    LoginCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(Object response) {
        String token= JsonUtils.getStringFromJson(response.toString(),"token",null);
        if(!StringUtils.isEmpty(token)){
            AppConfig.saveToken(token,appAction.context);
        }
        // Runs whether or not a token was found. A reply without a token still reports success,
        // and the listener never receives any reply data.
        listener.onSuccess("");
    }
}
