/*
 * Receives the result of the splash screen's home data load and opens the main screen either way.
 * On success the result is first stored in the shared one-slot array; on failure the slot's
 * current value, null as Navigator sets it, is passed on.
 */
package com.ralnorel.mall.data.nav;

import android.app.Activity;

import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.domain.ResultCallback;

final class HomeInfosCallback implements ResultCallback {
    final HomeInfosModel[] models;
    final Activity activity;

    HomeInfosCallback(HomeInfosModel[] models, Activity activity) {
        super();
        this.models = models;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        this.models[0] = (HomeInfosModel) t;
        Navigator.openMain(activity, models[0]);
    }

    @Override
    public void onFailure(String error) {
        Navigator.openMain(activity, models[0]);
    }

}
