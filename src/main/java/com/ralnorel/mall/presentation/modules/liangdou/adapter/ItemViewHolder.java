/*
 * Holds the source, time and amount text views of one history row. They are found once in
 * item_liangdou, so bindItemViewHolder can set them each time the row is rebound.
 */
package com.ralnorel.mall.presentation.modules.liangdou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralnorel.mall.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    final LiangdouAdapter adapter;

    TextView sourceText ;
    TextView timeText ;
    TextView amountText ;

    public ItemViewHolder(LiangdouAdapter adapter,View itemView) {
        super(itemView);
        this.adapter = adapter;
        sourceText  =(TextView)itemView.findViewById(R.id.item_source);
        timeText = (TextView)itemView.findViewById(R.id.item_time);
        amountText = (TextView)itemView.findViewById(R.id.item_amount);
    }
}
