/*
 * Mutable holder that pairs a Context with the order confirmation model, so the dialog listeners
 * in this package can reach both.
 */
package com.ralnorel.mall.presentation.modules.shopcart.dialog;

import android.content.Context;

import com.ralnorel.mall.data.model.OrderConfirmInfoModel;

public final class ConfirmArgs {
    /** 上下文 */
    public Context context;
    /** 订单信息 */
    public OrderConfirmInfoModel orderInfo;

    public ConfirmArgs(Context ctx, OrderConfirmInfoModel info) {
        this.context = ctx;
        this.orderInfo = info;
    }
}
