/*
 * Adapts the list's retry callback so that a retry on the address screen opens the new-address
 * flow through AddressManagerActivity.addNewAddress.
 */
package com.ralnorel.mall.presentation.modules.map;

import com.ralnorel.mall.presentation.widget.recycleview.OnRetryListener;

final class AddAddressClickListener implements OnRetryListener {
    final AddressManagerActivity activity;

    @Override
    public final void retry() {
        activity.addNewAddress();
    }

    AddAddressClickListener(AddressManagerActivity addressManagerActivity) {
        super();
        activity = addressManagerActivity;
    }
}
