/*
 * Closes the payment dialog and reports the user's choice. The choice comes from the static
 * PayLauncher.channel, not from the clicked view.
 */
package com.ralnorel.mall.presentation.modules.pay.payment;

import android.app.Dialog;
import android.view.View;

public final class PayConfirmListener implements View.OnClickListener {
    final Dialog dialog;
    final PayDialogListener listener;

    public PayConfirmListener(Dialog dialog, PayDialogListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // "CMB" leads to onConfirm. "CMBC", any other value or a channel that was never set leads
        // to onCancel. A null listener is skipped.
        if ("CMB".equals(PayLauncher.channel)) {
            if (listener != null) {
                listener.onConfirm(dialog);
            }
        } else {
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }
}
