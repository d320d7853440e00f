/*
 * Callback for the exit prompt: confirming dismisses the dialog and finishes every activity on
 * ActivityStack, while cancelling only dismisses the dialog.
 */
package com.ralnorel.mall.presentation.modules.main;

import android.app.Dialog;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.nav.ActivityStack;

final class LogoutConfirmListener implements DialogCallback {
    final MainActivity activity;

    LogoutConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(Dialog dialog){
        // The dialog is closed before the activities are finished, so its window is gone before
        // its owning activity is.
        dialog.dismiss();
        ActivityStack.getInstance().finishAll();
    }

    @Override
    public final void onCancel(Dialog dialog){
        dialog.dismiss();
    }
}
