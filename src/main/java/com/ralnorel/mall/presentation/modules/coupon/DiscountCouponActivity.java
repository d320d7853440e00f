/*
 * Hosts the coupon screen as a ViewPager of CouponListFragment pages linked to a tab layout. The
 * amount extra chooses the mode: above zero, it shows one selection page plus a button that clears
 * the cart's coupon; otherwise it shows three browsing pages filtered by status.
 */
package com.ralnorel.mall.presentation.modules.coupon;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.DiscountCouponActivityBinding;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;

public class DiscountCouponActivity extends BaseActivity {

    DiscountCouponActivityBinding binding;
    private double couponAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.discount_coupon_activity);
        new TitleBar(this).setBackActivity(this).setTitle(getResources().getString(R.string.a_coupons));

        // A missing extra gives -1, so callers that pass no amount, such as
        // PersonalMenu.openCoupons, get browsing mode; an amount of 0 does too.
        couponAmount = getIntent().getDoubleExtra("amount", -1);
        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.Creator pages = com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.with(this);
        // 数据
        Bundle data = new Bundle();
        if (couponAmount > 0) {
            // The amount travels as the status text (for example, 25.5 becomes "25.5"), and
            // isSelected switches the fragment to exchangeCoupon.
            data.putString("status", "" + couponAmount);
            data.putBoolean("isSelected", true);
            pages.add("可用", CouponListFragment.class, data);
            binding.tabLayout.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.btnSubmit.setOnClickListener(new UnselectCouponListener(this));
        } else {
            // Each page gets its own new Bundle, so no page's arguments are written to after being
            // added.
            data = new Bundle();
            data.putString("status", "ALL");
            pages.add("全部", CouponListFragment.class, data);

            data = new Bundle();
            data.putString("status", "ENABLE");
            pages.add("可用", CouponListFragment.class, data);

            data = new Bundle();
            data.putString("status", "INVALID");
            pages.add("未生效", CouponListFragment.class, data);
        }

        // 设置适配器
        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter pageAdapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(getSupportFragmentManager(), pages.create());
        binding.viewPager.setAdapter(pageAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
