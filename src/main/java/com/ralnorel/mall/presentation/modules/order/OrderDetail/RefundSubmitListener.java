/*
 * Submit button on the refund screen. It requires a chosen reason, shows the loading dialog and
 * takes the remark when one was typed. It then sends the refund through dependencies.applyRefund,
 * and the RefundSubmitCallback it passes dismisses the dialog.
 */
package com.ralnorel.mall.presentation.modules.order.OrderDetail;

import android.text.TextUtils;
import android.view.View;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.domain.AppAction;

final class RefundSubmitListener
    implements android.view.View.OnClickListener
{

    final OrderRefundActivity activity;

    RefundSubmitListener(OrderRefundActivity orderrefundactivity)
    {
        super();
        activity = orderrefundactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // Without a reason nothing is sent and no dialog is shown.
        if(StringUtils.isEmpty(activity.selectedReason))
        {
            activity.showToast("\u8BF7\u9009\u62E9\u9000\u6B3E\u539F\u56E0");
            return;
        }
        LoadingDialogUtil.showLoading(activity);
        // With an empty box, remark keeps its previous value, which stays null until a remark has
        // been taken once.
        if(!TextUtils.isEmpty(activity.binding.remarkInput.getText()) && !StringUtils.isEmpty(activity.binding.remarkInput.getText().toString()))
            activity.remark = activity.binding.remarkInput.getText().toString();
        AppAction appaction = activity.dependencies;
        activity.getBaseContext();
        appaction.applyRefund(activity.b2bCode, activity.selectedReason, activity.remark, new RefundSubmitCallback(this));
    }
}
