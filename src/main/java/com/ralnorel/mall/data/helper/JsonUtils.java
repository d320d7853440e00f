/*
 * Reads single values out of JSON object text. Each method returns the caller's default, or null
 * for arrays, when the text is empty, doesn't parse or has no usable value for the key. Each
 * public method parses the whole string into a JSONObject and passes it to a private helper for
 * the key lookup. Errors are swallowed, and their stack traces are printed only while enableLog is
 * true.
 */
package com.ralnorel.mall.data.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json parse utility class.
 */
public final class JsonUtils {
    /**
     * Public and mutable, so setting it to false silences the stack traces of every method here at
     * once.
     */
    public static boolean enableLog = true;

    /**
     * Get the value of the key in JSON.
     */
    public static String getStringFromJson(String json, String key, String defaultValue) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                defaultValue = getStringFromObject(object, key, defaultValue);
            } catch (JSONException e) {
                if (enableLog) {
                    e.printStackTrace();
                }
            }
        }
        return defaultValue;
    }

    private static String getStringFromObject(JSONObject jsonObj, String key,
                                              String defaultValue) {
        if (!StringUtils.isEmpty(key)) {
            // The has check sends a missing key straight to the default without a trace. getString
            // converts numbers and booleans to text, so {"a":1} yields "1".
            if (jsonObj.has(key)) {
                try {
                    defaultValue = jsonObj.getString(key);
                } catch (JSONException e) {
                    if (enableLog) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return defaultValue;
    }

    public static JSONArray getJsonArray(String json, String key) {
        JSONArray array = null;

        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                array = getJsonArrayFromObject(object, key);
            } catch (JSONException e) {
                if (enableLog) {
                    e.printStackTrace();
                }
            }
        }

        return array;
    }

    private static JSONArray getJsonArrayFromObject(JSONObject jsonObj, String key) {
        JSONArray array = null;
        if (!StringUtils.isEmpty(key)) {
            try {
                // A missing key or a value that is not an array throws here, and the method
                // returns null.
                array = jsonObj.getJSONArray(key);
            } catch (JSONException e) {
                if (enableLog) {
                    e.printStackTrace();
                }
            }
        }
        return array;
    }

    /**
     * Get boolean value from Json obj.
     *
     * @param defaultValue default value.
     */
    public static boolean getBooleanFromJson(String json, String key,
                                             Boolean defaultValue) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                // The Boolean default is unboxed on return, so a null default throws
                // NullPointerException when the text is empty or the value can't be read.
                defaultValue = getBooleanFromObject(object, key, defaultValue);
            } catch (JSONException e) {
                if (enableLog) {
                    e.printStackTrace();
                }
            }
        }
        return defaultValue;
    }
    private static boolean getBooleanFromObject(JSONObject jsonObj, String key,
                                                Boolean defaultValue) {
        if (!StringUtils.isEmpty(key)) {
            try {
                // Unlike the string lookup, there is no has check, so a missing key also prints a
                // trace. getBoolean accepts true and false, and the strings "true" and "false" in
                // any letter case.
                defaultValue = jsonObj.getBoolean(key);
            } catch (JSONException e) {
                if (enableLog) {
                    e.printStackTrace();
                }
            }
        }
        return defaultValue;
    }
}
