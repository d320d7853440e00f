/*
 * Handles the result of marking an order COMPLETE. Success dismisses the loading dialog, records
 * the new status on the handler and posts an OrderStatusEvent flagged refresh. It may then finish
 * the current Activity, and it opens OrderConfrimReceiveActivity for the same b2b code. Failure
 * dismisses the loading dialog and shows the error message as a toast.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.domain.ResultCallback;

final class CompleteOrderCallback implements ResultCallback {
    final OrderActionHandler handler;
    final View view;

    CompleteOrderCallback(OrderActionHandler handler, View view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object response) {
        LoadingDialogUtil.dismissLoading();
        handler.status = "COMPLETE";
        OrderStatusEvent orderStatusEvent = new OrderStatusEvent(true, handler.position, handler.status);
        orderStatusEvent.refresh = true;
        orderStatusEvent.b2bCode = handler.b2bCode;
        org.greenrobot.eventbus.EventBus.getDefault().post(orderStatusEvent);
        if (handler.finishOnSuccess) {
            ActivityTransitions.finishWithAnimation((Activity) view.getContext());
        }
        // Runs whether or not the Activity was finished above. The b2b_code extra is read back by
        // OrderConfrimReceiveActivity.loadReceiveInfo.
        Intent intent = new Intent(view.getContext(),OrderConfrimReceiveActivity.class);
        intent.putExtra("b2b_code", handler.b2bCode);
        view.getContext().startActivity(intent);
    }

    @Override
    public final void onFailure(String err_msg) {
        LoadingDialogUtil.dismissLoading();
        ToastUtils.showToast(view.getContext(), err_msg, 0);
    }
}
