/*
 * Plain data for one coupon popup: the image to show, the action type, and the URL used when the
 * type is url.
 */
package com.ralnorel.mall.presentation.modules.home;

public final class CouponInfo {
    public String imageUrl;
    public String type;
    public String url;
}
