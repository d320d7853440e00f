/*
 * Validates the phone number when the send-code button is clicked, then forwards to the owning
 * screen's onSendCode. An empty number, one shorter than 11 characters or one not starting with 1
 * gets an error instead; e.g. 13812345678 passes and 2381234567 fails.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.text.TextUtils;
import android.view.View;

import com.ralnorel.mall.data.helper.StringUtils;

final class SendCodeClickListener implements View.OnClickListener {
    final CodeSendPresenter presenter;

    SendCodeClickListener(CodeSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(this.presenter.phoneEditText.getText()) || StringUtils.isEmpty(this.presenter.phoneEditText.getText().toString()) || ((this.presenter.phoneEditText.getText().toString().length() < 11) || !this.presenter.phoneEditText.getText().toString().startsWith("1"))) {
            this.presenter.phoneEditText.setError("请先输入正确的手机号码");
        } else if (this.presenter.listener != null) {
            this.presenter.listener.onSendCode();
        }
    }
}
