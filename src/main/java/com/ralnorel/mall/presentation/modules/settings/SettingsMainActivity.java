/*
 * Main settings screen. It creates a DownloadPresenter tied to this view and builds
 * SettingsMainModule with the repository, the activity and that presenter, binding the module as
 * the layout presenter. It also shows the app version. The presenter follows the activity
 * lifecycle through resume and destroy.
 */
package com.ralnorel.mall.presentation.modules.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.SettingsMainBinding;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.launch.presenter.DownloadPresenter;
import com.ralnorel.mall.presentation.modules.launch.presenter.SplashView;
import com.ralnorel.mall.presentation.widget.TitleBar;

public class SettingsMainActivity extends BaseActivity implements SplashView {

    SettingsMainBinding binding;
    DownloadPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.settings_main_activity);
        presenter = new DownloadPresenter(this);
        presenter.attachView(this);
        // Set right after attachView, before any update check can start.
        presenter.dismissOnFinish = true;

        new TitleBar(this).setBackActivity(this).setTitle("设置");

        // The module hands the same presenter to SettingsItemListener and the repository to
        // LogoutAction.
        SettingsMainModule module = new SettingsMainModule(dependencies, this, presenter);
        binding.setPresenter(module);
        // For example, versionName "2.3" is shown as "V2.3".
        binding.versionText.setText("V" + AppConfig.versionName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter together with the screen it was attached to.
        presenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }
}
