/*
 * Wraps one product detail response: status, message and the product.
 */
package com.ralnorel.mall.data.model;

public class StoreProductDetailModel {

    public String status;
    public String msg;
    public ProductModel item;


}
