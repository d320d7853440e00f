/*
 * Serializable so the whole confirmation can be passed between screens. It groups the store, the
 * chosen address, the ordered items, the totals and the optional coupon and full-back offers, and
 * any part the answer leaves out stays null.
 */
package com.ralnorel.mall.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/** The order confirmation page (Bll.Mall.Order.Order.showOrderInfo). */
public class OrderConfirmInfoModel implements Serializable {
    public StoreInfoEntity store_info;
    public AddressListEntity address_list;
    public ArrayList<ProductModel> goods_info = new ArrayList<>();
    public OrderInfoEntity order_info;
    public Coupon coupon;
    public FullBackEntity full_back;

    /**
     * The coupon and activity area is shown when either part is present in the answer; only when
     * both are null is it hidden.
     */
    public boolean isCouponActivitiesVisible() {
        return coupon != null || full_back != null;
    }

    public static class StoreInfoEntity implements Serializable {
        public String sc_code;
        public String name;
        public String phone;
    }

    public static class AddressListEntity implements Serializable {
        public String id;
        public String real_name;
        public String mobile;
        public String msg;
    }

    public static class OrderInfoEntity implements Serializable {
        public double total_amount;
        public int total_nums;
    }

    public static class Coupon implements Serializable {
        public String coupon_code;
        /** The discount when type is "price"; the number of usable coupons when type is "num". */
        public int number;
        public String type;
    }

    /**
     * Both messages are ready-made display text from the server; the client neither builds nor
     * checks them.
     */
    public static class FullBackEntity implements Serializable {
        public String get_msg;
        public String coupon_msg;
    }
}
