/*
 * Classifies the active network from ConnectivityManager as one of four strings and derives a
 * connected check from it. A null context, a missing service, no active network and a network that
 * is not connected all give DISCONNECT. For each of those cases, isConnected and
 * isNetworkConnected return false.
 */
package com.ralnorel.mall.data.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state. BaseRequest serves cached data instead of sending while the state is
 * "disconnect".
 */
public final class NetworkUtils {
    public static final String DISCONNECT = "disconnect";

    private NetworkUtils() {
    }

    /** "wifi", "mobile", "other" or "disconnect". */
    public static String getNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return DISCONNECT;
        }
        // Any type other than wifi or mobile, such as ethernet, maps to "other", which still
        // counts as connected.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        return "other";
    }

    public static boolean isConnected(Context context) {
        return !DISCONNECT.equals(getNetworkState(context));
    }

    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
