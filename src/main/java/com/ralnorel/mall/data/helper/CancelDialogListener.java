/*
 * Public click listener that calls the callback's onCancel with the dialog given at construction;
 * closing the dialog is left to the callback, and a null callback ignores every click.
 */
package com.ralnorel.mall.data.helper;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final DialogCallback callback;

    public CancelDialogListener(DialogCallback callback, Dialog dialog) {
        super();
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onCancel(dialog);
        }
    }


}
