/*
 * Dialog callback that, on confirm, closes the dialog and dials the handler's phone number through
 * PhoneCaller as a tel: URI; on cancel it only closes the dialog.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.helper.PhoneCaller;

public final class CallPhoneDialogListener implements DialogCallback {
    final OrderActionHandler handler;
    final View view;

    public CallPhoneDialogListener(OrderActionHandler handler, View view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        // The number is read from the handler at confirm time, so later changes to handler.phone
        // apply.
        PhoneCaller.call(view.getContext(), Uri.parse("tel:" + handler.phone));
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
