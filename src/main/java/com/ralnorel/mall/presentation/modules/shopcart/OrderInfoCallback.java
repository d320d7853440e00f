/*
 * Installs re-queried order details into ConfirmOrderInfoActivity. On success it replaces the
 * model, rebinds the layout and rebuilds the goods list; on failure it logs and shows a toast.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.domain.ResultCallback;

final class OrderInfoCallback implements ResultCallback {

    final ConfirmOrderInfoActivity activity;
    /**
     * Passed on to setupGoodsList. It is true only for coupon re-queries.
     */
    final boolean scroll;

    OrderInfoCallback(ConfirmOrderInfoActivity activity, boolean shouldScroll) {
        this.activity = activity;
        scroll = shouldScroll;
    }

    @Override
    public void onSuccess(Object value) {
        OrderConfirmInfoModel orderConfirmInfoModel = (OrderConfirmInfoModel) value;
        LoadingDialogUtil.dismissLoading();

        // A null result, or one with no goods, is handled as a failure with a fixed error message.
        // The loading dialog was already dismissed, and onFailure dismisses it again.
        if (!(orderConfirmInfoModel != null && orderConfirmInfoModel.goods_info.size() > 0)) {
            onFailure("服务器异常！");
            return;
        }
        // orderInfo must be set before setupGoodsList, because that method builds the adapter from
        // it.
        activity.orderInfo = orderConfirmInfoModel;
        activity.binding.setOrderInfo(orderConfirmInfoModel);
        activity.setupGoodsList(scroll);
    }

    @Override
    public void onFailure(String failure) {
        LoadingDialogUtil.dismissLoading();
        Logger.forTag("Bll.Mall.Order.Order.showOrderInfo").error(failure, new Object[0]);
        ToastUtils.showToast(activity, failure, 0);
    }
}
