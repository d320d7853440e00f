/*
 * Callback for the outcome of the payment dialog.
 */
package com.ralnorel.mall.presentation.modules.pay.payment;

import android.app.Dialog;

public interface PayDialogListener {
    void onConfirm(Dialog dialog);

    void onCancel(Dialog dialog);
}
