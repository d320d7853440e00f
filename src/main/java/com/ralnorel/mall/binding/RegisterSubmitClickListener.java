package com.ralnorel.mall.binding;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.model.RegisterModel;
import com.ralnorel.mall.presentation.modules.login.LoginHelper;
import com.ralnorel.mall.presentation.modules.login.RegisterCallback;

/**
 * Submits registration with the mobile number, check code and invite code, each trimmed.
 * value.registerActivity and its binding must be set before the first click.
 */
public final class RegisterSubmitClickListener implements android.view.View.OnClickListener {
    LoginHelper value;
    @Override
    public void onClick(android.view.View arg0) {
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        // The loading dialog is shown before the request is sent. A fast double click returns
        // before this point, so it shows no dialog.
        LoadingDialogUtil.showLoading(value.registerActivity);
        RegisterModel model = new RegisterModel();
        model.mobile = value.registerActivity.binding.mobileInput.getText()
                .toString().trim();
        model.check_code = value.registerActivity.binding.checkCodeBinding.codeEdit.getText()
                .toString().trim();
        model.invite_code = value.registerActivity.binding.inviteCodeInput.getText()
                .toString().trim();
        // The model and the clicked view are handed to RegisterCallback, which receives the
        // result.
        value.registerActivity.authService.register(model,new RegisterCallback(value, model, arg0));
    }
}
