/*
 * ListView adapter for the goods inside one order. showSpec picks the row style. When it is off,
 * as order cards use it, the packing text stays on one line and the product image loads through
 * Glide. When it is on, the second image from GoodsInfo is shown if isShowSecond is true, and the
 * packing text may wrap.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.OrderGoodsItemBinding;
import com.ralnorel.mall.data.model.GoodsInfo;
import com.ralnorel.mall.presentation.base.AppConfig;

import java.util.ArrayList;

public final class OrderGoodsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<GoodsInfo> goods;
    private boolean showSpec = false;
    private Context context;

    public OrderGoodsAdapter(Context context, boolean showSpec, ArrayList<GoodsInfo> goods) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.goods = goods == null ? new ArrayList<>() : goods;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.showSpec = showSpec;
    }

    public final GoodsInfo getGoodsAt(int index) {
        return this.goods.get(index);
    }

    @Override
    public final int getCount() {
        return this.goods.size();
    }

    @Override
    public final Object getItem(int index) {
        return getGoodsAt(index);
    }

    @Override
    public final long getItemId(int i) {
        // All rows share id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        OrderGoodsItemBinding binding = (OrderGoodsItemBinding) android.databinding.DataBindingUtil.inflate(this.inflater, R.layout.order_goods_item_adapter, parent, false);
        GoodsInfo info = getGoodsAt(position);
        // Sets showSpec on the list's own GoodsInfo object before binding, so layout expressions
        // can read it.
        info.showSpec = showSpec;
        binding.setGoods(info);
        // Applies the bindings immediately, before the manual view changes below.
        binding.executePendingBindings();
        // With showSpec on and isShowSecond false, neither branch runs and the row keeps its
        // layout defaults.
        if (!showSpec) {
            binding.packingText.setSingleLine(true);
            // Product images load only while AppConfig.showImage is on.
            if (AppConfig.showImage)
                Glide.with(context).load(info.getGoodsImg()).error(R.mipmap.default_goods_img).placeholder(R.mipmap.default_goods_img).into(binding.specImage);
        } else if (info.isShowSecond()) {
            binding.secondImage.setImageResource(info.getDrawalbe());
            binding.packingText.setSingleLine(false);
        }
        return binding.getRoot();
    }
}
