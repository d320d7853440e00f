/*
 * Runs the launch flow: it binds the layout, takes the shared AppAction, attaches a
 * DownloadPresenter and asks the server about versions. The result comes back through the
 * UpdateListener callbacks. Up-to-date and patch results navigate on. An optional update downloads
 * in the background while the app navigates, and a forced update stays here. Errors show the
 * network error layout, whose buttons retry or open Wi-Fi settings.
 */
package com.ralnorel.mall.presentation.modules.launch;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.LaunchActivitySplashBinding;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.nav.Navigator;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.launch.presenter.DownloadPresenter;
import com.ralnorel.mall.presentation.modules.launch.presenter.SplashView;
import com.ralnorel.mall.presentation.modules.launch.presenter.UpdateListener;
import com.ralnorel.mall.presentation.modules.patch.DownloadPatchService;

/**
 * The launcher: checks the version (Bll.Mall.Options.Init.init), offers an update, then goes on to
 * the guide (first run), login (no token) or the main tabs with home page 1 loaded.
 */
public class SplashActivity extends BaseActivity implements UpdateListener, SplashView, View.OnClickListener {
    /** Read by Navigator.navigateAfterSplash to load home page 1 before the main tabs open. */
    public AppAction presenter;
    public LaunchActivitySplashBinding binding;
    DownloadPresenter downloadPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.launch_activity_splash);
        presenter = dependencies;
        downloadPresenter = new DownloadPresenter(this);
        // Attaching registers the presenter on EventBus, so a download started later can be
        // matched to its completion broadcast.
        downloadPresenter.attachView(this);
        binding.netErrorLayout.retryButton.setOnClickListener(this);
        binding.netErrorLayout.checkNetButton.setOnClickListener(this);
        checkVersion();
    }

    @Override
    public void onDestroy() {
        // A started download keeps its presenter registered, so the finished apk is still offered.
        if (downloadPresenter.downloadId == -1) {
            // downloadId stays -1 when nothing was enqueued, and only then is the presenter
            // unregistered.
            downloadPresenter.destroy();
        }
        super.onDestroy();
    }

    /** Asks the server whether an update or patch exists; the answer comes to this UpdateListener. */
    void checkVersion() {
        // The error layout is hidden first, so a retry clears the old failure until a new error
        // shows it again.
        binding.netErrorLayout.getRoot().setVisibility(View.GONE);
        // This activity is passed as both context and listener, along with the installed version
        // code, the platform string and the current patch version.
        presenter.checkPatchVersion(this, AppConfig.versionCode, "ANDROID", AppConfig.version, this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.netErrorLayout.retryButton) {
            checkVersion();
        } else if (v == binding.netErrorLayout.checkNetButton) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    @Override
    public void appUpToDate() {
        Navigator.navigateOnLaunch(this);
    }

    @Override
    public void patchUpToDate(String patch) {
        // An empty or missing patch path skips the service, and navigation happens either way.
        if (!StringUtils.isEmpty(patch)) {
            Intent intent = new Intent(this, DownloadPatchService.class);
            intent.putExtra("patchPath", patch);
            intent.putExtra("patchVersion", AppConfig.version);
            startService(intent);
        }
        Navigator.navigateOnLaunch(this);
    }

    @Override
    public void showForcedUpdate(String url) {
        // A forced update keeps the loading dialog up after the download ends and does not
        // navigate, so the user stays on this screen.
        downloadPresenter.dismissOnFinish = false;
        downloadPresenter.start(true, url);
    }

    @Override
    public void showOptionalUpdate(String url) {
        // The download keeps running while the app moves on; with dismissOnFinish left false, no
        // dialog shows.
        downloadPresenter.start(false, url);
        Navigator.navigateOnLaunch(this);
    }

    @Override
    public void onError(String msg) {
        showRetry(msg);
    }

    @Override
    public void onConnectionError(String msg) {
        showRetry(msg);
    }

    void showRetry(String msg) {
        binding.netErrorLayout.getRoot().setVisibility(View.VISIBLE);
        // Both error kinds share this path, and the toast appears only for a non-empty message.
        if (!StringUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }
}
