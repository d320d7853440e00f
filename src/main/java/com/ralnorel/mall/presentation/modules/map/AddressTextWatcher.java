/*
 * Re-checks whether the register form can be submitted after every finished text edit by calling
 * updateSubmitState. The before-change and during-change callbacks are empty, so only the text
 * after the edit counts.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.text.Editable;
import android.text.TextWatcher;

final class AddressTextWatcher implements TextWatcher {
    final AddressRegisterActivity activity;

    @Override
    public final void afterTextChanged(Editable s) {
        activity.updateSubmitState();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    AddressTextWatcher(AddressRegisterActivity addressRegisterActivity) {
        super();
        activity = addressRegisterActivity;
    }
}
