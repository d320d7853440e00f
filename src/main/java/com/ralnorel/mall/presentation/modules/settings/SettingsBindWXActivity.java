/*
 * Shows the layout for binding WeChat only, and as a plain AppCompatActivity it has no
 * BaseActivity dependencies.
 */
package com.ralnorel.mall.presentation.modules.settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralnorel.mall.R;

public class SettingsBindWXActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_bind_wx_activity);
    }
}
