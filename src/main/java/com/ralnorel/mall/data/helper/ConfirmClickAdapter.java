/*
 * Forwards a click on showDialog's ok button to the callback's onConfirm with its dialog; the
 * dialog is not dismissed here, and a null callback ignores the click.
 */
package com.ralnorel.mall.data.helper;

import android.app.Dialog;
import android.view.View;

final class ConfirmClickAdapter implements View.OnClickListener {
    final DialogCallback callback;
    final Dialog dialog;

    ConfirmClickAdapter(DialogCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null)
            callback.onConfirm(dialog);
    }
}
