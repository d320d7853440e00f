/*
 * Opens AddressManagerActivity through ActivityTransitions.startWithAnimation when the view is
 * clicked, launching it from the activity in the ActivityHolder stored in Item.
 */
package com.ralnorel.mall.binding;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.home.ActivityHolder;
import com.ralnorel.mall.presentation.modules.map.AddressManagerActivity;

public final class AddressManagerClickListener implements View.OnClickListener {
    /**
     * Assigned by HomeFragmentBinding.executeBindings() before the listener is attached; onClick()
     * reads its activity directly, so it must be non-null when a click arrives.
     */
    ActivityHolder Item;

    @Override
    public final void onClick(View view) {
        ActivityHolder activityHolder = this.Item;
        activityHolder.activity.getResources().getString(R.string.address_manager_open_event);
        ActivityTransitions.startWithAnimation(activityHolder.activity, new Intent(activityHolder.activity, AddressManagerActivity.class));
    }
}
