package com.ralnorel.mall.presentation.modules;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralnorel.mall.TestBackend;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.server.MallServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Shared steps of the login, settings, address and patch tests: backend, waiting, started screens. */
public final class ModCSupport {

    private ModCSupport() {
    }

    public static MallServer backend() {
        // the app of each test starts fresh against it (FreshStartApplication)
        return TestBackend.start();
    }

    /** Logs the user in through the app's own calls (code request, then login) and stores the token. */
    public static MallServer loggedIn(String mobile) {
        MallServer server = backend();
        com.ralnorel.mall.domain.AppAction action = org.robolectric.Robolectric
                .buildActivity(com.ralnorel.mall.presentation.modules.login.LoginActivity.class).setup().get().dependencies;
        com.ralnorel.mall.data.model.VerifyModel verify = new com.ralnorel.mall.data.model.VerifyModel();
        verify.mobile = mobile;
        verify.type = "sms";
        verify.from_msg = "login";
        final Object[] answer = new Object[1];
        action.verifyIdentity(verify, new Answer(answer));
        waitUntil("the code", () -> answer[0] != null);
        answer[0] = null;
        action.loginWithSmsCode(mobile, server.lastCode(mobile), new Answer(answer));
        waitUntil("the login", () -> answer[0] != null);
        String token = com.ralnorel.mall.data.helper.JsonUtils.getStringFromJson(String.valueOf(answer[0]), "token", null);
        AppConfig.saveToken(token, RuntimeEnvironment.getApplication());
        return server;
    }

    static final class Answer implements com.ralnorel.mall.domain.ResultCallback {
        final Object[] box;

        Answer(Object[] box) {
            this.box = box;
        }

        @Override
        public void onSuccess(Object o) {
            box[0] = o == null ? "" : o;
        }

        @Override
        public void onFailure(String s) {
            throw new AssertionError(s);
        }
    }

    /** A person's pause between taps: guarded buttons ignore a second tap within a second. */
    public static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (Volley answers arrive on other threads). */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for: " + what);
    }

    /** The next screen the activity (or the application) started, waiting for it. */
    public static Intent nextStarted(final Activity activity) {
        final Intent[] found = new Intent[1];
        try {
            waitUntil("a started screen", () -> {
                found[0] = shadowOf(activity).getNextStartedActivity();
                if (found[0] == null) {
                    found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                return found[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
        }
        return found[0];
    }

    public static String className(Intent intent) {
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    public static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Clicks the first view under root showing this text (a dialog's or sheet's button); false if none. */
    public static boolean clickText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The latest dialog's window, once one with this text shows. */
    public static android.view.View dialogWith(String text) {
        final android.view.View[] root = new android.view.View[1];
        waitUntil("a dialog with " + text, () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            root[0] = d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
            return root[0] != null && hasText(root[0], text);
        });
        return root[0];
    }

    private static boolean hasText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && String.valueOf(((android.widget.TextView) v).getText()).contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
