/*
 * Handles a reply whose result is a list and decides how to continue saving an address. A
 * non-empty list leads to a confirmation dialog whose two buttons are wired to a
 * ConfirmDialogListener that holds the presenter, the list and the view. An empty or null list
 * goes straight to the presenter's addAddress or updateAddress, which show the loading dialog
 * again for their own request.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.CancelDialogHandler;
import com.ralnorel.mall.data.helper.ConfirmDialogHandler;
import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.domain.ResultCallback;

public final class AddressSaveCallback implements ResultCallback {
    final AddressEditPresenter presenter;
    /**
     * Supplies the Context; it must belong to an Activity, because onSuccess casts that context to
     * Activity to build the dialog.
     */
    final View view;

    public AddressSaveCallback(AddressEditPresenter addresseditpresenter, View view) {
        presenter = addresseditpresenter;
        this.view = view;
    }

    @Override
    public final void onFailure(String s) {
        // On failure nothing is saved and the failure message, if any, is shown.
        LoadingDialogUtil.dismissLoading();
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(view.getContext(), s, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // This is an unchecked cast: a result of another type throws ClassCastException, while
        // null is allowed and handled like an empty list.
        ArrayList arraylist = (ArrayList) obj;
        // Loading is dismissed before branching, because the add and update paths each show it
        // again for their own request.
        LoadingDialogUtil.dismissLoading();
        // Ask for confirmation when the list is not empty, otherwise save straight away
        if (arraylist != null && arraylist.size() != 0) {
            AddressEditPresenter addresseditpresenter = presenter;
            View view1 = view;
            Activity activity = (Activity) view1.getContext();
            // The list travels with the listener, so the confirm handler can still reach the list
            // after this method returns.
            ConfirmDialogListener confirmdialoglistener = new ConfirmDialogListener(addresseditpresenter, arraylist, view1);
            // The dialog is only built when DialogUtils accepts the activity, the empty title, the
            // message and the listener; otherwise nothing is shown and the save does not continue
            // from this callback.
            if (!DialogUtils.isInvalidDialogArgs(activity, "", "\u5207\u6362\u5730\u5740\u5c06\u5bfc\u81f4\u8d2d\u7269\u8f66\u5185\u90e8\u5206\u5546\u54c1\u88ab\u79fb\u9664", confirmdialoglistener)) {
                Dialog dialog = new Dialog(activity, R.style.dialog_wrap_content);
                // Neither the back key nor a touch outside closes the dialog, so the user has to
                // answer with one of the two buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                View contentView = View.inflate(activity, R.layout.content_default_dialog_layout, null);
                TextView textview = (TextView) contentView.findViewById(R.id.title_text);
                TextView textview1 = (TextView) contentView.findViewById(R.id.message_text);
                // Lets a message longer than the text view scroll inside it.
                textview1.setMovementMethod(new ScrollingMovementMethod());
                // With an empty title, the title view is hidden instead of being left blank.
                if (!TextUtils.isEmpty("")) {
                    textview.setText("");
                } else {
                    textview.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty("\u5207\u6362\u5730\u5740\u5c06\u5bfc\u81f4\u8d2d\u7269\u8f66\u5185\u90e8\u5206\u5546\u54c1\u88ab\u79fb\u9664")) {
                    textview1.setText("\u5207\u6362\u5730\u5740\u5c06\u5bfc\u81f4\u8d2d\u7269\u8f66\u5185\u90e8\u5206\u5546\u54c1\u88ab\u79fb\u9664");
                } else {
                    textview1.setVisibility(View.GONE);
                }
                // The message layout is placed inside the shared dialog frame, which also holds
                // the positive and negative buttons.
                View dialogView = View.inflate(activity, R.layout.default_dialog_layout, null);
                ((FrameLayout)dialogView.findViewById(R.id.frame_container)).addView(contentView);
                // Setting the window content replaces the dialog's layout, so the button lookups
                // below must go through dialogView.
                dialog.getWindow().setContentView(dialogView);
                dialog.getWindow().setWindowAnimations(R.style.dialog_with_animation);
                Button button = (Button) dialogView.findViewById(R.id.positive_button);
                Button button1 = (Button) dialogView.findViewById(R.id.negative_button);
                if (!TextUtils.isEmpty("\u786e\u5b9a")) {
                    button.setText("\u786e\u5b9a");
                }
                if (!TextUtils.isEmpty("\u53d6\u6d88")) {
                    button1.setText("\u53d6\u6d88");
                }
                // Both handlers get the same listener and dialog; confirm and cancel differ only
                // in which handler class wraps them.
                button.setOnClickListener(new ConfirmDialogHandler(confirmdialoglistener, dialog));
                button1.setOnClickListener(new CancelDialogHandler(confirmdialoglistener, dialog));
            }
        } else if (presenter.addMode) {
            // addMode picks a fresh save over an update of the existing address.
            presenter.addAddress();
        } else {
            // Reached when the list is null or empty and addMode is false.
            presenter.updateAddress();
        }
    }
}
