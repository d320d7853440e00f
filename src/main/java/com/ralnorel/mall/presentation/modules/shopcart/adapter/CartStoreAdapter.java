/*
 * Lists the cart one store per row, and each row hosts a nested RecyclerView of that store's
 * products driven by a freshly built ShopCartAdapter. Binding a row first applies
 * ShopcartManager.pendingAction to the store and its products. It then derives the store's check
 * from its products and wires swipe-to-delete plus the click and check handlers. Check changes
 * flow from the nested adapter through ProductCheckHandler and StoreCheckHandler out to the host's
 * storeCheckListener and cartListener.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.ShopcartStoreModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import java.util.List;

public final class CartStoreAdapter extends SimpleListAdapter<ShopcartStoreModel> {
    /**
     * Set by the host and called by StoreCheckHandler and DelayedCheckRunnable to ask for a cart
     * refresh. While null, those requests are skipped.
     */
    public ListRefreshListener cartListener;
    private String cartCode;
    Context context;
    /**
     * Receives true when ShopcartManager.isAllChecked() holds after a store or product check
     * change, and false otherwise.
     */
    public StoreCheckedListener storeCheckListener;
    private AppAction useCase;

    /**
     * context must be an Activity, because bindItemViewHolder and StoreDetailClickListener cast it
     * to one.
     */
    public CartStoreAdapter(@NonNull Context context, @NonNull AppAction appAction, @NonNull List<ShopcartStoreModel> list, @NonNull String cartCode, OnRetryListener onRetryListener) {
        super(context, list, onRetryListener);
        this.context = context;
        this.useCase = appAction;
        this.cartCode = cartCode;
    }

    @Override // com.ralnorel.mall.presentation.base.SimpleListAdapter
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shopcart_store_item, viewGroup, false);
        return new StoreGroupViewHolder(this, view);
    }

    @Override // com.ralnorel.mall.presentation.base.SimpleListAdapter
    public final void bindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override // com.ralnorel.mall.presentation.base.SimpleListAdapter
    public final RecyclerView.ViewHolder createFooterViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shopcart_cart_footer, viewGroup, false);
        // The footer row only inflates shopcart_cart_footer; bindFooterViewHolder puts nothing in
        // it.
        return new EmptyViewHolder(this, view);
    }

    @Override // com.ralnorel.mall.presentation.base.SimpleListAdapter
    public final void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ShopcartStoreModel shopcartStoreModel = this.dataList.get(i);
        // With pendingAction "all" or "none", the store and every one of its products are forced
        // checked or unchecked. Any other value leaves the flags as they are. The value is not
        // reset here, so every bind while it holds "all" checks everything again.
        if ("all".equals(ShopcartManager.pendingAction)) {
            shopcartStoreModel.isChecked = true;
            for (int i2 = 0; i2 < shopcartStoreModel.productModelList.size(); i2++) {
                shopcartStoreModel.productModelList.get(i2).isChecked = true;
            }
        } else if ("none".equals(ShopcartManager.pendingAction)) {
            shopcartStoreModel.isChecked = false;
            for (int i3 = 0; i3 < shopcartStoreModel.productModelList.size(); i3++) {
                shopcartStoreModel.productModelList.get(i3).isChecked = false;
            }
        }
        // The store is checked only when every product in it is checked.
        if (shopcartStoreModel.isChecked) {
            // This walk stops at the first unchecked product and clears the store. A store with no
            // products keeps its check.
            int i4 = 0;
            while (true) {
                if (i4 >= shopcartStoreModel.productModelList.size()) {
                    break;
                } else if (!shopcartStoreModel.productModelList.get(i4).isChecked) {
                    shopcartStoreModel.isChecked = false;
                    break;
                } else {
                    i4++;
                }
            }
        } else {
            // Each checked product sets the store to true, and the first unchecked one sets it
            // back to false and stops. For [true, true] the result is true, for [true, false] it
            // is false, and an empty list leaves it false.
            for (int i5 = 0; i5 < shopcartStoreModel.productModelList.size(); i5++) {
                if (!shopcartStoreModel.productModelList.get(i5).isChecked) {
                    shopcartStoreModel.isChecked = false;
                    break;
                }
                shopcartStoreModel.isChecked = true;
            }
        }
        ((StoreGroupViewHolder) viewHolder).checkBox.setChecked(shopcartStoreModel.isChecked);
        ((StoreGroupViewHolder) viewHolder).titleView.setText(shopcartStoreModel.storeName);
        ((StoreGroupViewHolder) viewHolder).container.setVisibility(i == 0 ? 8 : 0);
        ((StoreGroupViewHolder) viewHolder).footerView.setVisibility(i != this.dataList.size() + -1 ? 0 : 8);
        ((StoreGroupViewHolder) viewHolder).adapter = new ShopCartAdapter(this.context, this.useCase, shopcartStoreModel.productModelList, shopcartStoreModel.sc_code, shopcartStoreModel.minMoney, this.cartCode, ((StoreGroupViewHolder) viewHolder).goodsList, new StoreCartCallback(this));
        ((StoreGroupViewHolder) viewHolder).adapter.setCartType("opreate");
        ((StoreGroupViewHolder) viewHolder).goodsList.setAdapter(((StoreGroupViewHolder) viewHolder).adapter);
        ((StoreGroupViewHolder) viewHolder).touchCallback = new CartSwipeCallback(new DeleteProductHandler((Activity) this.context));
        // The helper from an earlier bind of this recycled holder is detached first, so only one
        // ItemTouchHelper handles gestures on goodsList.
        if (((StoreGroupViewHolder) viewHolder).touchHelper != null) {
            ((StoreGroupViewHolder) viewHolder).touchHelper.attachToRecyclerView(null);
        }
        ((StoreGroupViewHolder) viewHolder).touchHelper = new ItemTouchHelper(((StoreGroupViewHolder) viewHolder).touchCallback);
        ((StoreGroupViewHolder) viewHolder).touchHelper.attachToRecyclerView(((StoreGroupViewHolder) viewHolder).goodsList);
        ((StoreGroupViewHolder) viewHolder).goodsLayout.setOnClickListener(new StoreDetailClickListener(this, shopcartStoreModel));
        ((StoreGroupViewHolder) viewHolder).storeInfoLayout.setOnClickListener(new StoreSelectClickListener(this, shopcartStoreModel, (StoreGroupViewHolder) viewHolder));
        ((StoreGroupViewHolder) viewHolder).adapter.thresholdListener = new StoreCheckHandler(this);
        ((StoreGroupViewHolder) viewHolder).adapter.selectAllListener = new ProductCheckHandler(this, shopcartStoreModel, (StoreGroupViewHolder) viewHolder);
    }
}
