package com.ralnorel.mall.data.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Small steps on an activity before it hands over to another app. */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    /** Closes the soft keyboard of the focused view, so it is not left open behind the other app. */
    public static void prepare(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
