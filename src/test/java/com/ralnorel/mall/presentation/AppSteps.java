package com.ralnorel.mall.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnorel.mall.data.helper.FastClickUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** Steps the screen tests share: let the main looper run, wait for a started activity, find texts. */
public final class AppSteps {
    private AppSteps() {
    }

    /** Runs the main looper for one frame (data bindings and list layouts wait for the next frame). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
        try {
            Thread.sleep(10);
        } catch (InterruptedException ignored) {
        }
    }

    /** FastClickUtils keeps the last tap in a static; a tap from an earlier test must not count. */
    public static void forgetTaps() {
        try {
            java.lang.reflect.Field f = FastClickUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (!Boolean.TRUE.equals(condition.call())) {
                if (System.currentTimeMillis() > deadline) fail("timed out waiting");
                idle();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start an activity (of the given class, if not null). */
    public static Intent next(Class<?> expected) {
        final Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (expected != null) assertEquals(expected.getName(), i[0].getComponent().getClassName());
        return i[0];
    }

    public static void click(Dialog dialog, String label) {
        View v = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, v);
        v.performClick();
        idle();
    }

    /** The first shown TextView under v whose text contains label. */
    public static TextView find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(label)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** All shown texts under v. */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The first view of the given type under v. */
    public static <T extends View> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = firstOf(((android.view.ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** A horizontal drag of a finger over ms milliseconds, its events given to target (a view's or an activity's dispatchTouchEvent). */
    public static void swipe(java.util.function.Predicate<android.view.MotionEvent> target, float fromX, float toX, float y, long ms) {
        long t = android.os.SystemClock.uptimeMillis();
        target.test(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            target.test(android.view.MotionEvent.obtain(t, t + ms * i / 10, android.view.MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, y, 0));
        }
        target.test(android.view.MotionEvent.obtain(t, t + ms, android.view.MotionEvent.ACTION_UP, toX, y, 0));
        idle();
    }
}
