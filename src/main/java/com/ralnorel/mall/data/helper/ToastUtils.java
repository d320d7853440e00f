/*
 * Reuses one static Toast for every message, so a new call changes the text and duration of the
 * existing toast instead of queuing another one.
 */
package com.ralnorel.mall.data.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast tip helper.
 * 多次调用Toast显示，可以只关闭最后一次的Toast显示，而不是一直重复弹出来.
 */
public final class ToastUtils {
    private static Toast toast;

    public static void showToast(Context context, CharSequence text, int duration) {
        if (toast == null) {
            // The static Toast keeps the first caller's context, and later calls reuse it.
            toast = Toast.makeText(context, text, duration);
        } else {
            toast.setDuration(duration);
            toast.setText(text);
        }
        toast.show();
    }
}
