package com.ralnorel.mall.presentation.modules.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Attached to the mobile field, and recomputes the register button state after every edit.
 */
final class RegisterNameWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterNameWatcher(RegisterActivity registerActivity) {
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
        this.activity.updateSubmitState();
    }
}
