/*
 * Drives the app under Robolectric, starting at the activity its manifest marks as LAUNCHER. It
 * builds each activity an intent names, runs the main looper until the app asks to start another,
 * and prints the visible texts of every screen as an indented tree. run owns the loop and the
 * current intent, and waitForNextActivity is what advances it; dump only reads the view tree. The
 * walk ends when nothing is started within five seconds, or after ten screens.
 */
package com.ralnorel.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test (no *Test name): run by StartApp. Starts the manifest's LAUNCHER activity, lets the
 * main looper run, and follows each activity the app starts, printing every screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Takes the first match; with no LAUNCHER activity, get(0) throws
        // IndexOutOfBoundsException.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        // The intent now has a component, which the loop needs both to load the class and to tell
        // this app's activities from outside intents.
        intent.setClassName(app, found.get(0).activityInfo.name);
        for (int screens = 0; intent != null && screens < 10; screens++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, post-create, resume and visible, so the screen is shown
            // before its tree is read.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // The next intent is fetched before printing. The dump therefore shows texts set after
            // the looper ran, such as answers that arrived meanwhile, and isFinishing reflects
            // whether the screen closed itself.
            intent = waitForNextActivity(app);
            System.out.println("== " + cls.getName() + (activity.isFinishing() ? " (finished)" : ""));
            dump(activity.getWindow().getDecorView(), 1);
            // Intents without a component cannot be loaded by Class.forName. They are printed and
            // skipped without counting toward the ten screens.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("-> " + intent);   // not an activity of this app (settings, installer...)
                intent = waitForNextActivity(app);
            }
        }
    }

    /** Runs the main looper (answers arrive from other threads) until the app starts an activity. */
    static Intent waitForNextActivity(Application app) throws InterruptedException {
        // This is wall-clock time, not looper time, so answers from background threads have real
        // time to arrive.
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // Runs tasks posted after the startActivity call, so the caller's state is settled
                // before the next screen is built.
                shadowOf(Looper.getMainLooper()).idle();
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    static void dump(View v, int depth) {
        // Only this view's own visibility is checked, and a hidden or gone view drops its whole
        // subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  ".repeat(depth) + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
