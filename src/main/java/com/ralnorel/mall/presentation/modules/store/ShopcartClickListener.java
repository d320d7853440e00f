/*
 * Opens ShopcartActivity from the product list's cart shortcut through
 * ActivityTransitions.startWithAnimation, using the fragment's host activity as the starting
 * context. The fragment shows that shortcut only for searches without a store code.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.shopcart.ShopcartActivity;

final class ShopcartClickListener implements View.OnClickListener {
    final StoreProductListFragment fragment;

    ShopcartClickListener(StoreProductListFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ShopcartActivity.class);
        ActivityTransitions.startWithAnimation(fragment.getActivity(), intent);
    }
}
