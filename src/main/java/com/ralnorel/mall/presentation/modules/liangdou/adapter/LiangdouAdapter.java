/*
 * Adapts a LiangdouModel to a RecyclerView through SimpleListAdapter. The base class gets
 * model.lists as its rows along with the retry listener, and calls back here to create and bind
 * the header, item and footer holders. The header shows the balance and wires three click
 * listeners, each of which reads model or context2 from this adapter. Each item row shows an
 * entry's source, time and signed amount.
 */
package com.ralnorel.mall.presentation.modules.liangdou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.LiangdouModel;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;
import com.ralnorel.mall.presentation.widget.recycleview.FooterViewHolder;

public final class LiangdouAdapter extends SimpleListAdapter<LiangdouModel.LiangDou> {

    /**
     * Kept for the header's balance and for the URLs the click listeners read; the row list itself
     * goes to the base class.
     */
    LiangdouModel model ;

    /**
     * The same context given to the base class, kept here for looking up colors and for starting
     * activities from the click listeners.
     */
    Context context2;

    public LiangdouAdapter(Context context,LiangdouModel model,OnRetryListener retryListener) {
        super(context, model.lists,retryListener);
        this.model = model;
        this.context2 = context;
    }

    @Override
    public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        // position indexes the adapter's rows, which load-more pages extend.
        if(dataList!=null){
            LiangdouModel.LiangDou liangdou =  dataList.get(position);
            ((ItemViewHolder)holder).sourceText.setText(liangdou.change_source);
            ((ItemViewHolder)holder).timeText.setText(liangdou.create_time);

            // For example, change_num 5 shows "+ 5" in the primary color and -3 shows "- 3" in
            // red. A value of 0 takes the else branch and shows "- 0" in red.
            if(liangdou.change_num>0){
                ((ItemViewHolder)holder).amountText.setTextColor(context2.getResources().getColor(R.color.primary_500));
                ((ItemViewHolder)holder).amountText.setText("+ "+liangdou.change_num);
            }else{
                ((ItemViewHolder)holder).amountText.setTextColor(context2.getResources().getColor(R.color.status_red_500));
                ((ItemViewHolder)holder).amountText.setText("- "+(-liangdou.change_num));
            }

        }

    }

    @Override
    public final void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeaderViewHolder)holder).beansText.setText(model.my_beans);

        ((HeaderViewHolder)holder).detailView.setOnClickListener(new OpenDetailClickListener(this));
        ((HeaderViewHolder)holder).explainView.setOnClickListener(new ExplainClickListener(this));
        ((HeaderViewHolder)holder).lotteryView.setOnClickListener(new LotteryClickListener(this));
    }


    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liangdou, parent, false);
        return new ItemViewHolder(this,view);
    }

    @Override
    public final RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer_view, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liangdou_header, parent, false);
        return new HeaderViewHolder(this,view);
    }



}
