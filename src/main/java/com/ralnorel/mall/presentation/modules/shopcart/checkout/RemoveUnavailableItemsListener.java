/*
 * Dialog callback for cart-check code 12007. Confirm only closes the dialog. Cancel removes from
 * the given list every item whose sic_code the response names, notifying the adapter of each
 * removal and resetting the removed items. It then posts list, refresh and badge events and
 * reports an unchecked state to the optional StoreCheckListener.
 */
package com.ralnorel.mall.presentation.modules.shopcart.checkout;

import android.app.Dialog;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.model.CheckShopcartContentModel;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.modules.shopcart.adapter.ShopCartAdapter;
import com.ralnorel.mall.presentation.modules.shopcart.adapter.StoreCheckListener;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.event.CartListEvent;
import com.ralnorel.mall.presentation.modules.store.event.QuantityEvent;
import com.ralnorel.mall.presentation.modules.store.event.RefreshEvent;
import com.ralnorel.mall.presentation.modules.main.event.RefreshBadgeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

final class RemoveUnavailableItemsListener implements DialogCallback {

    final List<ProductModel> items;
    final CheckShopcartContentModel model;
    final ShopCartAdapter adapter;
    final String scCode;
    final String detailSicCode;
    final StoreCheckListener refreshCallback;

    RemoveUnavailableItemsListener(List<ProductModel> items, CheckShopcartContentModel model,
                                   ShopCartAdapter adapter, String scCode, String detailSicCode,
                                   StoreCheckListener refreshCallback) {
        this.items = items;
        this.model = model;
        this.adapter = adapter;
        this.scCode = scCode;
        this.detailSicCode = detailSicCode;
        this.refreshCallback = refreshCallback;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();

        CartListEvent event = new CartListEvent();
        // Removing at i shifts later items down, so i is decremented after a match. With items [A,
        // B, C] and sic_codes [B], B is removed at index 1, i drops to 0, and the loop resumes at
        // index 1, which now holds C.
        for (int i = 0; i < items.size(); i++) {
            ProductModel item = items.get(i);

            for (int j = 0; j < model.sic_codes.size(); j++) {
                if (item.sic_code.equals(model.sic_codes.get(j))) {
                    items.remove(i);
                    adapter.notifyItemRemoved(i);
                    // Posts a zero quantity only when the removed item's sic_code equals this
                    // listener's scCode field.
                    if (item.sic_code.equals(scCode)) {
                        QuantityEvent quantityEvent = new QuantityEvent();
                        quantityEvent.quantity = 0;
                        EventBus.getDefault().post(quantityEvent);
                    }
                    i--;
                    // Removed items get a zero quantity and are collapsed before the CartListEvent
                    // carries them.
                    item.localNumber = 0;
                    item.isExpand = false;
                    event.products.add(item);
                }
            }
        }

        // Emptying the list drops the whole store entry, keyed by detailSicCode.
        if (items.size() == 0) {
            ShopcartManager.removeStore(detailSicCode);
        }

        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new RefreshEvent());
        EventBus.getDefault().post(new RefreshBadgeEvent());

        if (refreshCallback != null) {
            refreshCallback.onCheckedChanged(false);
        }
    }

}
