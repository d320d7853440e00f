/*
 * Rewrites an EditText's contents on each change so that only the characters kept by
 * TextFormatUtils.stripNonChinese remain, and moves the cursor to the end.
 */
package com.ralnorel.mall.data.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class ChineseInputWatcher implements TextWatcher {

    final EditText editText;

    ChineseInputWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start,
                                    int before, int count) {
        String oldText = editText.getText().toString();
        String newText = TextFormatUtils.stripNonChinese(editText, oldText.toString());
        // Setting the text only when it differs ends the recursion: setText fires onTextChanged
        // again, and that second pass finds nothing to strip.
        if (!oldText.equals(newText)) {
            editText.setText(newText);
            editText.setSelection(newText.length());
        }
    }
}
