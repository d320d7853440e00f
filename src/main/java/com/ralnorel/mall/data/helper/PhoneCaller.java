package com.ralnorel.mall.data.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls: call places the call straight away, dial opens the dialer with the number.
 */
public final class PhoneCaller {
    private PhoneCaller() {
    }

    public static void call(Context context, Uri uri) {
        start(context, new Intent(Intent.ACTION_CALL, telUri(uri)));
    }

    public static void dial(Context context, Uri uri) {
        start(context, new Intent(Intent.ACTION_DIAL, telUri(uri)));
    }

    /** Some callers pass the bare number; the phone apps need the "tel:" scheme. */
    private static Uri telUri(Uri uri) {
        if (uri != null && uri.getScheme() == null) {
            return Uri.parse("tel:" + uri.toString());
        }
        return uri;
    }

    private static void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // No phone app, or the call permission is missing.
            e.printStackTrace();
        }
    }
}
