/*
 * Holds a coupon list whose entries format their own fields for display, turning null fields into
 * empty text so callers never receive null.
 */
package com.ralnorel.mall.data.model;

import java.util.ArrayList;
import java.util.List;

/** A coupon list (Bll.Mall.User.Coupon.lists / useLists). */
public class CouponModel {
    public List<CouponEntity> lists = new ArrayList<>();

    public static class CouponEntity {
        public String coupon_code;
        /** ENABLE, INVALID (not yet valid), OVERDUE or USED. */
        public String status;
        public String name;
        public String amount;
        public String limit_money;
        public String start_time;
        public String end_time;

        public boolean isEnable() {
            return "ENABLE".equals(status);
        }

        public String getPrice() {
            return amount == null ? "" : amount;
        }

        public String getLimitTips() {
            // A null or empty limit gives empty text; otherwise limit_money is placed inside a
            // fixed spending-threshold phrase.
            return limit_money == null || limit_money.length() == 0 ? "" : "满" + limit_money + "元可用";
        }

        public String getStartEndTime() {
            // Each missing end becomes empty but the dash stays, so a start of "a" with no end
            // gives "a-", and with both missing the result is "-".
            return (start_time == null ? "" : start_time) + "-" + (end_time == null ? "" : end_time);
        }
    }
}
