/*
 * Public click listener that hands the dialog given at construction to the callback's onCancel; it
 * does not close the dialog, and a null callback turns the click into nothing.
 */
package com.ralnorel.mall.data.helper;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogHandler implements View.OnClickListener {
    final Dialog dialog;
    final DialogCallback callback;

    public CancelDialogHandler(DialogCallback callback, Dialog dialog) {
        super();
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        if (callback != null) {
            callback.onCancel(dialog);
        }
    }
}
