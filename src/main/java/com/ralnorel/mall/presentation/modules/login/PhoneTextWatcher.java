/*
 * Enables or disables the send-code button from the phone field's length on every change. It does
 * not check the leading 1, which SendCodeClickListener checks on click.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralnorel.mall.data.helper.StringUtils;

final class PhoneTextWatcher implements TextWatcher {
    final CodeSendPresenter presenter;

    PhoneTextWatcher(CodeSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is on exactly while the text has at least 11 characters.
        if (!StringUtils.isEmpty(s.toString()) && (s.length() >= 11) && !this.presenter.sendCodeButton.isEnabled()) {
            // Each branch acts only on a state change; e.g. typing the 11th digit enables the
            // button, and deleting back to 10 disables it.
            this.presenter.sendCodeButton.setEnabled(true);
        } else if (this.presenter.sendCodeButton.isEnabled() && (StringUtils.isEmpty(s.toString()) || s.length() < 11)) {
            this.presenter.sendCodeButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
