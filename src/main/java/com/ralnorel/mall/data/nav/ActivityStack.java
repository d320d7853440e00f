/*
 * Holds one shared list of activities and offers bulk finishing and a lookup over it. No method
 * here adds or removes entries: callers fill the public list, and each method walks it in
 * insertion order.
 */
package com.ralnorel.mall.data.nav;

import android.app.Activity;

import com.ralnorel.mall.presentation.modules.login.LoginActivity;
import com.ralnorel.mall.presentation.modules.main.MainActivity;

import java.util.LinkedList;
import java.util.List;

public final class ActivityStack {
    private static ActivityStack instance = new ActivityStack();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }


    public List<Activity> activities = new LinkedList<>();

    /**
     * Calls finish only on activities that are not already finishing; the result is always true.
     */
    public final Boolean finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        return true;
    }

    /**
     * instanceof also spares subclasses of LoginActivity.
     */
    public final void finishAllExceptLogin() {
        for (Activity activity : activities) {
            if ((activity instanceof LoginActivity))
                continue;
            if (!activity.isFinishing())
                activity.finish();
        }
    }

    public final void finishAllExceptMain() {
        for (Activity activity : activities) {
            if ((activity instanceof MainActivity))
                continue;
            if (!activity.isFinishing())
                activity.finish();
        }
    }

    /**
     * A MainActivity counts even if it is already finishing.
     */
    public final boolean isMainActivityRunning() {
        for (Activity activity : activities) {
            if ((activity instanceof MainActivity))
                return true;
        }
        return false;
    }
}
