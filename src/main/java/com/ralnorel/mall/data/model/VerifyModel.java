/*
 * Holds the phone number, the code type (SMS or voice) and the purpose (login or registration) for
 * a verification code request, and builds the request map.
 */
package com.ralnorel.mall.data.model;

import android.support.v4.util.ArrayMap;

public class VerifyModel {

    /**
     * These constants are instance finals, so they are read through an instance rather than the
     * class.
     */
    public final String smsType = "sms";
    public final String voiceType = "voice";

    public String mobile;//验证的手机号
    /* 验证码的类型 */
    public String type;
    /* 短信验证的是登录验证还是注册验证 */
    public String from_msg;
    /* 当短信验证的是登录时 */
    public final String from_login = "login";
    /* 当短信验证的是注册时 */
    public final String from_register = "register";

    public VerifyModel() {
    }

    public ArrayMap<String, Object> getParams() {
        // The map holds exactly mobile, type and from_msg as currently set, with no check against
        // the constants.
        ArrayMap<String, Object> verifyCodeParams = new ArrayMap<>();
        verifyCodeParams.put("mobile", mobile);
        verifyCodeParams.put("type", type);
        verifyCodeParams.put("from_msg", from_msg);
        return verifyCodeParams;

    }
}
