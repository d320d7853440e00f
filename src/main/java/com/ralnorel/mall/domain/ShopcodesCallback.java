/*
 * Reads the "sc_codes" array from the reply and gives it to onSuccess as an ArrayList parsed by
 * Gson. When the array is absent, the listener gets null instead of an empty list.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.network.volley.NetListener;

import java.util.ArrayList;

class ShopcodesCallback implements NetListener<String> {
    final AppActionImpl appAction;
    final ResultCallback listener;

    ShopcodesCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(String response) {
        Object codes = JsonUtils.getJsonArray(response, "sc_codes");
        String json = codes == null ? null : codes.toString();
        if (json == null) {
            listener.onSuccess(null);
            return;
        }
        Gson gson = new Gson();
        // Gson has no element type here, so each element keeps its plain JSON type. Strings stay
        // String, but numbers become Double, so a code of 12 arrives as 12.0.
        ArrayList strings = gson.fromJson(json, ArrayList.class);
        listener.onSuccess(strings);
    }
}
