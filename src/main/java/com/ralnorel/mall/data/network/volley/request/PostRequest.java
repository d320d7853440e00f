/*
 * Fixes the HTTP method of BaseRequest to POST, sending the signed fields as form parameters;
 * compareTo treats every pair of requests as equal in queue order.
 */
package com.ralnorel.mall.data.network.volley.request;

import android.content.Context;

import com.ralnorel.mall.data.network.volley.CommonNetListener;

import java.util.Map;

/**
 * 继承自BaseRequest，处理post请求的类
 */
public class PostRequest extends BaseRequest {
    public PostRequest(Context context, String apiName, Map<String, Object> data, CommonNetListener listener) {
        super(context, Method.POST, apiName, data, listener);
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }
}
