package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.modules.login.LoginHelper;

/**
 * Calls the activity's login with the clicked view, unless FastClickUtils reports a fast double click.
 */
public final class LoginButtonClickListener implements View.OnClickListener {
    LoginHelper presenter;
    @Override
    public void onClick(View view) {
        LoginHelper presenter = this.presenter;
        if (!FastClickUtils.isFastDoubleClick()) {
            presenter.activity.login(view);
        }
    }
}
