/*
 * Bound as the layout presenter of both the login and the register screen. Each constructor sets
 * only one of activity and registerActivity. sendVoiceCode checks whether activity is non-null to
 * choose the phone field, the from_msg value and the AppAction to use. The class also holds the
 * two social auth listeners and a static method that cancels the tagged requests on the shared
 * Volley queue.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.text.TextUtils;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.VerifyModel;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.domain.AppAction;
import com.umeng.socialize.UMAuthListener;

public final class LoginHelper {
    /**
     * Supplies the cancel and error toasts that LoginAuthListener delegates to.
     */
    UMAuthListener toastAuthListener = new ToastAuthListener(this);
    /**
     * On completion it logs in with the returned union id through activity.verifyUseCase.
     */
    public UMAuthListener authListener = new LoginAuthListener(this);
    public RegisterActivity registerActivity;
    public LoginActivity activity;

    public LoginHelper(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public LoginHelper(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    /**
     * Called from both screens' onDestroy. Each call drops every pending request carrying these
     * tags, not only that screen's.
     */
    public static void cancelPendingRequests() {
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Login.login");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Login.wxLogin");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Region.region");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Region.addMsg");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Login.getVerify");
    }

    /**
     * The view goes to VoiceCodeCallback, which uses its context for the result toast.
     */
    private void requestVoiceCode(final View view, VerifyModel verifyModel, AppAction verifyUseCase) {
        verifyUseCase.verifyIdentity(verifyModel, new VoiceCodeCallback(this, view));

    }

    public final void sendVoiceCode(final View view) {
        // A second tap in quick succession is ignored, so a burst of taps requests one voice code.
        if (!FastClickUtils.isFastDoubleClick()) {
            final VerifyModel verifyModel = new VerifyModel();
            verifyModel.type = "voice";
            if (activity != null) {
                // This is a provisional value; the trimmed text replaces it only when validation
                // passes.
                verifyModel.mobile = activity.binding.phoneEdit.getText().toString();
                // The length and prefix checks run on the trimmed text, which is the number
                // actually sent.
                if (TextUtils.isEmpty(activity.binding.phoneEdit.getText()) || (StringUtils.isEmpty(activity.binding.phoneEdit.getText().toString()) || (activity.binding.phoneEdit.getText().toString().trim().length() < 11 || !activity.binding.phoneEdit.getText().toString().trim().startsWith("1")))) {
                    activity.binding.phoneEdit.setError("请先输入正确的手机号码");
                } else {
                    // Example: " 13812345678" trims to 11 characters starting with 1, so
                    // "13812345678" is sent.
                    verifyModel.mobile = activity.binding.phoneEdit.getText().toString().trim();
                    verifyModel.from_msg = "login";
                    // VoiceCodeCallback closes this dialog on either outcome.
                    LoadingDialogUtil.showLoading(activity);
                    requestVoiceCode(view, verifyModel, activity.verifyUseCase);
                }
            } else {
                // Register branch: it runs the same checks on mobileInput, but sends from_msg
                // register through authService.
                verifyModel.mobile = registerActivity.binding.mobileInput.getText().toString();
                if (TextUtils.isEmpty(registerActivity.binding.mobileInput.getText()) || (StringUtils.isEmpty(registerActivity.binding.mobileInput.getText().toString()) || (registerActivity.binding.mobileInput.getText().toString().trim().length() < 11 || !registerActivity.binding.mobileInput.getText().toString().trim().startsWith("1")))) {
                    registerActivity.binding.mobileInput.setError("请先输入正确的手机号码");
                } else {
                    verifyModel.mobile = registerActivity.binding.mobileInput.getText().toString().trim();
                    verifyModel.from_msg = "register";
                    LoadingDialogUtil.showLoading(registerActivity);
                    requestVoiceCode(view, verifyModel, registerActivity.authService);
                }
            }
        }
    }
}
