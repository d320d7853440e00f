/*
 * Decides where the app goes at launch and opens the main, login and search screens. A first
 * launch goes to the guide. Later launches go to login when no token is set, and otherwise to the
 * main screen; from the splash screen, the main screen waits for home data loaded through the
 * presenter and HomeInfosCallback.
 */
package com.ralnorel.mall.data.nav;

import android.app.Activity;
import android.content.Intent;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.guide.GuideActivity;
import com.ralnorel.mall.presentation.modules.launch.SplashActivity;
import com.ralnorel.mall.presentation.modules.login.LoginActivity;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.search.SearchActivity;

public final class Navigator {
    public static void navigateOnLaunch(Activity launchActivity) {
        // The flag is written as true before the guide opens, so the guide appears only on the
        // first launch.
        Boolean isNotFirst = PrefsUtils.getBoolean2(launchActivity, "isNotFirst", false);
        if (isNotFirst) {
            navigateAfterSplash(launchActivity);
        } else {
            PrefsUtils.putBoolean(launchActivity, "isNotFirst", true);
            launchActivity.startActivity(new Intent(launchActivity, GuideActivity.class));
            launchActivity.finish();
        }
    }

    /**
     * The home data extra is added only when present, and the caller is finished so that back does
     * not return to it.
     */
    static void openMain(Activity activity, HomeInfosModel homeInfosModel) {
        Intent intent = new Intent(activity, MainActivity.class);
        if (homeInfosModel != null) {
            intent.putExtra("homeInfosModel", homeInfosModel);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Opens search with a slide animation, passing the history key, optional flags and the
     * caller's minMoney, which defaults to 0 when the caller's intent lacks it.
     */
    public static void openSearch(String searchKey, String scCode, Activity launchActivity) {
        launchActivity.getResources().getString(R.string.shop_history_key);
        Intent intent = new Intent(launchActivity, SearchActivity.class);
        intent.putExtra("searchHistoryKey", "shopSearchHistory");
        if (!StringUtils.isEmpty(searchKey)) {
            intent.putExtra("sql_flag", "platform_items");
        }
        if (!StringUtils.isEmpty(scCode)) {
            intent.putExtra("sc_code", scCode);
        }
        // The store page and its search results carry the store minimum on to the results' cart bar.
        intent.putExtra("minMoney", launchActivity.getIntent().getDoubleExtra("minMoney", 0));
        ActivityTransitions.startWithAnimation(launchActivity, intent);
    }

    public static void navigateAfterSplash(Activity launchActivity) {
        if (!StringUtils.isEmpty((CharSequence) AppConfig.token)) {
            // A one-element array lets HomeInfosCallback fill in the loaded model, which starts as
            // null.
            HomeInfosModel[] homeInfosModes = new HomeInfosModel[1];
            homeInfosModes[0] = null;
            if (launchActivity instanceof SplashActivity) {
                SplashActivity splashActivity = (SplashActivity) launchActivity;
                // Only a SplashActivity has the presenter that loads home data; the main screen
                // opens from the callback once the load succeeds or fails.
                splashActivity.presenter.loadHomeInfos(1, new HomeInfosCallback(homeInfosModes, launchActivity));
            } else {
                openMain(launchActivity, homeInfosModes[0]);
            }
        } else {
            openLogin(launchActivity);
        }
    }

    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
