/*
 * Receives the result of the cancel request that CancelOrderDialogListener starts. Both outcomes
 * dismiss the loading dialog. Success marks the handler CANCEL and posts an OrderStatusEvent on
 * EventBus so list pages can update, and it may also close the screen.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.app.Activity;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.domain.ResultCallback;

final class CancelOrderCallback implements ResultCallback {
    final CancelOrderDialogListener listener;

    CancelOrderCallback(CancelOrderDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        LoadingDialogUtil.dismissLoading();
        // Set before the event is built, so the event carries the new status and its message.
        listener.handler.status = "CANCEL";
        OrderStatusEvent event = new OrderStatusEvent(true, this.listener.handler.position, listener.handler.status);
        event.b2bCode = listener.handler.b2bCode;
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        if (listener.handler.finishOnSuccess) {
            // Closes the hosting Activity only when finishOnSuccess is set; the view's context
            // must be an Activity for this cast.
            ActivityTransitions.finishWithAnimation((Activity) listener.view.getContext());
        }
    }

    @Override
    public final void onFailure(String err_msg) {
        LoadingDialogUtil.dismissLoading();
        ToastUtils.showToast(listener.view.getContext(), err_msg, 0);
    }
}
