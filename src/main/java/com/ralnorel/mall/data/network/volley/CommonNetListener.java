package com.ralnorel.mall.data.network.volley;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnorel.mall.data.network.cache.CacheManager;
import com.ralnorel.mall.data.network.cache.CacheSaveTask;
import com.ralnorel.mall.data.network.volley.model.ApiResponse;
import com.ralnorel.mall.data.network.volley.model.CacheInfo;

/**
 * Reads the gateway's envelope {code, message, body, cacheInfo} for one API and hands the caller's
 * listener the body: decoded into modelClass when one is given, otherwise as the raw JSON text. A
 * code other than 0 reaches the listener as an error carrying the server's message.
 */
public class CommonNetListener<T> implements NetListener<Object> {
    static final String BAD_DATA = "服务器数据异常";

    final String apiId;
    final Class<T> modelClass;
    final NetListener listener;

    public CommonNetListener(String apiId, Class<T> modelClass, NetListener listener) {
        this.apiId = apiId;
        this.modelClass = modelClass;
        this.listener = listener;
    }

    /** The gateway's code for "not logged in / token ended". */
    static final int NOT_LOGGED_IN = 10001;

    /** raw is the answer text BaseRequest decoded. */
    @Override
    public void onResponse(Object raw) {
        ApiResponse response;
        try {
            response = parse((String) raw);
        } catch (RuntimeException e) {
            e.printStackTrace();
            listener.onErrorResponse(new VolleyError(BAD_DATA));
            return;
        }
        if (response.code != 0) {
            if (response.code == NOT_LOGGED_IN) {
                // The session has ended: every screen but login closes and login opens (MainActivity).
                org.greenrobot.eventbus.EventBus.getDefault().post(new com.ralnorel.mall.presentation.modules.launch.event.SkipLoginEvent());
            }
            listener.onErrorResponse(new VolleyError(response.message));
            return;
        }
        if (response.cacheInfo != null) {
            if ("UNMODIFIED".equals(response.cacheInfo.cacheType)) {
                String stored = CacheManager.getInstance().get(apiId).data;
                if (stored != null) {
                    response.body = stored;
                }
            }
            new CacheSaveTask().execute(apiId, response);
        }
        deliver(response.body);
    }

    /** A usable cached answer, served instead of sending the request. */
    public void onCacheResponse(ApiResponse response) {
        deliver(response.body);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onErrorResponse(error);
    }

    @SuppressWarnings("unchecked")
    private void deliver(String body) {
        if (modelClass == null) {
            listener.onResponse(body);
            return;
        }
        T model;
        try {
            model = JSON.parseObject(body, modelClass);
        } catch (RuntimeException e) {
            e.printStackTrace();
            listener.onErrorResponse(new VolleyError(BAD_DATA));
            return;
        }
        if (model == null) {
            listener.onErrorResponse(new VolleyError(BAD_DATA));
            return;
        }
        listener.onResponse(model);
    }

    /** The envelope; body may come as a JSON text or as the JSON itself. */
    static ApiResponse parse(String raw) {
        JsonObject json = new JsonParser().parse(raw).getAsJsonObject();
        ApiResponse response = new ApiResponse();
        response.code = json.has("code") && !json.get("code").isJsonNull() ? json.get("code").getAsInt() : -1;
        if (json.has("message") && !json.get("message").isJsonNull()) {
            response.message = json.get("message").getAsString();
        }
        JsonElement body = json.get("body");
        if (body == null || body.isJsonNull()) {
            response.body = "{}";
        } else if (body.isJsonPrimitive()) {
            response.body = body.getAsString();
        } else {
            response.body = body.toString();
        }
        JsonElement cache = json.get("cacheInfo");
        if (cache != null && cache.isJsonObject()) {
            JsonObject c = cache.getAsJsonObject();
            response.cacheInfo = new CacheInfo();
            if (c.has("cacheType") && !c.get("cacheType").isJsonNull()) {
                response.cacheInfo.cacheType = c.get("cacheType").getAsString();
            }
            if (c.has("expire") && !c.get("expire").isJsonNull()) {
                response.cacheInfo.expire = c.get("expire").getAsLong();
            }
        }
        return response;
    }
}
