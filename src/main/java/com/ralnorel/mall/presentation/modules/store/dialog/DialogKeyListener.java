/*
 * Dismisses the dialog it is attached to when Enter or the numeric keypad's Enter is released, and
 * consumes that key; every other key passes through.
 */
package com.ralnorel.mall.presentation.modules.store.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Enter closes the quantity dialog, which applies the typed value.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    final QuantityInputHolder holder;

    public DialogKeyListener(QuantityInputHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release counts, so one press, which delivers both a down and an up event,
        // dismisses only once.
        if (event.getAction() == KeyEvent.ACTION_UP
                && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
