/*
 * A TimerTask that asks the input method manager to show the soft keyboard for an EditText, so it
 * runs on the Timer's thread when scheduled.
 */
package com.ralnorel.mall.data.helper;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

/**
 * Show Input Keyboard.
 */
public final class ShowKeyboardTask extends TimerTask {
    final EditText editText;
    final boolean show;

    public ShowKeyboardTask(EditText editText){
        this.editText = editText;
        this.show = true;
    }

    @Override
    public final void run() {
        InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (show) {
            // SHOW_FORCED keeps the keyboard open until it is closed explicitly, instead of
            // letting it close when focus changes.
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } else {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
