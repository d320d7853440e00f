/*
 * Dialog callback for CartCheckCallback's error dialog; confirm and cancel both only dismiss the
 * dialog.
 */
package com.ralnorel.mall.presentation.modules.shopcart.checkout;

import android.app.Dialog;

import com.ralnorel.mall.data.helper.DialogCallback;

final class DismissListener implements DialogCallback {

    final CartCheckCallback parent;

    DismissListener(CartCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

}
