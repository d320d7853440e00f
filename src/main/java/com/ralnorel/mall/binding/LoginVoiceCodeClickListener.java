/*
 * Forwards each click, with its view, to sendVoiceCode on the LoginHelper that the login binding
 * assigns.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.presentation.modules.login.LoginHelper;

public final class LoginVoiceCodeClickListener implements View.OnClickListener {
    LoginHelper presenter;
    @Override
    public void onClick(View view) {
        this.presenter.sendVoiceCode(view);
    }
}
