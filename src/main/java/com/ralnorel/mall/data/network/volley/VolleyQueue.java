/*
 * Holds the one shared Volley queue that every BaseRequest adds itself to; requestQueue must be
 * assigned before any request is built.
 */
package com.ralnorel.mall.data.network.volley;

import com.android.volley.RequestQueue;

public final class VolleyQueue {
    public static RequestQueue requestQueue;
    /**
     * 获取volley的RequestQueue,未初始化时抛出异常
     */
    public static RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            throw new IllegalStateException("RequestQueue not initialized");
        }
        return requestQueue;
    }
}
