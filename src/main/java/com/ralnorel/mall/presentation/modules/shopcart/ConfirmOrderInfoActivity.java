/*
 * Shows an order confirmation built from an OrderConfirmInfoModel passed in the launching intent,
 * and submits the order. The model in orderInfo drives both the data-bound layout and the
 * CartProductAdapter list. When an address or coupon choice arrives on the event bus, the order is
 * re-queried and OrderInfoCallback replaces the model and rebuilds the list. OrderSubmitCallback
 * handles the submit result. Both requests send the store's sc_code together with the sic_code of
 * every item in goods_info.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.ShopcartConfirmOrderBinding;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.shopcart.adapter.CartProductAdapter;
import com.ralnorel.mall.presentation.modules.shopcart.event.CartSelection;
import com.ralnorel.mall.presentation.modules.shopcart.event.Notice;
import com.ralnorel.mall.presentation.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ConfirmOrderInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Replaced as a whole by OrderInfoCallback after each successful re-query. OrderSubmitCallback
     * reads its store code.
     */
    OrderConfirmInfoModel orderInfo;

    ShopcartConfirmOrderBinding binding;
    private CartProductAdapter goodsAdapter;
    /**
     * sic_code from the launching screen. OrderSubmitCallback compares it with each product of the
     * ordered store.
     */
    String detailSicCode;

    /**
     * Re-queries the order details. The callers pass empty strings for the parts they leave out.
     * isbonus travels on as OrderInfoCallback's scroll flag, so only coupon changes scroll the
     * rebuilt list.
     */
    private void requestOrderInfo(String addressCode, String deliveryType, String bonusCode, final boolean isbonus) {

        LoadingDialogUtil.showLoading(this);
        List<String> neworderInfoRequest = new ArrayList<>();
        for (int i = 0; i < orderInfo.goods_info.size(); i++) {
            neworderInfoRequest.add(orderInfo.goods_info.get(i).sic_code);
        }
        dependencies.confirmOrderInfo(orderInfo.store_info.sc_code, neworderInfoRequest, addressCode, deliveryType, bonusCode, new OrderInfoCallback(this, isbonus));
    }

    /**
     * Builds a fresh adapter around the current orderInfo, with one header row and one footer row.
     * With scroll set, the list jumps to position getItemCount() - 1, which is the footer.
     */
    void setupGoodsList(boolean scroll) {
        goodsAdapter = new CartProductAdapter(this, orderInfo);
        goodsAdapter.addHeader("header");
        goodsAdapter.addFooter("footer");
        binding.itemList.setAdapter(goodsAdapter);

        if (scroll) {
            binding.itemList.scrollToPosition(goodsAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_price_text:
                LoadingDialogUtil.showLoading(this);
                List<String> orderInfoRequest = new ArrayList<>();
                for (int i = 0; i < orderInfo.goods_info.size(); i++) {
                    orderInfoRequest.add(orderInfo.goods_info.get(i).sic_code);
                }

                // Delivery and payment types are fixed. The remark comes from the adapter's
                // filterText, or "" when it is empty. The coupon code is "" when there is no
                // coupon, and full_back being present maps to "YES", otherwise "NO".
                dependencies.addOrder(orderInfo.store_info.sc_code, orderInfo.address_list.id, "DELIVERY",
                        "ONLINE", StringUtils.isEmpty(goodsAdapter.filterText)? "" : goodsAdapter.filterText, orderInfo.coupon != null? orderInfo.coupon.coupon_code : "",
                        orderInfo.full_back != null ? "YES" : "NO", orderInfoRequest, new OrderSubmitCallback(this));

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ShopcartConfirmOrderBinding) android.databinding.DataBindingUtil.setContentView(this, R.layout.shopcart_confirm_order_activity);

        if (getIntent() != null) {
            orderInfo = (OrderConfirmInfoModel) getIntent().getSerializableExtra("orderConfirmInfo");
            detailSicCode = getIntent().getStringExtra("detailSicCode");
        }

        new TitleBar(this).setTitle("订单确认").setBackActivity((Activity) this);

        binding.itemList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.itemList.setLayoutManager(linearLayoutManager);
        binding.itemList.setItemAnimator(new DefaultItemAnimator());

        binding.priceText.setOnClickListener(this);
        setupGoodsList(false);

        binding.setOrderInfo(orderInfo);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels both request tags on stop so no order response is delivered to a stopped screen.
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Order.Order.showOrderInfo");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Order.Order.add");
    }

    @Subscribe
    public void selectAddressBackRefreshData(Notice append) {
        // An address choice carries its code in message. It re-queries with no delivery or coupon
        // data and does not scroll afterwards.
        requestOrderInfo(append.message, "", "", false);
    }

    @Subscribe
    public void selectCouponBackRefreshData(CartSelection append) {
        // A coupon choice passes promotion as deliveryType and code as bonusCode. On success the
        // list scrolls to its footer.
        requestOrderInfo("", append.promotion, append.code, true);
    }
}
