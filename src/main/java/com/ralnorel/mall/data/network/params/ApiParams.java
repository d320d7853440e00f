/*
 * Holds the api name and version pairs that BaseRequest serializes into the envelope's call field.
 */
package com.ralnorel.mall.data.network.params;

import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * 保存请求的时候的apiName和version
 */
public final class ApiParams {
    public Map<String, String> params;

    public ApiParams() {
        super();
        params = new ArrayMap<>();
    }
}
