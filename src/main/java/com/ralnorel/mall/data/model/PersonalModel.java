/*
 * Holds the user's profile, order counters, bean and coupon counts and sign-in state, with helpers
 * that turn them into display text and visibility checks.
 */
package com.ralnorel.mall.data.model;

import com.ralnorel.mall.data.helper.StringUtils;

public class PersonalModel {

    public String mobile;
    public String tel = "";
    public String name;
    public String real_name;
    public String commercial_name;
    public String nickname;
    public String city;
    public String ucpay_num;
    public int cart_num;

    //order number
    public String shiped;//已寄出
    public String unship;//未寄出
    public String unpay;//未支付
    public String complete;//已完成
    public String refund;

    //签到
    public String sign_beans_num;
    public String have_sign;

    public String img;
    public String headimgurl;
    public int bean_num;//beans
    public int coupon_num;//coupon

    public String getHeadImg() {
        // Rewrites only the first "cdn" in the URL to "img" and appends a fixed suffix; a null URL
        // or one without "cdn" comes back unchanged.
        if (img != null && img.contains("cdn")) {

            return img.replaceFirst("cdn", "img") + "@1e_128w_128h_0c_0i_0o_100Q_1x.png";
        }
        return img;
    }

    public String getSignBeanNum() {
        // Falls back to a fixed +10 label when sign_beans_num is empty.
        return !StringUtils.isEmpty(sign_beans_num) ? ("签到+" + sign_beans_num) : "签到+10";
    }

    public boolean isHaveSign() {
        return "YES".equals(have_sign);
    }


    public boolean isShow(String text) {
        // Hides empty text and the exact string "0", so "00" or "0.0" would still show.
        return !StringUtils.isEmpty((CharSequence) text) && !"0".equals(text);
    }

    public boolean isShowBind() {
        // The bind prompt shows whenever nickname is empty, and showNickname then returns the
        // prompt text in place of a nickname.
        return StringUtils.isEmpty(nickname);
    }

    public String showNickname() {
        return isShowBind() ? "绑定后可直接用微信登录，去绑定" : nickname;
    }
}
