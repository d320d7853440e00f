/*
 * Dialog callback used with the register screen. Confirming closes the dialog and dials the
 * service phone from AppConfig; cancelling only closes it.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.app.Dialog;
import android.net.Uri;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.helper.PhoneCaller;
import com.ralnorel.mall.presentation.base.AppConfig;

public final class VoiceDialogListener implements DialogCallback {
    final LoginHelper helper;

    public VoiceDialogListener(LoginHelper loginHelper) {
        this.helper = loginHelper;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        // servicePhone comes from the splash config, which RegisterActivity loads on create when
        // the number is still empty.
        PhoneCaller.call(this.helper.registerActivity, Uri.parse("tel:" + AppConfig.servicePhone));
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
