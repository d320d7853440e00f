/*
 * An untitled dialog whose cancellation, by back or an outside tap, goes to the given
 * DialogCancelListener.
 */
package com.ralnorel.mall.presentation.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.ralnorel.mall.presentation.modules.store.dialog.DialogCancelListener;

/**
 * The bottom dialog in which a quantity is typed.
 */
public class QuantityDialog extends Dialog {

    public QuantityDialog(Context context, DialogCancelListener cancelListener) {
        super(context);
        // The title feature must be removed before any content is set, which is why this call sits
        // in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setOnCancelListener(cancelListener);
    }
}
