/*
 * Cleans every edit of the quantity field. Non-digits are dropped, and the number is capped at the
 * smaller of stock and 999. The field is rewritten when the text changes, and the capped value is
 * stored in the product's localNumber.
 */
package com.ralnorel.mall.presentation.modules.store.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.model.ProductModel;

/**
 * Keeps the typed quantity a number no larger than the stock and the 999 cap, and keeps it as the
 * product's localNumber (0 for an empty field).
 */
public final class QuantityTextWatcher implements TextWatcher {
    final QuantityInputHolder holder;
    final ProductModel product;

    public QuantityTextWatcher(QuantityInputHolder holder, ProductModel product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().replaceAll("[^0-9]", "");
        // Every edit clears emptyAsMin, including the clears and rewrites this method makes
        // itself.
        holder.emptyAsMin = false;
        if (text.isEmpty()) {
            product.localNumber = 0;
            // Clearing text that held only non-digits re-enters this method with an empty field,
            // which then returns without clearing again.
            if (s.length() > 0) s.clear();
            return;
        }
        // At most nine digits are parsed, so the value fits in an int even before capping.
        long value = Long.parseLong(text.length() > 9 ? text.substring(0, 9) : text);
        long max = Math.min(product.stock, 999);
        if (value > max) {
            if (value > product.stock) {
                ToastUtils.showToast(holder.context, "库存不足！", Toast.LENGTH_SHORT);
            }
            // Example: stock 50 and typed 80 give a toast and 50. Stock 2000 and typed 1500 give
            // 999 with no toast. A negative stock gives 0.
            value = Math.max(max, 0);
        }
        // + and - step from the typed number
        product.localNumber = (int) value;
        String fixed = String.valueOf(value);
        if (!fixed.equals(s.toString())) {
            // Rewriting the field, for example "007" to "7", calls this method again; the second
            // pass finds the text already fixed and stops.
            s.replace(0, s.length(), fixed);
        }
    }
}
