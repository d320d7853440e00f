/*
 * Collects a request's body parameters; toJson renders them as one flat JSON object, which
 * BaseRequest produces once for signing and again after adding hmac.
 */
package com.ralnorel.mall.data.network.params;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;

import java.util.Map;

/**
 * RequestEnvelope中的body部分
 */
public final class RequestBody {
    // body里面的参数
    public Map<String, String> params;

    public RequestBody() {
        super();
        params = new ArrayMap<>();
    }
    // 将body的参数转化为Json字符串
    public final String toJson() {
        Gson gson = new Gson();
        return gson.toJson(params);
    }
}
