/*
 * Receives the order-confirmation data requested by CheckoutHelper.submitCheckedItems and opens
 * ConfirmOrderInfoActivity with it, or reports an error in a toast. Both paths dismiss the loading
 * indicator that submitCheckedItems showed.
 */
package com.ralnorel.mall.presentation.modules.shopcart.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.shopcart.ConfirmOrderInfoActivity;

final class OrderInfoCallback implements ResultCallback {

    final Context context;
    /**
     * Forwarded unchanged as the confirm screen's detailSicCode extra; submitCheckedItems fills it
     * from its sicCode parameter.
     */
    final String detailSicCode;

    OrderInfoCallback(Context context, String detailSicCode) {
        this.context = context;
        this.detailSicCode = detailSicCode;
    }

    @Override
    public final void onSuccess(Object result) {
        OrderConfirmInfoModel model = (OrderConfirmInfoModel) result;
        LoadingDialogUtil.dismissLoading();

        // A null model, or one with no goods, is handled as a failure, so the confirm screen never
        // opens empty. onFailure then dismisses the loading indicator again, logs the message and
        // shows the toast.
        if (model == null || model.goods_info.size() <= 0) {
            onFailure("服务器异常！");
            return;
        }

        Intent intent = new Intent(context, ConfirmOrderInfoActivity.class);
        intent.putExtra("orderConfirmInfo", model);
        intent.putExtra("detailSicCode", detailSicCode);
        ActivityTransitions.startWithAnimation((Activity) context, intent);
    }

    @Override
    public final void onFailure(String errMsg) {
        LoadingDialogUtil.dismissLoading();
        Logger.forTag("Bll.Mall.Order.Order.showOrderInfo").error(errMsg, new Object[0]);
        ToastUtils.showToast(context, errMsg, 0);
    }

}
