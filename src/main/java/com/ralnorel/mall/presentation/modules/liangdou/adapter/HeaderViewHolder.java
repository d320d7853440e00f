/*
 * Holds the views of the summary header row: the balance text and the explanation, lottery and
 * detail links. They are looked up once from item_liangdou_header, so bindHeaderViewHolder can
 * fill them without searching again.
 */
package com.ralnorel.mall.presentation.modules.liangdou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    final LiangdouAdapter adapter;

    TextView beansText ;
    LinearLayout explainView ;
    RelativeLayout lotteryView;
    TextView detailView;

    /**
     * Each id must exist in the inflated layout; otherwise findViewById returns null and the field
     * stays null.
     */
    public HeaderViewHolder(LiangdouAdapter adapter,View itemView) {
        super(itemView);
        this.adapter = adapter;
        beansText = (TextView)itemView.findViewById(R.id.beans_text);
        explainView = (LinearLayout)itemView.findViewById(R.id.explain_view);
        lotteryView = (RelativeLayout)itemView.findViewById(R.id.lottery_view);
        detailView = (TextView)itemView.findViewById(R.id.detail_view);
    }
}
