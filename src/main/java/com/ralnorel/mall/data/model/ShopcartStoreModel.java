/*
 * Groups one store's cart products with its minimum amount, a checked flag and an edit flag.
 */
package com.ralnorel.mall.data.model;

import java.util.ArrayList;
import java.util.List;

public class ShopcartStoreModel {


    public String sc_code;
    public String storeName;

    /* product list 当前商户的item信息   */
    public List<ProductModel> productModelList;

    /* 判断当前商户是否选中    默认选中*/
    public boolean isChecked;

    /**
     * The constructor makes sure productModelList starts as an empty list rather than null.
     */
    public ShopcartStoreModel() {
        productModelList = new ArrayList<>();
        isChecked = true;
    }

    public double minMoney;

    public boolean isEdit;//是否是删除模式
}
