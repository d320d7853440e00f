/*
 * Confirm/cancel callback for the cancel-order dialog. Confirm closes the dialog, shows the
 * loading dialog and asks the service to set the order to CANCEL. CancelOrderCallback later
 * dismisses the loading dialog and handles the result.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;

final class CancelOrderDialogListener implements DialogCallback {
    final OrderActionHandler handler;
    final View view;

    CancelOrderDialogListener(OrderActionHandler handler, View view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        // The view's context must be an Activity; the same view is handed on to
        // CancelOrderCallback through this listener.
        LoadingDialogUtil.showLoading((Activity) view.getContext());
        handler.orderService.updateOrderStatus(handler.b2bCode, "CANCEL", new CancelOrderCallback(this));
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
