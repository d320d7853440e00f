/*
 * Starts LiangdouDetailActivity from the header's detail link, using the shared transition
 * animation. It passes no extras, because the detail screen loads its own data in onCreate.
 */
package com.ralnorel.mall.presentation.modules.liangdou.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.liangdou.LiangdouDetailActivity;

final class OpenDetailClickListener implements View.OnClickListener {
    final LiangdouAdapter adapter;

    OpenDetailClickListener(LiangdouAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context2, LiangdouDetailActivity.class);
        ActivityTransitions.startWithAnimation((Activity)adapter.context2, intent);

    }
}
