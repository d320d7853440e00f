/*
 * Holds one page of a store's data: store info, category tags, brands, paging counters and the
 * cart amount. Two getters build display text from the numeric fields, and a data-binding adapter
 * loads store images.
 */
package com.ralnorel.mall.data.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.TextFormatUtils;
import com.ralnorel.mall.presentation.base.AppConfig;

import java.io.Serializable;
import java.util.List;

public class StoreModel implements Serializable {

    public StoreInfoEntity store_info;
    public List<TagsEntity> categorys_tages;
    public List<String> brands;
    public int page;
    public int total_page;
    public int total_sum;
    public double cart_amount;
    private String cart_amount_show;

    public String getCart_amount_show() {
        // Built on each call from cart_amount, so 12.5 gives 合计： followed by formatDecimal(12.5)
        // and 元.
        return "合计：" + TextFormatUtils.formatDecimal(cart_amount) + "元";
    }


    @BindingAdapter({"imageUrl"})
    public static void setImageUrl(ImageView imageView, String url) {
        // Loads the same way as the product adapter but with the store placeholder; an empty URL
        // is loaded when showImage is false.
        com.bumptech.glide.Glide.with(imageView.getContext()).load(AppConfig.showImage ? url : "").placeholder(R.drawable.ic_store_no_pic).error(R.drawable.ic_store_no_pic).into(imageView);
    }

    public static class TagsEntity implements Serializable {

        public String id;
        public String name;
        public String type;
    }

    public static class StoreInfoEntity implements Serializable {

        public String name;
        public String sc_code;
        public String business;
        public String labels;
        public String logo;
        public double min_money;

        public String is_show;//活动是否进行中

        private String min_money_show;

        public String getMin_money_show() {
            // Plain double concatenation keeps Java's decimal form, so a min_money of 50 gives
            // 50.0元起购.
            return min_money + "元起购";
        }

        /* activity info */
        public String store_desc;

    }
}
