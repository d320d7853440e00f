/*
 * Dialog callbacks for the service-number prompt on RemitResultActivity: confirm dismisses the
 * dialog and dials remitModel.service through a tel: URI, while cancel only dismisses it.
 */
package com.ralnorel.mall.presentation.modules.pay;

import android.app.Dialog;
import android.net.Uri;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.helper.PhoneCaller;

/**
 * 处理对话框点击事件
 */
final class RemitDialogHandler implements DialogCallback {
    final RemitResultActivity activity;

    RemitDialogHandler(RemitResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        // Reads remitModel at click time from the activity that built the prompt.
        PhoneCaller.call(activity, Uri.parse("tel:" + activity.remitModel.service));
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
