package com.ralnorel.mall.data.model;

/** A placed order (Bll.Mall.Order.Order.add). */
public class AddOrderModel {
    public String b2b_code;
    public String op_code;
}
