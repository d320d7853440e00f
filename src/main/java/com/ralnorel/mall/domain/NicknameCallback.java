/*
 * Takes the "nickname" field from the raw response JSON and hands only that text to onSuccess. A
 * missing or empty field counts as failure, and the whole response text goes to onFailure. A
 * network error likewise goes to onFailure, as its message.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.network.volley.NetListener;

class NicknameCallback implements NetListener {
    final AppActionImpl appAction;
    final ResultCallback listener;

    NicknameCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(Object response) {
        String nickName = JsonUtils.getStringFromJson(response.toString(), "nickname", null);
        if (!StringUtils.isEmpty(nickName)) {
            listener.onSuccess(nickName);
        } else {
            listener.onFailure(response.toString());
        }

    }
}
