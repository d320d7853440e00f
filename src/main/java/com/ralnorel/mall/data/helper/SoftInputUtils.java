/*
 * Hides the soft keyboard shown for the window that holds the given EditText.
 */
package com.ralnorel.mall.data.helper;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class SoftInputUtils {
    /**
     * Hide keyboard input.
     *
     * @param editText EditText control.
     */
    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Flag 0 places no restriction on hiding, so this also closes a keyboard opened with
        // SHOW_FORCED, as ShowKeyboardTask does.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
