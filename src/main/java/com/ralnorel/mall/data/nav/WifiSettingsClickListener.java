/*
 * Public click listener that opens the system Wi-Fi settings screen through the WIFI_SETTINGS
 * action, started from the activity given at construction.
 */
package com.ralnorel.mall.data.nav;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class WifiSettingsClickListener implements View.OnClickListener {
    public WifiSettingsClickListener(Activity activity) {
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
