package com.ralnorel.mall.presentation.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralnorel.mall.R;

/**
 * The loading dialog: a spinner with an optional message (layout customprogressdialog).
 */
public class LoadingDialog extends Dialog {
    private static LoadingDialog current;

    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog createDialog(Context context) {
        current = new LoadingDialog(context);
        current.setContentView(R.layout.customprogressdialog);
        current.setCancelable(false);
        return current;
    }

    /** Sets the message of the dialog made last; an empty message hides the text. */
    public static void setMessage(String msg) {
        if (current == null) return;
        TextView text = (TextView) current.findViewById(R.id.id_tv_loadingmsg);
        if (text != null) {
            text.setText(msg);
            text.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        }
    }
}
