/*
 * Public click listener that hands the dialog given at construction to the callback's onConfirm;
 * it does not close the dialog, and a null callback turns the click into nothing.
 */
package com.ralnorel.mall.data.helper;

import android.app.Dialog;
import android.view.View;

public final class ConfirmDialogHandler implements View.OnClickListener {
    final Dialog dialog;
    final DialogCallback callback;

    public ConfirmDialogHandler(DialogCallback callback, Dialog dialog) {
        super();
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onConfirm(dialog);
        }
    }
}
