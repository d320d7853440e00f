/*
 * Loads one tab's coupons into a list and, in selection mode, lets the user pick a coupon for the
 * cart. onCreate reads the status and selection flag from the arguments, onCreateView and
 * onViewCreated set up the binding and list, and onActivityCreated starts the first load. The
 * callback built in onReload creates the adapter, so the list stays empty until a load succeeds.
 * Picking an enabled coupon posts a CartSelection on the default EventBus and closes the activity.
 */
package com.ralnorel.mall.presentation.modules.coupon;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.CouponListFragmentBinding;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.CouponModel;
import com.ralnorel.mall.presentation.base.StateViewFragment;
import com.ralnorel.mall.presentation.modules.shopcart.event.CartSelection;
import com.ralnorel.mall.presentation.widget.recycleview.OnItemClickListener;

public class CouponListFragment extends StateViewFragment implements OnItemClickListener {
    CouponListAdapter adapter;
    CouponListFragmentBinding binding;

    /**
     * Sent unchanged to the loader: either a tab filter such as ALL or, in selection mode, the
     * order amount turned into text by DiscountCouponActivity.
     */
    private String status; // 列表标记状态分类
    private int page = 1;
    private boolean selectedOnly = false;

    private CouponListListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onReload();
    }

    @Override
    public final void onReload() {
        showLoadingView2(true);
        // Selection mode calls exchangeCoupon with CouponLoadCallback, which also makes this
        // fragment the row click listener. Browsing calls loadCoupons with CouponLoadFallback.
        if (selectedOnly) {
            dependencies.exchangeCoupon(status, new CouponLoadCallback(this));
        } else {
            dependencies.loadCoupons(status, new CouponLoadFallback(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public final void onItemClick(Object data) {
        CouponModel.CouponEntity couponEntity = (CouponModel.CouponEntity) data;
        // Rows that are not enabled are ignored, so tapping them neither posts a selection nor
        // closes the screen.
        if (couponEntity.isEnable()) {
            CartSelection selection = new CartSelection();
            selection.promotion = couponEntity.coupon_code;
            org.greenrobot.eventbus.EventBus.getDefault().post(selection);
            ActivityTransitions.finishWithAnimation(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("status");
            selectedOnly = getArguments().getBoolean("isSelected");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.coupon_list_fragment, container, false);
        contentView = binding.getRoot();
        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
