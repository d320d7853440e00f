/*
 * When the EditText loses focus, sets an error message on it if its text is empty, blank or
 * shorter than minLength after trimming. A check that passes does not clear an earlier error.
 */
package com.ralnorel.mall.data.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * On focus change listener.
 */
/* package local */
final class MinLengthFocusListener implements View.OnFocusChangeListener {

    final int minLength;
    final EditText editText;

    MinLengthFocusListener(EditText editText, int minLength) {
        this.editText = editText;
        this.minLength = minLength;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Example with minLength 2: " a " trims to "a", which has length 1, so the error is set.
        // Empty text fails even when minLength is 0.
        if (!hasFocus && (TextUtils.isEmpty(editText.getText()) || StringUtils.isBlank(editText
                .getText().toString()) || editText.getText().toString().trim
                ().length() < minLength)) {
            editText.setError("不能小于" + minLength + "个字符");
        }
    }
}
