/*
 * Delivers the confirm-receipt lookup to OrderConfrimReceiveActivity. Success passes false to
 * LoadingDialog.show, where the load started with true, and binds the ConfirmReceiveModel to the
 * layout. Failure shows a retry view whose click runs loadReceiveInfo again.
 */
package com.ralnorel.mall.presentation.modules.order;

import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.data.model.ConfirmReceiveModel;
import com.ralnorel.mall.domain.ResultCallback;

final class ConfirmReceiveCallback implements ResultCallback {
    final OrderConfrimReceiveActivity activity;

    ConfirmReceiveCallback(OrderConfrimReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object response) {
        // The response must be a ConfirmReceiveModel; any other non-null type throws
        // ClassCastException here.
        ConfirmReceiveModel confirmRecviceModel = (ConfirmReceiveModel) response;
        LoadingDialog.show(this.activity, false);
        this.activity.binding.setModel(confirmRecviceModel);
    }

    @Override
    public final void onFailure(String err_msg) {
        LoadingDialog.showRetry(
                this.activity,
                new RetryClickListener(this));
    }
}
