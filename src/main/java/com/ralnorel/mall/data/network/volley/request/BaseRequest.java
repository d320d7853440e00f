/*
 * Builds and sends one signed gateway call per instance, all from the constructor. It first checks
 * CacheManager and, on a usable cached reply, hands it to the listener's onCacheResponse and never
 * enqueues. Otherwise it assembles the body, call and data form fields, signs them with SignUtil,
 * and adds itself to the shared Volley queue. Volley then calls getParams and getHeaders to send,
 * parseNetworkResponse to decode the text, and deliverResponse or the error path to reach the
 * listener.
 */
package com.ralnorel.mall.data.network.volley.request;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.ralnorel.mall.data.helper.NetworkUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.helper.sign.SignUtil;
import com.ralnorel.mall.data.network.cache.CacheEntry;
import com.ralnorel.mall.data.network.cache.CacheManager;
import com.ralnorel.mall.data.network.params.ApiParams;
import com.ralnorel.mall.data.network.params.RequestBody;
import com.ralnorel.mall.data.network.params.RequestEnvelope;
import com.ralnorel.mall.data.network.volley.CommonNetListener;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.data.network.volley.model.ApiResponse;
import com.ralnorel.mall.presentation.base.AppConfig;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 封装所有的Request的共通操作
 */
public class BaseRequest<T> extends Request<T> {
    // 超时时间,单位毫秒
    private static final int SOCKET_TIME = 30000;

    protected CommonNetListener mListener;
    protected Map<String, String> mParams;

    public BaseRequest(Context context, int method, String apiName, Map<String, Object> data, CommonNetListener listener) {
        super(method, "https://api.shop.example/Api/getway", listener);
        // 设置超时时间,不重试
        setRetryPolicy(new DefaultRetryPolicy(SOCKET_TIME, 0, 1.0F));
        // 不使用Volley的缓存机制
        setShouldCache(false);
        // 设置加载缓存的回调Listener
        mListener = listener;
        ApiResponse cacheResponse = null;
        // get never returns null, so a miss yields an empty entry whose null cacheType and expire
        // of 0 send the request to the network.
        CacheEntry cacheEntry = CacheManager.getInstance().get(apiName);
        /**
         * 判断是否有缓存
         */
        if (cacheEntry != null) {

            //当前网络状态为断网且缓存类型不为空且不为NONE
            if ("disconnect".equals(NetworkUtils.getNetworkState(context))  && cacheEntry.cacheType != null && !"NONE".equals(cacheEntry.cacheType)) {
                // 断网的时候,不管因为什么,直接获取到缓存，生成APIResponse
                cacheResponse = cacheEntry.toApiResponse();
            } else {
                long now = System.currentTimeMillis() / 1000;
                // 缓存类型为LOCAL且在有效期内时直接使用本地缓存数据，否则获取网络数据
                if (("LOCAL".equals(cacheEntry.cacheType) && now >= cacheEntry.startTime) && now - cacheEntry.startTime <= cacheEntry.expire) {
                    cacheResponse = cacheEntry.toApiResponse();
                }
            }
        }
        //加载本地缓存
        if (cacheResponse != null) {
            try {
                mListener.onCacheResponse(cacheResponse);
                // Returning here, even when the callback throws, leaves the request out of the
                // queue, so no network call or later callback follows.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        if (mParams == null) {
            mParams = new ArrayMap<String, String>();
        }
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.fields.clear();

        RequestBody body = new RequestBody();
        String version = AppConfig.version;
        body.params.put("version",version);
        String nowApiVersion = AppConfig.appId + "";
        body.params.put("appid", nowApiVersion);
        body.params.put("device", "ANDROID");
        body.params.put("client", "MALL");
        String token = AppConfig.token;
        body.params.put("token", token);
        // Sends the cached expiry as the cache parameter, 0 when nothing is stored.
        body.params.put("cache", CacheManager.getInstance().get(apiName).expire + "");
        envelope.requestBody = body;

        envelope.fields.put("body", envelope.requestBody.toJson());
        Map<String, String> fields = envelope.fields;
        ApiParams callParams = new ApiParams();
        callParams.params.put("api", apiName);
        callParams.params.put("version", "1");
        fields.put("call", new Gson().toJson(callParams.params));

        String json= new Gson().toJson(data);
        envelope.fields.put("data", json  );
        RequestBody requestBody = envelope.requestBody;
        // The signature covers body without hmac, plus call and data; hmac is then added and body
        // is serialized again, so the sent body differs from the signed one only by that key.
        String sign = SignUtil.sign(envelope.fields);
        requestBody.params.put("hmac", sign);
        envelope.fields.put("body", envelope.requestBody.toJson());
        this.mParams = envelope.fields;
        mParams.toString();

        Logger.init();
        // Tagging with the API name lets callers cancel pending requests for that API through the
        // queue.
        setTag(apiName);
        //将当前的request加入队列
        VolleyQueue.getRequestQueue().add(this);

    }

    /**
     * The gateway set for this run (AppConfig.gateway, e.g. a backend on this machine) takes the
     * place of the address given above.
     */
    @Override
    public String getUrl() {
        return AppConfig.gateway != null ? AppConfig.gateway : super.getUrl();
    }

    /**
     * 返回结果
     */
    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) {
            // 回调接口的Response方法,加载网络数据
            mListener.onResponse(response);
        }
    }

    /**
     * 设置请求编码的格式
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Charset", "UTF-8");
        return headers;
    }

    /**
     * 添加参数
     */
    @Override
    protected Map<String, String> getParams() {
        // Returns the signed envelope fields, which Volley form-encodes into the body of requests
        // that send one.
        return this.mParams;
    }

    /**
     * 设置错误提示
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        if (volleyError != null) {
            volleyError.printStackTrace();
            if (volleyError instanceof NoConnectionError) {
                // Only no-connection and timeout errors are replaced by message-only errors; any
                // other error, and null, goes to Volley's default handling.
                return new VolleyError("网络不佳,请检查网络设置！");
            }
            if (volleyError instanceof TimeoutError) {
                return new VolleyError("连接超时，点击重试");
            }
        }
        return super.parseNetworkError(volleyError);
    }

    /**
     * 接口返回结果乱码处理
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        String jsonString = null;
        try {
            // Decodes with the charset named in the response headers; if it is unsupported, the
            // failure is printed and null is delivered as the result.
            jsonString = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The payload is always the decoded String, cast to T, and the cache entry comes from the
        // response headers.
        return (Response<T>) Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
    }
}
