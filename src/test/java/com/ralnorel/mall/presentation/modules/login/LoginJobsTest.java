/*
 * Robolectric tests of LoginActivity against the test backend. They cover SMS-code login, the
 * answer that sends a user to address completion, the phone and code checks, the voice code, and
 * WeChat login and its cancel. requestCode is the shared first step: it enters a phone, requests a
 * code and waits for the countdown. It then copies the code the server recorded for that phone
 * into the code field. The WeChat test sets the "wechat.unionid" system property; tearDown clears
 * it after every test so it cannot reach another test.
 */
package com.ralnorel.mall.presentation.modules.login;

import com.ralnorel.mall.TestBackend;
import static com.ralnorel.mall.presentation.AppSteps.tap;
import static com.ralnorel.mall.presentation.base.TestSupport.className;
import static com.ralnorel.mall.presentation.base.TestSupport.nextStarted;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.map.AddressRegisterActivity;
import com.ralnorel.mall.server.MallServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @After
    public void tearDown() {
        System.clearProperty("wechat.unionid");
    }

    /**
     * Returns a LoginActivity whose phone and code fields are filled, ready for the login tap.
     */
    private static LoginActivity requestCode(MallServer server, String mobile) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.binding.phoneEdit.setText(mobile);
        tap(a.binding.sendCodeButton);
        // The button's text ends with the countdown's suffix only after the code request has been
        // accepted.
        waitFor(() -> a.binding.sendCodeButton.getText().toString().endsWith("s)重新获取"));
        assertFalse("the phone is locked while a code is pending", a.binding.phoneEdit.isEnabled());
        // The code is read from what the server recorded for this phone, so the test never depends
        // on a fixed value.
        a.binding.codeEdit.setText(server.lastCode(mobile));
        TestSupport.pause();
        return a;
    }

    @Test
    public void smsCodeLoginStoresTokenAndOpensMain() {
        MallServer server = TestBackend.start();
        LoginActivity a = requestCode(server, "13800000001");
        assertTrue(a.binding.loginButton.isEnabled());
        tap(a.binding.loginButton);
        // Logging in with a valid code starts MainActivity.
        assertEquals(MainActivity.class.getName(), className(nextStarted(a)));
        assertFalse(AppConfig.token.isEmpty());
        // The token is both in AppConfig and saved in preferences under "token".
        assertEquals(AppConfig.token, PrefsUtils.getString2(a, "token", null));
        // A dialog was shown during login, and it must be closed by the time main opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void upgradeAnswerOpensAddressCompletionWithToken() {
        MallServer server = TestBackend.start();
        // This second phone number gets the answer that sends the user to address completion
        // instead of main.
        LoginActivity a = requestCode(server, "13800000002");
        tap(a.binding.loginButton);
        Intent next = nextStarted(a);
        assertEquals(AddressRegisterActivity.class.getName(), className(next));
        assertFalse(next.getBooleanExtra("add", true));
        // Address completion gets add=false and a non-empty token.
        assertFalse(next.getStringExtra("token").isEmpty());
    }

    @Test
    public void wrongPhoneOrMissingCodeStaysWithItsMessage() {
        TestBackend.start();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the phone empty, the send tap sets an error on the phone field.
        tap(a.binding.sendCodeButton);
        assertEquals("请先输入正确的手机号码", String.valueOf(a.binding.phoneEdit.getError()));
        a.binding.phoneEdit.setText("2380000000");
        // Ten digits leave the send button disabled.
        assertFalse("send-code is off below 11 digits", a.binding.sendCodeButton.isEnabled());
        // Eleven digits enable the button, but this number is still rejected on tap, so the check
        // covers more than the length.
        a.binding.phoneEdit.setText("23800000000");
        // The error is cleared first, so the assertion after the tap proves the tap set it again.
        a.binding.phoneEdit.setError(null);
        TestSupport.pause();
        tap(a.binding.sendCodeButton);
        assertEquals("请先输入正确的手机号码", String.valueOf(a.binding.phoneEdit.getError()));
        TestSupport.pause();
        tap(a.binding.loginButton);
        // A valid-length phone with no code gets the empty-code message.
        assertEquals(a.getString(com.ralnorel.mall.R.string.password_empty), ShadowToast.getTextOfLatestToast());
        a.binding.phoneEdit.setText("");
        TestSupport.pause();
        tap(a.binding.loginButton);
        // With both fields empty the phone message wins, so the phone is checked before the code.
        assertEquals(a.getString(com.ralnorel.mall.R.string.empty_phone_number), ShadowToast.getTextOfLatestToast());
        // No loading dialog is shown for input rejected on the device.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void voiceCodeIsRequested() {
        TestBackend.start();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.binding.phoneEdit.setText("13800000001");
        TestSupport.pause();
        tap(a.binding.voiceCodeText);
        // The toast appears once the voice-code request has gone out.
        waitFor(() -> "正在发送语音验证码，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wechatLoginOpensMainAndCancelStaysWithMessage() {
        TestBackend.start();
        // WeChat login must be switched on in AppConfig for the button to take effect.
        AppConfig.wechatLoginEnabled = true;
        System.setProperty("wechat.unionid", "wx-unionid-0003");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.pause();
        tap(a.binding.wechatLoginButton);
        // With a union id set, the WeChat tap logs in and opens main.
        assertEquals(MainActivity.class.getName(), className(nextStarted(a)));

        System.clearProperty("wechat.unionid");
        LoginActivity b = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The cancel callback is called directly on a LoginHelper's authListener instead of going
        // through the WeChat flow.
        new LoginHelper(b).authListener.onCancel(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, 0);
        assertEquals("get cancel", ShadowToast.getTextOfLatestToast());
        assertFalse(b.isFinishing());
        // After a cancel the screen stays and nothing is started.
        assertNull(org.robolectric.Shadows.shadowOf(b).getNextStartedActivity());
    }
}
