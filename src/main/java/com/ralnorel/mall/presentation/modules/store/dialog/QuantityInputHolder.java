/*
 * Bundles one quantity dialog's views, product and listener, and sends taps on its minus and plus
 * buttons to the change listener together with the input field. Only context and anchorView are
 * set by the constructor; the other fields stay null until assigned.
 */
package com.ralnorel.mall.presentation.modules.store.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.widget.QuantityDialog;

/**
 * The views and state of one quantity dialog.
 */
public final class QuantityInputHolder implements View.OnClickListener {
    public final Context context;
    public final View anchorView;
    public ProductModel product;
    public Button minusButton;
    public Button plusButton;
    public EditText inputText;
    public QuantityDialog dialog;
    public QuantityChangeListener changeListener;
    /** When set, an empty input on close means min_num instead of 0. */
    public boolean emptyAsMin;

    public QuantityInputHolder(Activity activity) {
        this.context = activity;
        this.anchorView = activity.getWindow().getDecorView();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, button taps do nothing.
        if (changeListener == null) return;
        if (v.getId() == R.id.quantityMinus) {
            changeListener.onDecrease(inputText);
        } else if (v.getId() == R.id.quantityPlus) {
            changeListener.onIncrease(inputText);
        }
    }
}
