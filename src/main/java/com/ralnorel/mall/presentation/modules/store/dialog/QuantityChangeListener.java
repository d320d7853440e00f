package com.ralnorel.mall.presentation.modules.store.dialog;

import android.widget.EditText;

/**
 * The plus and minus buttons of the quantity dialog.
 */
public interface QuantityChangeListener {
    void onIncrease(EditText inputText);

    void onDecrease(EditText inputText);
}
