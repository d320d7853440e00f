/*
 * Forwards a click on showDialog's cancel button to the callback's onCancel with its dialog; the
 * dialog is not dismissed here, and a null callback ignores the click.
 */
package com.ralnorel.mall.data.helper;

import android.app.Dialog;
import android.view.View;

final class CancelClickAdapter implements View.OnClickListener {
    final Dialog dialog;
    final DialogCallback callback;

    CancelClickAdapter(DialogCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (callback != null)
            callback.onCancel(dialog);
    }
}
