/*
 * Wires one phone field, one code field and a send button into the code-sending flow: click
 * validation, length-based button enabling, a focus guard on the code field, and a countdown. The
 * owning screen sets listener to receive send requests and calls startCountdown once the server
 * accepts the request.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

public final class CodeSendPresenter {
    private Context context;
    EditText codeEditText;
    EditText phoneEditText;
    private CodeCountDownTimer countDownTimer;
    TextView sendCodeButton;
    /**
     * Stays null until the owning screen assigns it, and SendCodeClickListener skips sending while
     * it is null.
     */
    SendCodeListener listener;

    public CodeSendPresenter(Context context, TextView view, EditText phoneEditText, EditText codeEditText) {
        this.sendCodeButton = view;
        this.context = context;
        this.codeEditText = codeEditText;
        this.phoneEditText = phoneEditText;
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        countDownTimer = new CodeCountDownTimer(this);
        this.phoneEditText.addTextChangedListener(new PhoneTextWatcher(this));
        codeEditText.setOnFocusChangeListener(new PhoneFocusListener(this));
    }


    /**
     * Locks the button and the phone field so the number cannot change during the wait;
     * CodeCountDownTimer.onFinish undoes all three.
     */
    public final void startCountdown() {
        sendCodeButton.setEnabled(false);
        sendCodeButton.setClickable(false);
        phoneEditText.setEnabled(false);
        countDownTimer.start();
    }
}
