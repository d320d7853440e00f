/*
 * Keeps the login button enabled only while the watched code field is non-blank, and re-checks on
 * each text change.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralnorel.mall.data.helper.StringUtils;

final class LoginPhoneWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPhoneWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s) || StringUtils.isEmpty(s.toString())) {
            // setEnabled is called only when the state actually changes, so ordinary keystrokes
            // leave the button alone.
            if (this.activity.binding.loginButton.isEnabled() != false) {
                this.activity.binding.loginButton.setEnabled(false);
            }
        } else if (!this.activity.binding.loginButton.isEnabled()) {
            // Example: typing the first character enables the button; deleting it again disables
            // the button through the branch above.
            this.activity.binding.loginButton.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
