package com.ralnorel.mall.data.model;

import com.ralnorel.mall.R;

import java.io.Serializable;

/** One product line of an order (order lists and order detail). */
public class GoodsInfo implements Serializable {
    public String sic_code;
    public String goods_name;
    public String spec;
    public String packing;
    public String goods_img;
    public String price;
    public int number;
    /** Promotion: LADDER, REWARD_GIFT or SPECIAL (with special_type FIXED or REBATE). */
    public String type;
    public String special_type;
    public String spc_message;
    public String special_price;
    public GiftItemEntity gift_item;
    /** Set by the adapter: the detail page shows prices and the promotion line. */
    public boolean showSpec;

    public boolean isShowSecond() {
        return type != null && type.length() > 0;
    }

    /** The promotion icon, as the store lists show it. */
    public int getDrawalbe() {
        if ("LADDER".equals(type)) {
            return R.drawable.ic_ladder_price;
        }
        if ("REWARD_GIFT".equals(type)) {
            return R.drawable.ic_special_gift;
        }
        if ("REBATE".equals(special_type)) {
            return R.drawable.ic_special_discount;
        }
        return R.drawable.ic_special_price;
    }

    public String getPrices() {
        return "¥" + (price == null ? "" : price);
    }

    public String getGoodsNameWithSpec() {
        String name = goods_name == null ? "" : goods_name;
        return spec == null || spec.length() == 0 ? name : name + "（" + spec + "）";
    }

    /** The second line: the promotion text, or the gift. */
    public String getPackingWithPrice() {
        if (spc_message != null && spc_message.length() > 0) {
            return spc_message;
        }
        if (gift_item != null && gift_item.goods_name != null) {
            return "赠品：" + gift_item.goods_name;
        }
        return packing == null ? "" : packing;
    }

    public String getNumberTips() {
        return "x" + number;
    }

    public String getGoodsImg() {
        return goods_img;
    }

    public static class GiftItemEntity implements Serializable {
        public String goods_name;
        public int goods_number;

        public String getGoodsNumber() {
            return "x" + goods_number;
        }
    }
}
