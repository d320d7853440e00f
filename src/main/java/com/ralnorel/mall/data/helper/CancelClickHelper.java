/*
 * Forwards a click on createDialog's cancel button to the callback's onCancel with its dialog; the
 * dialog is not dismissed here, and a null callback ignores the click.
 */
package com.ralnorel.mall.data.helper;

import android.app.Dialog;
import android.view.View;

final class CancelClickHelper implements View.OnClickListener {
    final Dialog dialog;
    final DialogCallback callback;

    CancelClickHelper(DialogCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            callback.onCancel(dialog);
        }
    }
}
