/*
 * Callback through which CodeSendPresenter asks its screen to send a verification code.
 */
package com.ralnorel.mall.presentation.modules.login;

public interface SendCodeListener {
    void onSendCode();
}
