/*
 * Store screen that reloads its view from the extras of a newly delivered intent.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.content.Intent;

public class SearchProductResultActivity extends StoreBaseActivity {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        loadIntentData();
    }
}
