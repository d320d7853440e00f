/*
 * Turns a coupon banner reply into a CouponInfo event on the default EventBus. It reads img, type
 * and url from the raw response JSON, with fallbacks of empty text, "none" and empty text. Network
 * errors are dropped silently.
 */
package com.ralnorel.mall.domain;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.network.volley.NetListener;
import com.ralnorel.mall.presentation.modules.home.CouponInfo;

import org.greenrobot.eventbus.EventBus;

class CouponBannerCallback implements NetListener {
    final AppActionImpl appAction;

    CouponBannerCallback(AppActionImpl appAction) {
        this.appAction = appAction;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResponse(Object response) {
        String res = response.toString();
        String imgUrl = JsonUtils.getStringFromJson(res, "img", "");
        String type = JsonUtils.getStringFromJson(res, "type", "none");
        String url = JsonUtils.getStringFromJson(res, "url", "");
        // A reply with no image posts nothing, so subscribers only ever receive a banner that has
        // an image URL. For example, type "none" with an empty img produces no event.
        if (!StringUtils.isEmpty(imgUrl)) {
            CouponInfo couponInfo = new CouponInfo();
            couponInfo.imageUrl = imgUrl;
            couponInfo.type = type;
            couponInfo.url = url;
            EventBus.getDefault().post(couponInfo);
        }
    }
}
