/*
 * Runs the 60-second resend lockout for a code button. It ticks once a second to show the seconds
 * left, and on finish re-enables the phone field and the button. It reads the presenter's views
 * directly.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.os.CountDownTimer;

final class CodeCountDownTimer extends CountDownTimer {
    final CodeSendPresenter presenter;

    public CodeCountDownTimer(CodeSendPresenter presenter) {
        super(60000, 1000);
        this.presenter = presenter;
    }

    @Override
    public final void onFinish() {
        this.presenter.phoneEditText.setEnabled(true);
        if (this.presenter.sendCodeButton != null) {
            this.presenter.sendCodeButton.setEnabled(true);
            this.presenter.sendCodeButton.setClickable(true);
            this.presenter.sendCodeButton.setText("重新获取");
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms left shows as (59s).
        this.presenter.sendCodeButton.setText("(" + (millisUntilFinished / 1000) + "s)重新获取");
    }
}
