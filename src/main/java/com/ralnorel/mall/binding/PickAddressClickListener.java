/*
 * Opens the map picker from the location field. After the repeat-tap check it builds an Intent for
 * MapActivity, passes the field's current text along, and starts it from the presenter's activity
 * with a transition animation.
 */
package com.ralnorel.mall.binding;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.map.AddressEditPresenter;
import com.ralnorel.mall.presentation.modules.map.MapActivity;

public final class PickAddressClickListener implements View.OnClickListener {
    AddressEditPresenter presenter;

    @Override
    public final void onClick(View view) {
        AddressEditPresenter addressEditPresenter = this.presenter;
        if (!FastClickUtils.isFastDoubleClick()) {
            // The cast relies on this listener being attached to a TextView; the address form
            // binding sets it on locationText.
            TextView textView = (TextView) view;
            addressEditPresenter.view.getResources().getString(R.string.amap_key);
            Intent intent = new Intent(addressEditPresenter.view, MapActivity.class);
            // Empty or blank text sends no addressName extra; any other text is trimmed first.
            if (!(TextUtils.isEmpty(textView.getText()) || StringUtils.isBlank(textView.getText().toString()))) {
                intent.putExtra("addressName", textView.getText().toString().trim());
            }
            ActivityTransitions.startWithAnimation(addressEditPresenter.view, intent);
        }
    }
}
