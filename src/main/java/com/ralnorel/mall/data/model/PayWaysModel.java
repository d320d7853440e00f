/*
 * Lists the payment methods on offer, each with its code, display name and last_choice value, plus
 * a cancel time.
 */
package com.ralnorel.mall.data.model;

import java.io.Serializable;
import java.util.List;

public class PayWaysModel implements Serializable {
    public List<PayContent> lists;
    public String cancelTime;

    /**
     * PayContent is a non-static inner class, so serializing one also writes its enclosing
     * PayWaysModel.
     */
    public class PayContent implements Serializable {
        public String last_choice;
        public String pay_method;
        public String pay_name;
    }
}
