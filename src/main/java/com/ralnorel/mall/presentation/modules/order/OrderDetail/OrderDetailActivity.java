/*
 * Shows one order's detail. onCreate reads the order code, op code, list position and status from
 * the intent, and loadOrderDetail shows a loading dialog and asks dependencies for the order with
 * an OrderDetailCallback. That callback fills in the action handler, goods adapter and bound order
 * info, and routes item clicks back here to open the tapped product. The order reloads when
 * RefundResultClickListener reports a successful refund.
 */
package com.ralnorel.mall.presentation.modules.order.OrderDetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.OrderDetailActivityBinding;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.order.OrderActionHandler;
import com.ralnorel.mall.presentation.modules.order.OrderGoodsAdapter;
import com.ralnorel.mall.presentation.modules.order.OrderStatusEvent;
import com.ralnorel.mall.presentation.modules.store.StoreProductDetailActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;

import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    OrderDetailActivityBinding binding;
    String b2bCode;
    String opCode;
    OrderActionHandler orderActionHandler;
    /**
     * Defaults to -1 when the intent has no position, and is copied into the OrderActionHandler on
     * each load.
     */
    int position = -1;
    String status;
    OrderGoodsAdapter goodsAdapter;

    // Reloads the order after a refund for an unshipped order has been submitted.
    @Subscribe
    public void OrderCancle(OrderStatusEvent event){
        // Only an event with position -1 reloads, which is what the refund result screen posts.
        // The literal comes first, so a null status gives false instead of throwing.
        if("UNSHIP".equals(event.status) && event.success && event.position == -1 ){
            loadOrderDetail();
        }
    }

    private void loadOrderDetail(){
        LoadingDialogUtil.showLoading(this);
        dependencies.loadOrderDetail(b2bCode,new OrderDetailCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.order_detail_activity);

        new TitleBar(this).setBackActivity(this).setTitle("订单详情");

        b2bCode = getIntent().getStringExtra("b2b_code");

        opCode = getIntent().getStringExtra("op_code");

        position = getIntent().getIntExtra("position",-1);

        status = getIntent().getStringExtra("status");

        loadOrderDetail();

    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels queued Volley requests carrying this tag when the screen goes away.
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Order.Order.operate");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(this, StoreProductDetailActivity.class);
        // goodsAdapter is set in OrderDetailCallback.onSuccess before that method registers this
        // listener, so it exists by the time a click arrives.
        intent.putExtra("sic_code",goodsAdapter.getGoodsAt(i).sic_code);
        startActivity(intent);
    }
}
