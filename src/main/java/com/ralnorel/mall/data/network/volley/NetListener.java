package com.ralnorel.mall.data.network.volley;

import com.android.volley.Response;

/**
 * 包含成功回调与错误回调的Listener
 */
public interface NetListener<T> extends Response.ErrorListener, Response.Listener<T> {
}
