/*
 * Handles registration. onCreate loads the splash config only when no service phone is known,
 * binds the layout, and attaches a CodeSendPresenter over the mobile field and the embedded code
 * field, with this screen as its send listener. Three watchers call updateSubmitState, so the
 * register button is enabled only when mobile, invite code and verification code are all
 * non-empty. onSendCode requests a register SMS code, and RegisterVerifyCallback starts the
 * countdown.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.RegisterActivityBinding;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.VerifyModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;

/*
注册界面
* */

public class RegisterActivity extends BaseActivity implements SendCodeListener {
    CodeSendPresenter presenter;

    public RegisterActivityBinding binding;
    public AppAction authService;

    private LoginHelper loginHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // servicePhone is the number VoiceDialogListener dials, so the config is fetched here
        // while it is still empty.
        if (StringUtils.isEmpty(AppConfig.servicePhone))
            dependencies.loadSplashConfig(this);
        // authService is the AppAction that LoginHelper uses for register voice codes.
        authService = dependencies;
        binding = DataBindingUtil.setContentView(this, R.layout.register_activity);
        // The send button and the code field live in the included checkCodeBinding layout.
        presenter = new CodeSendPresenter(this, binding.checkCodeBinding.sendCodeButton, binding.mobileInput, binding.checkCodeBinding.codeEdit);
        presenter.listener = this;
        loginHelper = new LoginHelper(this);
        binding.setPresenter(loginHelper);
        binding.checkCodeBinding.codeEdit.setHint(getResources().getString(R.string.input_check_code));
        // The length filter rejects typed input beyond 6 characters.
        binding.checkCodeBinding.codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // The watchers on the mobile, invite and code fields each recompute the
        // register button state after an edit.
        binding.mobileInput.addTextChangedListener(new RegisterNameWatcher(this));
        binding.inviteCodeInput.addTextChangedListener(new RegisterPhoneWatcher(this));
        binding.checkCodeBinding.codeEdit.addTextChangedListener(new RegisterCodeWatcher(this));
        new TitleBar(this).setBackActivity(this).setTitle(getResources().getString(R.string.register));
    }

    /**
     * A field counts as empty when either its Editable or its string is empty per StringUtils. The
     * button changes only when the computed state differs; e.g. filling all three fields while the
     * button is disabled enables it.
     */
    public final void updateSubmitState() {
        boolean names = StringUtils.isEmpty(binding.mobileInput.getText())
                || StringUtils.isEmpty(binding.mobileInput.getText().toString());
        boolean phone = StringUtils.isEmpty(binding.inviteCodeInput.getText())
                || StringUtils.isEmpty(binding.inviteCodeInput.getText().toString());
        boolean code = StringUtils.isEmpty(binding.checkCodeBinding.codeEdit.getText())
                || StringUtils.isEmpty(binding.checkCodeBinding.codeEdit.getText().toString());
        boolean enabled = !names && !phone && !code;
        if (binding.registerButton.isEnabled() != enabled) {
            binding.registerButton.setEnabled(enabled);
        }
    }

    @Override
    public final void onSendCode() {
        // No loading dialog is shown here, and RegisterVerifyCallback closes none.
        VerifyModel verifyModel = new VerifyModel();
        verifyModel.from_msg = "register";
        verifyModel.type = "sms";
        // The number is sent untrimmed; SendCodeClickListener has already checked its length and
        // the leading 1.
        verifyModel.mobile = binding.mobileInput.getText().toString();
        dependencies.verifyIdentity(verifyModel, new RegisterVerifyCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the same shared request tags as the login screen, login requests included.
        LoginHelper.cancelPendingRequests();
    }

}
