/*
 * Holds one product line of a request: count, product code, price and special price.
 */
package com.ralnorel.mall.data.model;

public class ProductRequestModel {

    public int number;
    public String sic_code;
    public double price;
    public double spc_price;
}
