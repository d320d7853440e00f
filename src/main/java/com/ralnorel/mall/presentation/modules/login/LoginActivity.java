/*
 * Handles SMS-code login. onCreate binds the layout and shows the WeChat button only when the
 * config flag is set. It creates the LoginHelper bound as the layout presenter, and a
 * CodeSendPresenter whose send requests come back to onSendCode. onSendCode asks the backend for
 * an SMS code, and LoginVerifyCallback starts the countdown on success. login submits the phone
 * and code, and LoginResultCallback picks the next screen.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.LoginActivityBinding;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.VerifyModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;

/*
登陆界面
* */

public class LoginActivity extends BaseActivity implements SendCodeListener {
    CodeSendPresenter presenter;
    public AppAction verifyUseCase;
    public LoginActivityBinding binding;
    public UMShareAPI shareApi = null;
    private LoginHelper loginHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // verifyUseCase is the same AppAction as dependencies; LoginHelper and LoginAuthListener
        // reach the backend through this public field.
        verifyUseCase = dependencies;
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity);
        binding.wechatLoginButton.setVisibility(AppConfig.wechatLoginEnabled ? View.VISIBLE : View.GONE);
        // shareApi is handed every activity result in onActivityResult, so the social SDK sees the
        // result of its authorization screen.
        shareApi = UMShareAPI.get(this);
        loginHelper = new LoginHelper(this);
        binding.setPresenter(loginHelper);
        // The watcher below enables login once a code is typed.
        presenter = new CodeSendPresenter(this, binding.sendCodeButton, binding.phoneEdit, binding.codeEdit);
        // Without this assignment, SendCodeClickListener validates the number but never sends a
        // request.
        presenter.listener = this;
        binding.codeEdit.addTextChangedListener(new LoginPhoneWatcher(this));
        dependencies.loadSplashConfig(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes any loading dialog still open from an unfinished request when the screen leaves
        // the foreground.
        LoadingDialogUtil.dismissLoading();
    }

    public void login(View v) {
        // A blank phone or code stops here with a toast and sends no request; the message for a
        // missing code uses the password string.
        if (TextUtils.isEmpty(binding.phoneEdit.getText()) || StringUtils.isEmpty(binding.phoneEdit.getText().toString())) {
            showToast(getResources().getString(R.string.empty_phone_number));
            return;
        }
        String mobile = binding.phoneEdit.getText().toString();
        if (TextUtils.isEmpty(binding.codeEdit.getText()) || StringUtils.isEmpty(binding.codeEdit.getText().toString())) {
            showToast(getResources().getString(R.string.password_empty));
            return;
        }
        String password = binding.codeEdit.getText().toString();
        // LoginResultCallback closes this dialog on either outcome.
        LoadingDialogUtil.showLoading(this);
        dependencies.loginWithSmsCode(mobile, password, new LoginResultCallback(this));
    }

    @Override
    public final void onSendCode() {
        // LoginVerifyCallback closes this dialog on success and on failure.
        LoadingDialogUtil.showLoading(this);
        VerifyModel verifyModel = new VerifyModel();
        verifyModel.from_msg = "login";
        verifyModel.type = "sms";
        // The number is sent untrimmed; SendCodeClickListener has already checked that it has at
        // least 11 characters and starts with 1.
        verifyModel.mobile = binding.phoneEdit.getText().toString();
        dependencies.verifyIdentity(verifyModel, new LoginVerifyCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static call that cancels the login, WeChat login, register and verify tags on the shared
        // Volley queue, whichever screen started those requests.
        LoginHelper.cancelPendingRequests();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareApi.onActivityResult(requestCode, resultCode, data);
    }
}
