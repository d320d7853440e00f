/*
 * Hosts the shopping cart list and reflects the static cart state kept in ShopcartManager. It
 * inflates the layout once and wires the title bar's edit toggle, the select-all area and the
 * delete button to small listener classes. It also builds a CartStoreAdapter over the manager's
 * store list. Those listeners and the adapter callbacks reach back into the package-private fields
 * binding, titleBar, adapter and sicCode, so these fields are state shared across the package. The
 * adapter is built in onActivityCreated, after onCreateView has set binding, and is rebuilt on
 * reload or when an event arrives before it exists.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.ShopcartFragmentBinding;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.StateViewFragment;
import com.ralnorel.mall.presentation.modules.shopcart.adapter.CartStoreAdapter;
import com.ralnorel.mall.presentation.modules.shopcart.event.CheckoutMarker;
import com.ralnorel.mall.presentation.modules.shopcart.event.ToggleEvent;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.widget.BackClickListener;
import com.ralnorel.mall.presentation.modules.store.adapter.CartItemAnimator;
import com.ralnorel.mall.presentation.widget.TitleBar;

import org.greenrobot.eventbus.Subscribe;

public final class CartFragment extends StateViewFragment {

    ShopcartFragmentBinding binding;
    TitleBar titleBar;
    private boolean displayBackImage;
    String sicCode;
    /**
     * Null until setupAdapter runs. Callers check for null and fall back to setupAdapter.
     */
    CartStoreAdapter adapter;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    /**
     * Used when the cart is opened as its own screen. The flag shows a back arrow, and the
     * sic_code is passed on to the adapter and to deletion.
     */
    public static CartFragment newInstanceWithSicCode(String sicCode) {
        CartFragment cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDisplayBackImage", true);
        bundle.putString("sic_code", sicCode);
        cartFragment.setArguments(bundle);
        return cartFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A contentView kept from an earlier call is detached from its old parent and reused, so
        // the setup in the else branch runs only on the first call.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();

            if (parent != null) {
                parent.removeView(contentView);
            }
        }
        else {
            binding = (ShopcartFragmentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.shopcart_fragment, container, false);
            contentView = binding.getRoot();
            // Each fresh inflation starts outside edit mode, so the right label set below reads
            // "编辑" when the cart has items.
            ShopcartManager.setEditMode(false);

            if (getArguments() != null) {
                displayBackImage = getArguments().getBoolean("isDisplayBackImage");
                sicCode = getArguments().getString("sic_code");
            }

            titleBar = new TitleBar(contentView);
            titleBar.setTitle("购物车");

            TitleBar t = titleBar;
            Activity activity = getActivity();
            if (displayBackImage) {
                t.backImage.setVisibility(View.VISIBLE);
                t.backImage.setBackgroundResource(R.drawable.titlebar_backedge_selector);
                t.setLeftIcon(R.drawable.titlebar_back_black).setOnBackListener(new BackClickListener(t, activity));
            }

            int color = activity.getResources().getColor(R.color.base_bg);
            t.rootLayout.setBackgroundColor(color);
            t.titleText.setTextColor(activity.getResources().getColor(R.color.base_black));
            t.rightLayout.setBackgroundResource(R.drawable.titlebar_backedge_selector);

            // An empty cart gets a blank right label, which leaves nothing to toggle.
            if (ShopcartManager.getStoreList().size() > 0) {
                titleBar.setRightText(ShopcartManager.isEditMode() ? "完成" : "编辑");
            } else {
                titleBar.setRightText("");
            }

            TitleBar t2 = titleBar;
            CartEditClickListener cartEditClickListener = new CartEditClickListener(this);
            // The edit listener is attached only to title bar parts that are visible at this
            // point.
            if (t2.rightText.getVisibility() == View.VISIBLE) {
                t2.rightText.setOnClickListener(cartEditClickListener);
            }
            if (t2.rightLayout.getVisibility() == View.VISIBLE) {
                t2.rightLayout.setOnClickListener(cartEditClickListener);
            }

            binding.cartList.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            binding.cartList.setLayoutManager(linearLayoutManager);
            binding.cartList.setItemAnimator(new CartItemAnimator());

            // Tapping the bottom content area toggles select-all, not just tapping the checkbox
            // itself.
            binding.contentLayout.setOnClickListener(new SelectAllClickListener(this));

            // Delete goes through DeleteClickListener, which asks for confirmation first.
            binding.submitButton.setOnClickListener(new DeleteClickListener(this));

        }
        return contentView;
    }

    @Override
    public void onReload() {
        setupAdapter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here because onCreateView has already set binding, and setupAdapter
        // needs it.
        setupAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recomputes the right label each time the fragment starts, since the cart may have
        // changed elsewhere. An empty cart also hides emptyStateLayout.
        if (ShopcartManager.getStoreList().size() > 0) {
            titleBar.setRightText(ShopcartManager.isEditMode() ? "完成" : "编辑");
        } else {
            titleBar.setRightText("");
            binding.emptyStateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels in-flight Volley requests under these tags so their responses are not delivered
        // after the fragment stops.
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Cart.changeNum");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Order.Order.showOrderInfo");
    }

    /**
     * Creates a new adapter on every call rather than reusing one, and hooks the refresh and
     * store-check callbacks back to this fragment. Callers that already have an adapter use
     * setData instead.
     */
    final void setupAdapter() {
        adapter = new CartStoreAdapter(getActivity(), dependencies, ShopcartManager.getStoreList(), sicCode, new EmptyCallback(this));
        binding.cartList.setAdapter(adapter);
        adapter.cartListener = new CartChangeHandler(this);
        adapter.storeCheckListener = new SelectAllChangeHandler(this);
    }

    @Subscribe
    public void showTitleRight(ToggleEvent marker) {
        // ToggleEvent decides whether the right label is shown at all. When it is shown, its text
        // follows edit mode.
        if (marker.checked) {
            titleBar.setRightText(ShopcartManager.isEditMode() ? "完成" : "编辑");
        } else {
            titleBar.setRightText("");
        }
    }

    @Subscribe
    public void RefreshShopcartListAdapter(CheckoutMarker model) {
        // CheckoutMarker is posted by OrderSubmitCallback after an order succeeds. The handler
        // rebinds the list to the manager's current stores.
        if (adapter != null) {
            adapter.setData(ShopcartManager.getStoreList());
        } else {
            setupAdapter();
        }
    }
}
