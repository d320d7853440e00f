/*
 * Forwards a click on a cart row's content area to that row's checkbox through performClick, so
 * tapping the row toggles the box and runs the box's own click listener.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.view.View;

final class CheckboxProxyListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    final CartProductHolder holder;
    CheckboxProxyListener(ShopCartAdapter adapter, CartProductHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // 代理CheckBox的点击事件
        holder.checkBox.performClick();
    }
}
