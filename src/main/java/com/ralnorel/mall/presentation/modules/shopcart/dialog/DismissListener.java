/*
 * Dialog callback that closes the dialog on both confirm and cancel and does nothing else; it
 * takes the same ConfirmArgs as the phone-call listener.
 */
package com.ralnorel.mall.presentation.modules.shopcart.dialog;

import android.app.Dialog;

import com.ralnorel.mall.data.helper.DialogCallback;

public final class DismissListener implements DialogCallback {

    /** 订单确认参数 */
    final ConfirmArgs args;

    public DismissListener(ConfirmArgs a) {
        this.args = a;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
