package com.ralnorel.mall.presentation.modules.launch.presenter;

/**
 * The screen a DownloadPresenter reports to.
 */
public interface SplashView {
    void showToast(String message);
}
