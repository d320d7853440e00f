/*
 * Guards the code field. When it gains focus while the phone number is blank, shorter than 11
 * characters or not starting with 1, the error appears on the phone field and focus moves back
 * there.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.text.TextUtils;
import android.view.View;

import com.ralnorel.mall.data.helper.StringUtils;

final class PhoneFocusListener implements View.OnFocusChangeListener {
    final CodeSendPresenter presenter;

    PhoneFocusListener(CodeSendPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // This check runs on the untrimmed text, so a leading space fails the prefix test here
            // even though sendVoiceCode would accept it.
            if ((TextUtils.isEmpty(this.presenter.phoneEditText.getText()) || StringUtils.isEmpty(this.presenter.phoneEditText.getText().toString()) || this.presenter.phoneEditText.getText().toString().length() < 11)
                    || !this.presenter.phoneEditText.getText().toString().startsWith("1")) {
                this.presenter.phoneEditText.setError("请先输入正确的手机号码");
                this.presenter.phoneEditText.requestFocus();
                this.presenter.codeEditText.clearFocus();
            }
        }
    }
}
