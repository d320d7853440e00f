package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.data.util.ClickUtil;
import com.ralnorel.mall.presentation.modules.login.LoginHelper;

/**
 * Calls the activity's login with the clicked view, unless ClickUtil reports a fast double click.
 */
public final class LoginButtonClickListener implements View.OnClickListener {
    LoginHelper presenter;
    @Override
    public void onClick(View view) {
        LoginHelper presenter = this.presenter;
        if (!ClickUtil.isFastDoubleClick()) {
            presenter.activity.login(view);
        }
    }
}
