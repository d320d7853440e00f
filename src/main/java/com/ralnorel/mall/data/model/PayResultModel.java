/*
 * Holds a payment's outcome: order code, amount, name, address, message and an isSuccess flag, and
 * it is Serializable as one object.
 */
package com.ralnorel.mall.data.model;

import java.io.Serializable;

public class PayResultModel implements Serializable {
    public String real_amount;
    public String msg;
    public String real_name;
    public String b2b_code;
    public String lottery_url;
    public String address;
    public boolean isSuccess;
}
