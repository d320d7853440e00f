/*
 * Holds a code and the set of fields, including a sign value, that make up one payment request.
 */
package com.ralnorel.mall.data.model;

public class PayModel {

    public String code;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
