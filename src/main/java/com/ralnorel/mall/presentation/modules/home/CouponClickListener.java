/*
 * Handles a tap on the coupon dialog image. It always closes the dialog first. Then, unless
 * FastClickUtils reports a fast repeat, it routes by CouponInfo.type to the bean page, to the
 * personal tab through an EventBus SkipFragmentEvent, to the discount coupon page, or to a web
 * view for the URL. Because the dialog closes first, the dismiss listener runs even when the tap
 * is ignored as a repeat.
 */
package com.ralnorel.mall.presentation.modules.home;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.base.webview.BaseWebViewActivity;
import com.ralnorel.mall.presentation.modules.coupon.DiscountCouponActivity;
import com.ralnorel.mall.presentation.modules.liangdou.LiangdouActivity;
import com.ralnorel.mall.presentation.modules.main.event.SkipFragmentEvent;

final class CouponClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    final CouponInfo couponInfo;

    CouponClickListener(HomeFragment fragment, CouponInfo couponInfo) {
        this.fragment = fragment;
        this.couponInfo = couponInfo;
    }

    @Override
    public final void onClick(View v) {
        // Dismissal happens before the repeat check, so even a suppressed tap closes the dialog.
        fragment.couponDialog.dismiss();
        if (!FastClickUtils.isFastDoubleClick()) {
            // type must be non-null, because a switch on a null String throws
            // NullPointerException; "none" and unknown types only close the dialog.
            switch (couponInfo.type) {
                case "bean":
                    Intent intent = new Intent(fragment.getActivity(), LiangdouActivity.class);
                    ActivityTransitions.startWithAnimation(fragment.getActivity(), intent);
                    break;
                case "bean_and_coupon": {
                    SkipFragmentEvent event = new SkipFragmentEvent();
                    event.tabName = "personal";
                    // The event goes to the default bus; whatever subscribes to SkipFragmentEvent
                    // carries out the tab change.
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    break;
                }
                case "coupon":
                    Intent intent2 = new Intent(fragment.getActivity(), DiscountCouponActivity.class);
                    ActivityTransitions.startWithAnimation(fragment.getActivity(), intent2);
                    break;
                case "url":
                    // A null or empty URL opens nothing, although the dialog was already closed.
                    if (!StringUtils.isEmpty((CharSequence) couponInfo.url)) {
                        Intent intent3 = new Intent(fragment.getActivity(), BaseWebViewActivity.class);
                        // Passed under the key mUrl, the same key onBannerClick uses for web
                        // pages.
                        intent3.putExtra("mUrl", couponInfo.url);
                        ActivityTransitions.startWithAnimation(fragment.getActivity(), intent3);
                    }
                    break;
                case "none":
                default:
                    break;
            }
        }
    }
}
