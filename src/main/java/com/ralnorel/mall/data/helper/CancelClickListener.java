/*
 * Public click listener that passes the stored dialog to the callback's onCancel; it leaves
 * dismissing to the callback, and a null callback makes the click do nothing.
 */
package com.ralnorel.mall.data.helper;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    final Dialog dialog;
    final DialogCallback callback;

    public CancelClickListener(DialogCallback callback, Dialog dialog) {
        super();
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (callback != null)
            callback.onCancel(dialog);
    }
}
