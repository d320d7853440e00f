package com.ralnorel.mall.presentation.modules.store.dialog;

import android.content.DialogInterface;

/**
 * A cancelled quantity dialog (back or a tap outside) is dismissed, so its value is applied.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final QuantityInputHolder holder;

    public DialogCancelListener(QuantityInputHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
