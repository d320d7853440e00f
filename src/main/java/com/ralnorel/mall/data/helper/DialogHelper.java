package com.ralnorel.mall.data.helper;

import android.app.Activity;
import android.app.Dialog;

/**
 * Shows the app's two-button alert for one activity (the layout DialogUtils.createDialog builds).
 */
public final class DialogHelper {
    private final Activity activity;

    private DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public static DialogHelper getInstance(Activity activity) {
        return new DialogHelper(activity);
    }

    /**
     * The buttons report to callback, which dismisses the dialog. A non-cancelable alert ignores
     * back presses and outside touches.
     */
    public Dialog showAlert(boolean cancelable, String title, String message, int okTextResId,
                            int cancelTextResId, DialogCallback callback) {
        Dialog dialog = DialogUtils.createDialog(activity, title, message,
                activity.getString(okTextResId), activity.getString(cancelTextResId), callback);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        return dialog;
    }
}
