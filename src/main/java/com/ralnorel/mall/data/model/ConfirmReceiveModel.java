package com.ralnorel.mall.data.model;

/** Answer to the receipt confirmation (Bll.Mall.Order.OrderInfo.checkBeans). */
public class ConfirmReceiveModel {
    public String operate_msg;
    public String beans_mg;
}
