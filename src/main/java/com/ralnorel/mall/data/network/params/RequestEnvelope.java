/*
 * Holds the outer body, call and data fields plus the RequestBody, kept so BaseRequest can
 * serialize body again after signing.
 */
package com.ralnorel.mall.data.network.params;

import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * 网络请求的Json结构的最外层Json,包含body，call，data
 */
public final class RequestEnvelope {
    public Map<String, String> fields;
    // 网络的参数的主体部分
    public RequestBody requestBody;

    public RequestEnvelope() {
        fields = new ArrayMap<>();
    }
}
