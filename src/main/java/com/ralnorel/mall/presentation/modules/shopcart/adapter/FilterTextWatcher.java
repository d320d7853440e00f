/*
 * Watches the order-confirmation footer's remarkInput and copies its text into
 * CartProductAdapter.filterText on each change. Only onTextChanged does any work.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralnorel.mall.data.helper.StringUtils;

final class FilterTextWatcher implements TextWatcher {
    final CartProductAdapter adapter;
    final ProductBindingHolder holder;

    FilterTextWatcher(ProductBindingHolder productBindingHolder, CartProductAdapter cartProductAdapter) {
        this.holder = productBindingHolder;
        this.adapter = cartProductAdapter;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty input resets filterText to an empty string, so clearing the box clears
        // filterText.
        if (!StringUtils.isEmpty(charSequence)) {
            // holder.adapter is the same adapter ProductBindingHolder passes in as this.adapter.
            this.holder.adapter.filterText = charSequence.toString();
        } else {
            this.holder.adapter.filterText = "";
        }
    }
}
