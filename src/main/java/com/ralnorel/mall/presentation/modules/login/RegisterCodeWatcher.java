/*
 * Attached to the register screen's verification code field; after every edit it makes the screen
 * recompute whether the register button is enabled.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.text.Editable;
import android.text.TextWatcher;

final class RegisterCodeWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterCodeWatcher(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after the edit is applied, so updateSubmitState sees the new text.
        this.activity.updateSubmitState();
    }
}
