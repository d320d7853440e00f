/*
 * Handles the answer to a pay result query for the WeChat pay entry screen. On success it hides
 * the loading dialog, stores the result on the activity, colors and labels the screen as paid or
 * failed, binds the result and posts an unship event. On failure it swaps the loading dialog for a
 * retry prompt, logs the message and shows it as a toast.
 */
package com.ralnorel.mall.wxapi;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.data.model.PayResultModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.pay.payment.PayLauncher;

final class PayResultCallback implements ResultCallback {
    final WXPayEntryActivity activity;

    PayResultCallback(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        // The cast expects the query to deliver a PayResultModel; any other type throws
        // ClassCastException.
        PayResultModel payResultModel = (PayResultModel)o;
        LoadingDialog.setLoading(activity, false);
        activity.payResult = payResultModel;
        // When paid, the order button reads "view order" and opens the order detail; otherwise it
        // reads "pay again" and reopens the payment screen, matching WXPayEntryActivity.onClick.
        if(activity.payResult.isSuccess) {
            activity.binding.resultTitleText.setTextColor(activity.getResources().getColor(R.color.s_color2));
            activity.binding.setDrawable(activity.getResources().getDrawable(R.drawable.pay_result_success));
            activity.binding.orderButton.setText("查看订单");

        }else {
            activity.binding.resultTitleText.setTextColor(activity.getResources().getColor(R.color.s_color1));
            activity.binding.setDrawable(activity.getResources().getDrawable(R.drawable.pay_result_fail));
            activity.binding.orderButton.setText("重新支付");
        }
        activity.binding.setPayResult(activity.payResult);
        PayLauncher.postUnshipEvent(payResultModel.isSuccess);
    }

    @Override
    public final void onFailure(String s) {
        // The retry button runs the same query again through RetryClickListener.
        LoadingDialog.showRetry(activity, new RetryClickListener(this));
        Logger.tag(WXPayEntryActivity.TAG).log(s, new Object[0]);
        activity.showToast(s);
    }
}
