/*
 * A standalone screen hosting CartFragment, always in the back-arrow variant and with the sic_code
 * taken from the intent.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import android.content.Intent;
import android.os.Bundle;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.fragment.FragmentNavigator;
import com.ralnorel.mall.presentation.base.BaseActivity;

public class ShopcartActivity extends BaseActivity {

    private String sicCode;

    /**
     * Builds a new fragment on every call, so each new intent gets a cart carrying its own
     * sic_code.
     */
    private void loadFragment() {
        if (getIntent() != null) {
            sicCode = getIntent().getStringExtra("sic_code");
        }
        FragmentNavigator.replaceFragment(this, R.id.empty_state_page, CartFragment.newInstanceWithSicCode(sicCode), "ShopcartFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopcart_main);
        loadFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so that loadFragment reads the new intent's sic_code rather than
        // the old one.
        setIntent(intent);

        loadFragment();
    }
}
