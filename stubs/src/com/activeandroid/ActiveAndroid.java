// Stand-in for ActiveAndroid (com.activeandroid.ActiveAndroid), a small ORM over the platform's SQLite:
// initialize opens the app's database (name from the manifest meta-data AA_DB_NAME, else "Application.db"),
// dispose closes it.
package com.activeandroid;

import android.content.Context;

public final class ActiveAndroid {
    private ActiveAndroid() {
    }

    public static void initialize(Context context) {
        Cache.initialize(context);
    }

    public static void dispose() {
        Cache.dispose();
    }
}
