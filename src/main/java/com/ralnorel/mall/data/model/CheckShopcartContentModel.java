package com.ralnorel.mall.data.model;

import java.util.ArrayList;
import java.util.List;

/** Result of the cart check (Bll.Mall.User.Cart.changeNum): code 0 = the cart can be ordered. */
public class CheckShopcartContentModel {
    public int code;
    public String msg;
    /** Items to drop from the cart (code 12007). */
    public List<String> sic_codes = new ArrayList<>();
    /** Items with changed data (code 12008). */
    public List<ProductModel> items = new ArrayList<>();
}
