/*
 * Builds the app's custom dialogs from two layouts: a content view holding the title and message
 * is placed inside a root view that holds the ok and cancel buttons. showDialog and createDialog
 * share the argument check and the layout steps but differ in how the dialog is dismissed and how
 * the buttons are handled. Both route button clicks to a DialogCallback through small listener
 * classes.
 */
package com.ralnorel.mall.data.helper;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;

public final class DialogUtils {
    /**
     * Shows a dialog that back or an outside touch can still dismiss and returns nothing; invalid
     * arguments make it return without showing anything.
     */
    public static void showDialog(final Activity activity, String title,
                                  String message, String ok, String cancel, final DialogCallback listener) {
        if (isInvalidDialogArgs(activity, title, message, listener)) {
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_gift);
        dialog.show();
        View content = View.inflate(activity, R.layout.dialog, null);
        TextView txtTitle = (TextView) content.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) content.findViewById(R.id.txtMessage);
        // Lets a long message scroll inside its TextView.
        txtMessage.setMovementMethod(new ScrollingMovementMethod());

        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        } else {
            txtTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            txtMessage.setText(message);
        } else {
            txtMessage.setVisibility(View.GONE);
        }

        View view = View.inflate(activity, R.layout.dialog_root, null);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
        frameLayout.addView(content);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setWindowAnimations(R.style.dialog_anim_gift);

        Button cancelBtn = (Button) view.findViewById(R.id.cancel);
        Button okBtn = (Button) view.findViewById(R.id.ok);
        View line = view.findViewById(R.id.viewLine);

        // An empty ok or cancel label hides that button and the viewLine divider, which leaves a
        // single-button dialog.
        if (!TextUtils.isEmpty(ok)) {
            okBtn.setText(ok);
        } else {
            okBtn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancel)) {
            cancelBtn.setText(cancel);
        } else {
            cancelBtn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        // Listeners are attached even to hidden buttons, and neither one closes the dialog, so
        // dismissing is left to the callback.
        okBtn.setOnClickListener(new ConfirmClickAdapter(listener, dialog));
        cancelBtn.setOnClickListener(new CancelClickAdapter(listener, dialog));
    }

    /**
     * Returns true when the activity or the listener is null, or when the title and the message
     * are both empty. Example: an empty title with the message "Hi", a non-null activity and a
     * non-null listener gives false, so the dialog is built.
     */
    public static boolean isInvalidDialogArgs(Activity activity, String title, String message, DialogCallback listener) {
        return activity != null && (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(message)) && listener != null ? false : true;
    }

    /**
     * Unlike showDialog, back and outside touches cannot dismiss this dialog, and an empty ok or
     * cancel label keeps the layout's default text instead of hiding the button. The shown dialog
     * is returned, or null for invalid arguments.
     */
    public static Dialog createDialog(final Activity activity, String title,
                                      String message, String ok, String cancel,
                                      final DialogCallback listener) {
        if (isInvalidDialogArgs(activity, title, message, listener)) {
            return null;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog_gift);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View content = View.inflate(activity, R.layout.dialog, null);
        TextView txtTitle = (TextView) content.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) content.findViewById(R.id.txtMessage);

        txtMessage.setMovementMethod(new ScrollingMovementMethod());

        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        } else {
            txtTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            txtMessage.setText(message);
        } else {
            txtMessage.setVisibility(View.GONE);
        }

        View view = View.inflate(activity, R.layout.dialog_root, null);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
        frameLayout.addView(content);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setWindowAnimations(R.style.dialog_anim_gift);

        Button cancelBtn = (Button) view.findViewById(R.id.cancel);
        Button okBtn = (Button) view.findViewById(R.id.ok);

        if (!TextUtils.isEmpty(cancel)) {
            cancelBtn.setText(cancel);
        }

        if (!TextUtils.isEmpty(ok)) {
            okBtn.setText(ok);
        }

        cancelBtn.setOnClickListener(new CancelClickHelper(listener, dialog));
        okBtn.setOnClickListener(new ConfirmClickHelper(listener, dialog));

        return dialog;
    }
}
