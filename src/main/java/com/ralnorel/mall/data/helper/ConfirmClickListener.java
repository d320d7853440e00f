/*
 * Public click listener that passes the dialog stored at construction to the callback's onConfirm;
 * dismissing is left to the callback, and a null callback makes the click do nothing.
 */
package com.ralnorel.mall.data.helper;

import android.app.Dialog;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    final DialogCallback callback;
    final Dialog dialog;

    public ConfirmClickListener(DialogCallback callback, Dialog dialog) {
        super();
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            callback.onConfirm(dialog);
        }
    }
}
