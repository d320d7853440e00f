/*
 * Commits the quantity dialog's input whenever the dialog closes. The text becomes
 * product.localNumber, then the row count, the ladder price and the cart are updated, in that
 * order, because each later step reads the new count.
 */
package com.ralnorel.mall.presentation.modules.store.util;

import android.content.DialogInterface;
import android.widget.TextView;

import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.modules.store.dialog.QuantityInputHolder;

final class QuantityDismissListener implements DialogInterface.OnDismissListener {
    final ProductModel product;
    final QuantityInputHolder holder;
    final TextView countView;
    final TextView priceView;
    final String source;

    QuantityDismissListener(ProductModel product, QuantityInputHolder holder, TextView countView,
                                   TextView priceView, String source) {
        this.product = product;
        this.holder = holder;
        this.countView = countView;
        this.priceView = priceView;
        this.source = source;
    }

    @Override public void onDismiss(DialogInterface dialog) {
        String inputStr = holder.inputText.getText().toString();
        // Empty input means min_num when holder.emptyAsMin is set and 0 otherwise. For example,
        // empty input with min_num 6 gives 6 or 0, and 0 later removes the product from the cart.
        // Text that is not a plain int makes Integer.parseInt throw.
        product.localNumber = holder.emptyAsMin
                ? StringUtils.isEmpty(inputStr)
                ? holder.product.min_num
                : Integer.parseInt(inputStr)
                : StringUtils.isEmpty(inputStr)
                ? 0
                : Integer.parseInt(inputStr);
        if (countView != null) {
            countView.setText("" + product.localNumber);
        }
        // 更新对应阶梯价
        StoreHelper.updateLadderPrice(product, priceView);
        StoreHelper.syncProductCart(product, source);
    }
}
