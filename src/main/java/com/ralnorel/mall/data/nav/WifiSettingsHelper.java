/*
 * Package-private click listener that starts the system Wi-Fi settings screen with the
 * WIFI_SETTINGS action from its stored activity.
 */
package com.ralnorel.mall.data.nav;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class WifiSettingsHelper implements View.OnClickListener {
    WifiSettingsHelper(Activity activity) {
        super();
        this.activity = activity;
    }

    final Activity activity;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        activity.startActivity(intent);
    }
}
