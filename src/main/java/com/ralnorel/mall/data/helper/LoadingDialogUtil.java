/*
 * Keeps one app-wide loading dialog in a static field. showLoading dismisses any dialog still held
 * before it creates and shows a new one for the given activity, and dismissLoading closes the
 * dialog and clears the field. Exceptions on either path are caught and printed.
 */
package com.ralnorel.mall.data.helper;

import android.app.Activity;

import com.ralnorel.mall.presentation.widget.LoadingDialog;

public final class LoadingDialogUtil {
    private static LoadingDialog dialog = null;

    public static void showLoading(Activity activity) {
        showLoading(activity, "");
    }

    public static void showLoading(Activity activity, String msg) {
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }

            if (dialog == null && !activity.isFinishing()) {
                dialog = LoadingDialog.createDialog(activity);
                dialog.setCanceledOnTouchOutside(false);
                LoadingDialog.setMessage(msg);
            }

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissLoading() {
        try {
            // A dialog that is held but not showing stays in the field until the next showLoading
            // dismisses and replaces it.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
