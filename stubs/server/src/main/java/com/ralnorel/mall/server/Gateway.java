package com.ralnorel.mall.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Answers each API id of the gateway from {@link MallState}. */
final class Gateway {

    static final class Result {
        final int code;
        final String message;
        final JsonElement body;

        Result(int code, String message, JsonElement body) {
            this.code = code;
            this.message = message;
            this.body = body;
        }
    }

    private final MallState state;

    Gateway(MallState state) {
        this.state = state;
    }

    Result call(String api, String token, JsonObject data) {
        return new Result(40004, "未知接口 " + api, null);
    }
}
