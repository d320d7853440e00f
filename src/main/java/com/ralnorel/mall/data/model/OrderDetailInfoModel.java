/*
 * Models an order's detail view, with order_info holding the order's fields, order_goods its goods
 * and pay_info the payment number and time. OrderInfoEntity turns raw string fields into display
 * text. dealOperate must run before its showCancle, showPay, showComplete and showRefund flags are
 * read, because the flags start false and only dealOperate sets them. isShowTips combines the
 * operate list with the timed-action text to decide whether a tip area has content.
 */
package com.ralnorel.mall.data.model;

import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.TextFormatUtils;

import java.util.ArrayList;

public class OrderDetailInfoModel {

    public OrderInfoEntity order_info;
    public ArrayList<GoodsInfo> order_goods;
    public PayInfoEntity pay_info;

    /**
     * One available action on the order; dealOperate matches only its status against fixed codes
     * and ignores the message.
     */
    public static class OperateOrder {
        public String status;
        public String message;
    }

    public static class OrderInfoEntity {

        public String b2b_code;
        public String status_message;
        public String create_time;
        public String cancel_time;
        public String complete_time;
        public String coupon_amount;
        public String real_amount;
        public String remit_code;
        public String remit_bank_name;
        public String bank_no;
        public String company_name;
        public String real_name;
        public String mobile;
        public String address;
        public String remark;
        public String pay_type_message;
        public String pay_method_message;
        public String ship_method_message;
        public String takeover_msg;
        public String store_name;
        public String store_mobile;

        public ArrayList<OperateOrder> operate;

        public boolean showCancle = false;
        public boolean showPay = false;
        public boolean showComplete = false;
        public boolean showRefund = false;


        /**
         * Sets one flag for each recognised status in operate; unknown statuses are ignored and
         * duplicates set the same flag again. Flags are only ever set to true, so a second call
         * after operate changes never clears one.
         */
        public void dealOperate() {
            if (isShowOperate()) {
                for (OperateOrder operateOrder : operate) {
                    if ("CANCEL".equals(operateOrder.status))
                        showCancle = true;

                    if ("UNSHIP".equals(operateOrder.status))
                        showPay = true;

                    if ("COMPLETE".equals(operateOrder.status))
                        showComplete = true;

                    if ("REFUNDING".equals(operateOrder.status))
                        showRefund = true;
                }
            }
        }

        public String getCouponAmount() {
            return "— " + coupon_amount + "元";
        }

        public String getRealAmount() {
            return real_amount + "元";
        }

        public String getTotalPrice() {
            // Both amounts must parse as floats: null throws NullPointerException and an empty or
            // non-numeric string throws NumberFormatException. For example, real 90.5 plus coupon
            // 10 gives formatDecimal(100.5) followed by 元.
            String price = TextFormatUtils.formatDecimal(Float.parseFloat(real_amount) + Float.parseFloat(coupon_amount)) + "元";
            return price;
        }

        public String getPayType() {
            // Prefers the pay method text and falls back to the pay type text when the method text
            // is empty.
            return StringUtils.isEmpty(pay_method_message) ? pay_type_message : pay_method_message;
        }

        public String getRemark() {
            return StringUtils.isEmpty(remark) ? "" : "留言: " + remark;
        }


        public boolean isShowCoupon() {
            // Hidden when the coupon is empty or parses to zero, so "0.00" shows nothing; a
            // non-numeric value throws.
            return !StringUtils.isEmpty(coupon_amount) && (Float.parseFloat(coupon_amount) != 0);
        }

        public boolean isShowOperate() {
            return operate == null || operate.size() == 0 ? false : true;
        }

        public String getAutoString() {
            // cancel_time takes priority, so the cancel notice is returned even if takeover_msg is
            // also set; null means neither is available.
            return !StringUtils.isEmpty(cancel_time) ? getCanceTime() : (!StringUtils.isEmpty(takeover_msg) ? getCompleteTime() : null);
        }

        private String getCompleteTime() {
            return takeover_msg;
        }

        private String getCanceTime() {
            return "订单将于" + cancel_time + "自动取消";
        }

        public boolean isShowTips() {
            return isShowOperate() || !StringUtils.isEmpty(getAutoString());
        }

    }

    public static class PayInfoEntity {

        public String pay_no;
        public String pay_time;
    }
}
