/*
 * Describes one product with its codes, images, price and special price, purchase limits, stock
 * and an optional gift item. The fields currentClickPosition, isChecked, isExpand and isShowToast
 * hold view state rather than product data. A data-binding adapter loads product images into an
 * ImageView.
 */
package com.ralnorel.mall.data.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.base.AppConfig;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductModel implements Serializable {

    public String sc_code;//商户编号

    public String sic_code;//商品的sic_code

    public String goods_img;

    public String goods_name;

    public ArrayList<String> goods_img_new;


    public String packing;

    public String spec = "";

    public double price;

    public double min_money;

    public int number;

    public int localNumber;

    public String store_name;
    public String store_sub_name;

    public String brand;

    public int min_num;

    public String discount;

    public double special_price;

    public String special_type;

    public int save;

    public String spc_message;
    public String spc_title;

    public String type;

    public String[][] rule;

    public String[] tag;

    public int max_buy;

    public String status;

    public String max_buy_msg;


    public int have_buy;



    public int stock;//库存数量

    public GiftItemEntity gift_item;


    /**
     * -1 means no item is selected yet.
     */
    public int currentClickPosition = -1;//选中item 的哪一个 就是那个item 的position 所在

    /**
     * A new product starts checked.
     */
    public boolean isChecked = true;

    public boolean isExpand;//商品是否展开

    public boolean isShowToast;

    /**
     * Non-static inner class, so each gift holds a reference to its ProductModel and serializing a
     * gift writes the product too; most of its numeric-looking fields are kept as strings.
     */
    public class GiftItemEntity implements Serializable {

        public String sort;
        public String create_time;
        public String sic_code;
        public String sic_no;
        public String ic_code;
        public String sc_code;
        public String qrcode;
        public String bar_code;
        public String category_end_id;
        public String sub_name;
        public String store_sub_name;
        public String brand;
        public String goods_img;
        public String goods_img_new;
        public String goods_name;
        public int goods_number;
        public String warn_stock;
        public String packing;
        public String spec;
        public String min_num;
        public String status;
        public String store_status;
        public String price;
        public String class_id;
        public String is_standard;
        public String tag_ids;

        public String stock;
    }

    /**
     * When AppConfig.showImage is false, an empty string is passed instead of url. Both
     * drawable arguments are ic_drug_no_pic.
     */
    @BindingAdapter({"imageUrl"})
    public static void setImageUrl(ImageView imageView, String url) {
        // Glide ties the request to the view's context and loads asynchronously, showing the
        // placeholder while the request runs and the error image when it fails.
        com.bumptech.glide.Glide.with(imageView.getContext()).load(AppConfig.showImage ? url : "").placeholder(R.drawable.ic_drug_no_pic).error(R.drawable.ic_drug_no_pic).into(imageView);
    }


}
