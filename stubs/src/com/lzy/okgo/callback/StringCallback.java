// Stand-in for okgo's StringCallback (com.lzy.okgo.callback.StringCallback), which is not served here.
// AppActionImpl hands these to MallApi, whose requests are Volley ones, so this callback is the app's
// NetListener: the answer reaches onSuccess as text, a failure reaches onError. okgo's Call and Response
// do not exist on this path and are passed as null.
package com.lzy.okgo.callback;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.ralnorel.mall.data.network.volley.NetListener;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback implements NetListener<Object> {

    public abstract void onSuccess(String s, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }

    @Override
    public void onResponse(Object response) {
        onSuccess(response instanceof String ? (String) response : JSON.toJSONString(response), null, null);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        onError(null, null, error);
    }
}
