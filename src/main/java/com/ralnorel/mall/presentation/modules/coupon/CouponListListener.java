/*
 * Declares no methods; CouponListFragment only keeps one in a field, which it clears in onDetach.
 */
package com.ralnorel.mall.presentation.modules.coupon;

public interface CouponListListener {
}
