package com.ralnorel.mall.presentation.base;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnorel.mall.TestBackend;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.server.MallServer;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

@org.robolectric.annotation.Config(application = com.ralnorel.mall.FreshStartApplication.class)
/** Shared set-up of the request-path tests: the app as it starts, against the backend stand-in. */
public abstract class CorePathTestBase {
    static MallServer server;
    AppApplication app;
    AppAction action;

    @Before
    public void startApp() {
        server = TestBackend.start();
        app = (AppApplication) RuntimeEnvironment.getApplication();
        action = app.dependencies;
    }

    /** What one action hands its callback: [success value] or a failure message. */
    static final class Result<T> implements ResultCallback<T> {
        volatile boolean done;
        volatile T data;
        volatile String error;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(String errorMessage) {
            this.error = errorMessage == null ? "null" : errorMessage;
            done = true;
        }
    }

    static void waitFor(java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) {
                fail("no answer in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T ok(Result<T> r) {
        waitFor(() -> r.done);
        assertTrue("failed: " + r.error, r.error == null);
        return r.data;
    }

    static String failure(Result<?> r) {
        waitFor(() -> r.done);
        assertTrue("expected a failure", r.error != null);
        return r.error;
    }

    /** Logs the seeded user in the way the login screen does: verify code, login, saveToken. */
    String login(String mobile) {
        com.ralnorel.mall.data.model.VerifyModel verify = new com.ralnorel.mall.data.model.VerifyModel();
        verify.mobile = mobile;
        verify.type = verify.smsType;
        verify.from_msg = verify.from_login;
        Result<String> sent = new Result<>();
        action.verifyIdentity(verify, sent);
        ok(sent);
        Result<String> login = new Result<>();
        action.loginWithSmsCode(mobile, server.lastCode(mobile), login);
        String token = com.ralnorel.mall.data.helper.JsonUtils.getStringFromJson(ok(login), "token", null);
        AppConfig.saveToken(token, app);
        return token;
    }
}
