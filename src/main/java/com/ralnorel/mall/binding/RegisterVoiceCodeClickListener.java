/*
 * Forwards every click and its view to sendVoiceCode on value, with no fast-click guard here.
 */
package com.ralnorel.mall.binding;

import com.ralnorel.mall.presentation.modules.login.LoginHelper;

public final class RegisterVoiceCodeClickListener implements android.view.View.OnClickListener{
    LoginHelper value;
    @Override
    public void onClick(android.view.View arg0) {
        value.sendVoiceCode(arg0);
    }
}
