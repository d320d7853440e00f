package com.ralnorel.mall.data.helper.sign;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request: lower-case hex HMAC-SHA256 with the app's key over
 * {@code call + "\n" + data + "\n" + k1=v1&k2=v2...}, the body params without hmac and without
 * null values, sorted by key. The gateway recomputes it from the fields it receives.
 */
public final class SignUtil {
    private static final String SIGN_KEY = "ralnorel-mall-sign-key";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private SignUtil() {
    }

    /** fields holds "body" (without hmac), "call" and "data"; it is read, never changed. */
    public static String sign(Map<String, String> fields) {
        StringBuilder text = new StringBuilder();
        text.append(fields.get("call")).append('\n').append(fields.get("data")).append('\n');
        Map<String, String> params = new TreeMap<>();
        try {
            JsonObject body = new JsonParser().parse(fields.get("body")).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!"hmac".equals(e.getKey()) && !e.getValue().isJsonNull()) {
                    params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        boolean first = true;
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!first) {
                text.append('&');
            }
            first = false;
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(UTF8), "HmacSHA256"));
            byte[] digest = mac.doFinal(text.toString().getBytes(UTF8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
