/*
 * Holds CartProductAdapter's header row, as createHeaderViewHolder creates it. It binds
 * OrderConfirmHeaderBinding and gives it a ConfirmArgs handler built once from the adapter's
 * context and orderInfo. bindHeaderViewHolder then sets the order info on each bind.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnorel.mall.binding.OrderConfirmHeaderBinding;
import com.ralnorel.mall.presentation.modules.shopcart.dialog.ConfirmArgs;

public final class FooterHolder extends RecyclerView.ViewHolder {
    final CartProductAdapter adapter;
    OrderConfirmHeaderBinding binding;

    public FooterHolder(CartProductAdapter cartProductAdapter, View view) {
        super(view);
        this.adapter = cartProductAdapter;
        this.binding = (OrderConfirmHeaderBinding) android.databinding.DataBindingUtil.bind(view);
        this.binding.setHandler(new ConfirmArgs(cartProductAdapter.context, cartProductAdapter.orderInfo));
    }
}
