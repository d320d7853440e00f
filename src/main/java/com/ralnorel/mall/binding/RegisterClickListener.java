/*
 * The login binding attaches this listener to its register text and points presenter at the
 * current LoginHelper on each rebind; a click reads that presenter's activity.
 */
package com.ralnorel.mall.binding;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.login.LoginHelper;
import com.ralnorel.mall.presentation.modules.login.RegisterActivity;

/**
 * Opens RegisterActivity through ActivityTransitions, with the presenter's activity as context. Fast
 * double clicks are ignored.
 */
public final class RegisterClickListener implements View.OnClickListener {
    LoginHelper presenter;
    @Override
    public void onClick(View view) {
        // The binding attaches this listener only after setting presenter to a non-null helper, so
        // the field is set when a click arrives.
        LoginHelper presenter = this.presenter;
        if (!FastClickUtils.isFastDoubleClick()) {
            presenter.activity.getResources().getString(R.string.register_open);
            Intent intent = new Intent(presenter.activity, RegisterActivity.class);
            ActivityTransitions.startWithAnimation(presenter.activity, intent);
        }
    }
}
