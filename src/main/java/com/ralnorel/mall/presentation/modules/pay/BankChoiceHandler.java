/*
 * Applies the bank picked in the remittance dialog to PayMainActivity: onConfirm selects CMB and
 * onCancel selects CMBC. Each one dismisses the dialog, stores bankType, updates the bank label,
 * switches the pay method to REMIT and starts the remittance with the activity's static opCode.
 */
package com.ralnorel.mall.presentation.modules.pay;

import android.app.Dialog;

import com.ralnorel.mall.presentation.modules.pay.payment.PayDialogListener;
import com.ralnorel.mall.presentation.modules.pay.payment.PayLauncher;

/**
 * 汇款银行选择结果处理
 */
final class BankChoiceHandler implements PayDialogListener {

    final PayMainActivity activity;

    BankChoiceHandler(PayMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        activity.bankType = "CMB";
        activity.binding.bankNameText.setText("\uff08\u62db\u5546\u94f6\u884c\uff09");
        activity.selectPayMethod("REMIT");
        // Passes the bankType written just above, so the request carries the newly chosen bank.
        PayLauncher.startRemit(activity, activity.dependencies, PayMainActivity.TAG, PayMainActivity.opCode, activity.bankType);
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
        activity.bankType = "CMBC";
        activity.binding.bankNameText.setText("\uff08\u6c11\u751f\u94f6\u884c\uff09");
        activity.selectPayMethod("REMIT");
        PayLauncher.startRemit(activity, activity.dependencies, PayMainActivity.TAG, PayMainActivity.opCode, activity.bankType);
    }
}
