package com.ralnorel.mall.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
        idle();   // a dialog given its content after show() is laid out in the next frame
        View v = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, v);
        tap(v);
    }

    /**
     * A user's tap on v: fails unless v is shown, has a size and its middle lies inside its window, then touches
     * that middle through the window, so the touch reaches whatever a user would hit there.
     */
    public static void tap(View v) {
        idle();   // what was just shown is laid out first
        assertTrue("not shown: " + v, v.isShown());
        assertTrue("no size: " + v, v.getWidth() > 0 && v.getHeight() > 0);
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        assertTrue("outside the window (" + x + "," + y + "): " + v,
                x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        // and not cut off there by a list or scroll view that holds it
        android.graphics.Rect seen = new android.graphics.Rect();
        int[] screen = new int[2];
        v.getLocationOnScreen(screen);
        assertTrue("middle not in sight: " + v, v.getGlobalVisibleRect(seen)
                && seen.contains(screen[0] + v.getWidth() / 2, screen[1] + v.getHeight() / 2));
        picture(window);
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Brings v into its scrolling parent's view, as a user's swipe would. */
    public static void reveal(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
    }

    private static int pictures;

    /**
     * With -Dmall.shots=DIR (and -Drobolectric.graphicsMode=NATIVE), saves what the window shows before each tap
     * as DIR/TestClass.testMethod-N.png, to look at the screens a test goes through.
     */
    public static void picture(View window) {
        String dir = System.getProperty("mall.shots");
        if (dir == null || window.getWidth() == 0 || window.getHeight() == 0) return;
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(bm));
        String name = "window";
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (e.getClassName().endsWith("Test")) {
                name = e.getClassName().substring(e.getClassName().lastIndexOf('.') + 1) + "." + e.getMethodName();
                break;
            }
        }
        new java.io.File(dir).mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(dir + "/" + name + "-" + (++pictures) + ".png")) {
            bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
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
