/*
 * Public click listener that calls the callback's onConfirm with the dialog given at construction;
 * closing is left to the callback, and a null callback ignores every click.
 */
package com.ralnorel.mall.data.helper;

import android.app.Dialog;
import android.view.View;

public final class ConfirmDialogListener implements View.OnClickListener {
    final DialogCallback callback;
    final Dialog dialog;

    public ConfirmDialogListener(DialogCallback callback, Dialog dialog) {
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
