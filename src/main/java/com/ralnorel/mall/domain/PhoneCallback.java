/*
 * Stores the "phone" field of the reply in AppConfig.servicePhone, with null as the fallback when
 * the field is absent. A network error is ignored, so the previous value stays in place.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.network.volley.NetListener;
import com.ralnorel.mall.presentation.base.AppConfig;

class PhoneCallback implements NetListener<String> {
    final AppActionImpl appAction;


    PhoneCallback(AppActionImpl appAction) {
        this.appAction = appAction;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onResponse(String response) {
        AppConfig.servicePhone = JsonUtils.getStringFromJson(response, "phone", null);
    }
}
