/*
 * Click handler for the receive screen's confirm button. It opens LiangdouActivity with the shared
 * transition animation and passes no extras.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.liangdou.LiangdouActivity;

/**
 * The activity serves as both the intent's context and the launcher.
 */
final class LiangdouClickListener implements View.OnClickListener {
    final OrderConfrimReceiveActivity activity;

    LiangdouClickListener(OrderConfrimReceiveActivity orderConfrimReceiveActivity) {
        this.activity = orderConfrimReceiveActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, LiangdouActivity.class);
        ActivityTransitions.startWithAnimation(this.activity, intent);
    }
}
