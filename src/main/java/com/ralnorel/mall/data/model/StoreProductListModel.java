/*
 * Holds one page of a store's product list, with paging counters, cart amount and a need_check
 * list of strings.
 */
package com.ralnorel.mall.data.model;

import java.util.List;

public class StoreProductListModel {

    public List<String> need_check;
    public int page;
    public int total_page;
    public double cart_amount;
    public List<ProductModel> lists;
    public int pageTotalNumber;
}
