/*
 * Handles a tap on an address row and ignores fast repeat taps and addresses outside range. When
 * the page was opened from order confirmation and has an scCode, the listener posts the address id
 * as a Notice and closes the page. Otherwise it passes the address to
 * AddressManagerActivity.onAddressSelected.
 */
package com.ralnorel.mall.presentation.modules.map;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.presentation.modules.shopcart.event.Notice;
import com.ralnorel.mall.presentation.widget.recycleview.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

 final class AddressItemClickListener implements OnItemClickListener {
     final AddressManagerActivity activity;

     @Override
     public final void onItemClick(Object item) {
         AddressModel.Address address = (AddressModel.Address) item;
         if (!FastClickUtils.isFastDoubleClick() && address.isInRange()) {
             if (activity.isFromOrderConfirm) {

                 // When the page comes from order confirmation but scCode is empty, the tap has no
                 // effect.
                 if (!StringUtils.isEmpty(activity.scCode)) {
                     Notice e = new Notice();
                     e.message = address.address_id;
                     EventBus.getDefault().post(e);

                     AddressManagerActivity.closePage(activity);
                 }

             } else {
                 if (address.isInRange()) {
                     AddressManagerActivity.onAddressSelected(activity, address);
                 }
             }
         }
     }

     AddressItemClickListener(AddressManagerActivity addressManagerActivity) {
         super();
         activity = addressManagerActivity;
     }
 }
