/*
 * Handles the result of the pay-ways request issued by PayMainActivity.loadPayWays. On success it
 * hides the loading state and makes visible each layout whose pay_method appears in the returned
 * list. It also takes the remittance entry's last_choice as the activity's bankType and fills the
 * countdown text from cancelTime. On failure it logs, shows the message and offers a retry that
 * calls loadPayWays again through RetryClickListener.
 */
package com.ralnorel.mall.presentation.modules.pay;

import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.data.model.PayWaysModel;
import com.ralnorel.mall.domain.ResultCallback;

/**
 * 处理获取用户支持支付方式的结果
 */
final class PayWaysCallback implements ResultCallback {

    /**
     * Read by RetryClickListener to reach loadPayWays.
     */
    final PayMainActivity activity;

    PayWaysCallback(PayMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        PayWaysModel payWaysModel = (PayWaysModel) result;
        LoadingDialog.setLoading(activity, false);
        // cancelTime is inserted into the countdown_text format resource; the text is applied only
        // after the loop.
        String timeCancel = activity.getResources().getString(R.string.countdown_text);
        String textString = String.format(timeCancel, payWaysModel.cancelTime);
        for (int i = 0; i < payWaysModel.lists.size(); i++) {
            String payWay = payWaysModel.lists.get(i).pay_method;
            // Null or empty pay_method entries are skipped and unknown codes match no case.
            // Layouts absent from the list are left as they were. A last_choice other than CMB or
            // CMBC still becomes bankType but leaves the label unchanged.
            if (!StringUtils.isEmpty(payWay)) {
                switch (payWay) {
                    case "WEIXIN":
                        activity.binding.wechatPayLayout.setVisibility(View.VISIBLE);
                        break;
                    case "ALIPAY":
                        activity.binding.alipayLayout.setVisibility(View.VISIBLE);
                        break;
                    case "REMIT":
                        activity.binding.remitLayout.setVisibility(View.VISIBLE);
                        activity.bankType = payWaysModel.lists.get(i).last_choice;
                        if ("CMB".equals(activity.bankType)) {
                            activity.binding.bankNameText.setText("\uff08\u62db\u5546\u94f6\u884c\uff09");
                        } else if ("CMBC".equals(activity.bankType)) {
                            activity.binding.bankNameText.setText("\uff08\u6c11\u751f\u94f6\u884c\uff09");
                        }
                        break;
                }
            }
        }
        activity.binding.countdownText.setText(textString);
    }

    @Override
    public final void onFailure(String message) {
        Logger.withTag("Bll.Mall.Pay.Pay.getWays").log(message, new Object[0]);
        activity.showToast(message);
        LoadingDialog.showRetry(activity, new RetryClickListener(this));
    }
}
