/*
 * Handles uncaught exceptions for the whole process: it saves the shopping cart, finishes every
 * tracked activity, and then hands the crash on to the previous handler. A single eager instance
 * holds two public fields, context and defaultHandler, which must be set before a crash arrives.
 */
package com.ralnorel.mall.data.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralnorel.mall.data.nav.ActivityStack;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import java.io.File;

@SuppressLint("SimpleDateFormat")
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance = new CrashHandler();

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public Context context;

    public Thread.UncaughtExceptionHandler defaultHandler;

    private static final String logDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + File.separator + "ralnorel_mall";

    /**
     * Before delegating, the cart is saved as JSON in prefs "fenriren" under "shopcartDatas".
     * The save is skipped when context is unset. defaultHandler must be assigned beforehand,
     * because it is always called.
     */
    @Override
    public final void uncaughtException(Thread thread,
                                        Throwable throwable) {
        // The cart is read from ShopcartManager's static stores and serialized with Gson on the
        // crashing thread.
        String shopcartDatas = new Gson()
                .toJson(ShopcartManager.getStores());
        final String key = "shopcartDatas";
        Context context = this.context;
        if ((context != null) && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = context.getSharedPreferences("fenriren", Context.MODE_PRIVATE).edit();
            editor.putString(key, shopcartDatas);
            // commit writes synchronously, so the cart reaches storage before the default handler,
            // which can end the process, runs.
            editor.commit();
        }
        ActivityStack.getInstance().finishAll();
        defaultHandler.uncaughtException(thread, throwable);
    }

}
