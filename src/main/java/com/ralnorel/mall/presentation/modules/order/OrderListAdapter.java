/*
 * RecyclerView adapter for order cards, inheriting dataList and footer handling from
 * SimpleListAdapter. Each bind prepares the order's operations and builds a new OrderActionHandler
 * for the card's buttons. It then fills a nested OrderGoodsAdapter, styles the amount, and wires
 * taps on the card and its goods to the detail screen. status is the page's filter, set by
 * OrderListFragment and copied into each handler.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.OrderListModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;
import com.ralnorel.mall.presentation.widget.recycleview.FooterViewHolder;

public final class OrderListAdapter extends SimpleListAdapter<OrderListModel.OrderEntity> {
    /**
     * Null while the owning page is hidden. It is copied into handlers at bind time and into
     * detail intents at click time.
     */
    public String status;

    private AppAction orderService;

    public OrderListAdapter(Context context, AppAction orderService,OnRetryListener retryListener) {
        // Starts with no data; the fragment fills it through setData or addData.
        super(context,null, retryListener);
        this.orderService = orderService;
    }

    @Override
    public void bindFooterViewHolder(ViewHolder holder, int position) {
        super.bindFooterViewHolder(holder, position);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
        OrderListModel.OrderEntity orderEntity = dataList.get(position);
        // dealOperate runs on every bind, before the entity is handed to the layout.
        orderEntity.dealOperate();

        // Reset on each bind, because a reused holder could otherwise keep another order's
        // visibility.
        viewHolder.binding.tipsLayout.setVisibility(View.GONE);
        viewHolder.binding.setOrder(orderEntity);
        // A new handler on each bind, with no session key or phone. finishOnSuccess stays false,
        // so list actions never close the screen.
        OrderActionHandler presenter = new OrderActionHandler(
                orderEntity.b2b_code, orderEntity.op_code,
                viewHolder.adapter.orderService, null,
                null);
        // The bind-time layout position goes into OrderStatusEvent, but pages match rows by
        // b2bCode rather than by this index.
        presenter.position = viewHolder.getLayoutPosition();
        presenter.status = viewHolder.adapter.status;
        viewHolder.binding.setOrderActions(presenter);
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(
                viewHolder.itemView.getContext(),false, orderEntity.order_goods);
        viewHolder.binding.goodsList.setAdapter(orderGoodsAdapter);
        // getRealAmount is the full amount text, and the spans cover only the real_amount
        // substring inside it. For example, "Total: 12.50" with real_amount "12.50" gives start 7
        // and end 12, so those five characters are drawn red and larger.
        SpannableStringBuilder spanStr = new SpannableStringBuilder(orderEntity.getRealAmount());
        CharacterStyle foregroundColorSpan = new ForegroundColorSpan(viewHolder.itemView.getContext().getResources().getColor(R.color.main_text_red));
        CharacterStyle textSizeSpan = new AbsoluteSizeSpan(viewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.x42));
        int start = orderEntity.getRealAmount().indexOf(orderEntity.real_amount);
        spanStr.setSpan(foregroundColorSpan, start, start + orderEntity.real_amount.length(), 33);
        spanStr.setSpan(textSizeSpan, start, start + orderEntity.real_amount.length(), 33);
        viewHolder.binding.totalText.setText(spanStr);
        viewHolder.binding.goodsList.setOnItemClickListener(new GoodsItemClickListener(viewHolder));
        viewHolder.itemView.setOnClickListener(new OrderItemClickListener(viewHolder, orderEntity));
    }



    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_adapter, null);
        return new OrderListViewHolder(this, view);
    }

    @Override
    public ViewHolder createFooterViewHolder(ViewGroup parent) {
        return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_footer, parent, false));
    }
}
