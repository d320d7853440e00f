package com.ralnorel.mall.presentation.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnorel.mall.TestBackend;
import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.model.VerifyModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.server.MallServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

/** Shared steps of the tests: backend, login, AppAction calls, waiting, started screens, finding views. */
public final class TestSupport {
    public static final String MOBILE = "13800000001";

    private TestSupport() {
    }

    public static AppApplication app() {
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    public static AppAction action() {
        return app().dependencies;
    }

    public static MallServer loggedIn() {
        return loggedIn(MOBILE);
    }

    /** Starts the backend stand-in and logs the user in through the app's own calls (code, login, saveToken). */
    public static MallServer loggedIn(String mobile) {
        MallServer server = TestBackend.start();
        VerifyModel verify = new VerifyModel();
        verify.mobile = mobile;
        verify.type = verify.smsType;
        verify.from_msg = verify.from_login;
        call(cb -> action().verifyIdentity(verify, cb));
        String answer = (String) call(cb -> action().loginWithSmsCode(mobile, server.lastCode(mobile), cb));
        String token = JsonUtils.getStringFromJson(answer, "token", null);
        assertNotNull("login answer without token: " + answer, token);
        AppConfig.saveToken(token, app());
        return server;
    }

    /** Orders one bag of rice from store S001 through the app's own calls; returns {b2b_code, op_code}. */
    public static String[] placeOrder() {
        com.ralnorel.mall.data.model.ProductRequestModel line = new com.ralnorel.mall.data.model.ProductRequestModel();
        line.number = 1;
        line.sic_code = "I1001";
        line.price = 52.0;
        List<com.ralnorel.mall.data.model.ProductRequestModel> cart = new ArrayList<>();
        cart.add(line);
        call(cb -> action().checkShoppingCart("S001", cart, cb));
        List<String> codes = new ArrayList<>();
        codes.add("I1001");
        com.ralnorel.mall.data.model.OrderConfirmInfoModel info = (com.ralnorel.mall.data.model.OrderConfirmInfoModel)
                call(cb -> action().confirmOrderInfo("S001", codes, "", "", "", cb));
        com.ralnorel.mall.data.model.AddOrderModel order = (com.ralnorel.mall.data.model.AddOrderModel)
                call(cb -> action().addOrder("S001", info.address_list.id, "DELIVERY", "ONLINE", "", "", "NO", codes, cb));
        return new String[]{order.b2b_code, order.op_code};
    }

    /** Adds a (not default) address in 广东省 for the logged-in user through the app's own call. */
    public static void saveAddress(String name, String mobile, String city, String district, String place, String detail) {
        com.ralnorel.mall.data.model.AddressModel.Address a = new com.ralnorel.mall.data.model.AddressModel.Address();
        a.real_name = name;
        a.mobile = mobile;
        a.province = "广东省";
        a.city = city;
        a.district = district;
        a.location_address = place;
        a.address = detail;
        a.is_default = "NO";
        call(cb -> action().saveAddress(a, cb));
    }

    /** What one action hands its callback: its success value or a failure message. */
    public static final class Result<T> implements ResultCallback<T> {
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

    public static <T> T ok(Result<T> r) {
        waitFor(() -> r.done);
        assertTrue("failed: " + r.error, r.error == null);
        return r.data;
    }

    public static String failure(Result<?> r) {
        waitFor(() -> r.done);
        assertTrue("expected a failure", r.error != null);
        return r.error;
    }

    /** Runs one AppAction call and waits for its answer; a failure fails the test. */
    public static Object call(Consumer<ResultCallback> call) {
        Result<Object> r = new Result<>();
        call.accept(r);
        Object o = ok(r);
        return o == null ? "" : o;
    }

    /** Lets the main looper run until the condition holds (Volley answers arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > deadline) {
                    fail("timed out waiting");
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the one-second double-click guard pass: it reads the wall clock, so both clocks move on. */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The list row (a RecyclerView child) that holds the given view: the part a tap on it reaches. */
    public static View row(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Waits for the next activity the given one starts. */
    public static Intent nextStarted(Activity activity) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    public static String className(Intent intent) {
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** A person's pause between taps: guarded buttons ignore a second tap within a second. */
    public static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown dialog's window, once it holds the given text. */
    public static View dialogWith(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Every shown TextView under root whose text contains the given text. */
    public static List<TextView> textViews(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    /** The shown view whose whole text is the given label (a button, a row title). */
    public static TextView labelled(View root, String label) {
        for (TextView v : textViews(root, label)) {
            if (v.getText().toString().equals(label)) {
                return v;
            }
        }
        throw new AssertionError("no view labelled " + label);
    }

    public static boolean shows(View root, String text) {
        return !textViews(root, text).isEmpty();
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, found);
            }
        }
    }
}
