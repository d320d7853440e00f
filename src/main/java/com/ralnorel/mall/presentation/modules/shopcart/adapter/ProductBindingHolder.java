/*
 * Holds CartProductAdapter's footer row, as createFooterViewHolder creates it. It binds
 * OrderConfirmFooterBinding with a ConfirmArgs handler and links remarkInput to the adapter's
 * filterText.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.OrderConfirmFooterBinding;
import com.ralnorel.mall.presentation.modules.shopcart.dialog.ConfirmArgs;

public final class ProductBindingHolder extends RecyclerView.ViewHolder {
    final CartProductAdapter adapter;
    OrderConfirmFooterBinding binding;
    private EditText searchInput;

    public ProductBindingHolder(CartProductAdapter cartProductAdapter, View view) {
        super(view);
        this.adapter = cartProductAdapter;
        this.binding = (OrderConfirmFooterBinding) android.databinding.DataBindingUtil.bind(view);
        this.binding.setHandler(new ConfirmArgs(cartProductAdapter.context, cartProductAdapter.orderInfo));
        this.searchInput = (EditText) view.findViewById(R.id.remarkInput);
        // The watcher is added once, when the holder is created, so rebinding the row does not
        // stack extra watchers.
        this.searchInput.addTextChangedListener(new FilterTextWatcher(this, cartProductAdapter));
    }
}
