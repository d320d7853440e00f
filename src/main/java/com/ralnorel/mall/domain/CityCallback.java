/*
 * Publishes the lists field of a parsed CityModel on the default EventBus, where subscribers for
 * that type receive it. A network error is ignored and nothing is posted.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.model.CityModel;
import com.ralnorel.mall.data.network.volley.NetListener;

import org.greenrobot.eventbus.EventBus;

class CityCallback implements NetListener<CityModel> {
    final AppActionImpl appAction;

    CityCallback(AppActionImpl appAction) {
        this.appAction = appAction;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResponse(CityModel response) {
        EventBus.getDefault().post(response.lists);
    }
}
