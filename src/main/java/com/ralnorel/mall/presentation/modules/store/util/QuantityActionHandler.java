/*
 * Handles the quantity dialog's plus and minus actions for one product. Each action changes
 * product.localNumber in place and writes the new count into the dialog's input field, with the
 * cursor at the end. StoreHelper.showQuantityDialog installs it as the holder's change listener,
 * and the text written here is what the dismiss listener later parses back into the count.
 */
package com.ralnorel.mall.presentation.modules.store.util;

import android.app.Activity;
import android.widget.EditText;

import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.modules.shopcart.checkout.CheckoutHelper;
import com.ralnorel.mall.presentation.modules.store.dialog.QuantityChangeListener;

final class QuantityActionHandler implements QuantityChangeListener {
    final Activity activity;
    final ProductModel product;

    QuantityActionHandler(Activity activity, ProductModel product) {
        this.activity = activity;
        this.product = product;
    }

    @Override public void onIncrease(EditText inputText) {
        // Refused at stock or at the 999 cap with no change; for example, stock 5 and count 5
        // leaves the count at 5, and isStockExceeded shows its own toast.
        if (StoreHelper.isStockExceeded(activity, product)
                || StoreHelper.isMaxQuantityReached(product)) {
            return;
        }
        product.localNumber += 1;

        inputText.setText(product.localNumber + "");
        if (!StringUtils.isEmpty(inputText.getText().toString())) {
            inputText.setSelection(inputText.getText().toString().length());
        }
    }

    @Override public void onDecrease(EditText inputText) {
        if (product.localNumber > 0) {
            product.localNumber -= 1;
        }
        // When CheckoutHelper.checkLocalNumber reports true for the decremented count, the count
        // is set back to min_num.
        if (CheckoutHelper.checkLocalNumber(activity, product)) {
            product.localNumber = product.min_num;
        }
        inputText.setText(product.localNumber + "");
        if (!StringUtils.isEmpty(inputText.getText().toString())) {
            inputText.setSelection(inputText.getText().toString().length());
        }
    }
}
