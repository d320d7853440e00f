/*
 * Provides LoadMoreAdapter's empty, loading and error footer rows for RecyclerView lists, each
 * inflated from a layout and wrapped in a FooterViewHolder. In the error row, the retry and
 * network-settings texts send their clicks to this adapter's onClick. That method dispatches by
 * view id: retry goes to the OnRetryListener, and the settings text opens the system Wi-Fi
 * settings.
 */
package com.ralnorel.mall.presentation.base;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.recycleview.FooterViewHolder;
import com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter;

import java.util.List;

public abstract class SimpleListAdapter<T> extends LoadMoreAdapter<T> implements View.OnClickListener
{
	private OnRetryListener listener;
	
	private Context context;
    
    public SimpleListAdapter(Context context, List<T> datas, OnRetryListener listener)
    {
        super(datas);
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) 
    {
    	View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false);
        return new FooterViewHolder(view);
    };
    
    @Override
    public void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) 
    {
    	super.bindFooterViewHolder(holder, position);
    	
    	try {
    		// The footer entry is expected to be a String, and the holder's root view a TextView.
    		// If either cast fails, the ClassCastException is caught and printed, and the row
    		// keeps its previous text.
    		String errorMessage = (String) footerList.get(position);
    		TextView tvErrorMessage = (TextView) ((FooterViewHolder)holder).itemView;
    		tvErrorMessage.setText(errorMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}
    };
    
    @Override
    public RecyclerView.ViewHolder createErrorViewHolder(ViewGroup parent) 
    {
    	View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_exception_view, parent, false);
        TextView retry = (TextView) contentView.findViewById(R.id.tv_retry);
        TextView netSetting = (TextView) contentView.findViewById(R.id.tv_set_net);
        // Both texts share this adapter as their listener, so a single onClick tells them apart by
        // view id.
        retry.setOnClickListener(this);
        netSetting.setOnClickListener(this);
		return new FooterViewHolder(contentView);
    };
    
	@Override
	public final RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_view, parent, false);
        return new FooterViewHolder(view);
	}

	@Override
	public void onClick(View view) 
	{
		switch (view.getId()) {
		case R.id.tv_retry:
			// 重试
			if (listener != null) {
				listener.onRetry();
			}
			break;
		case R.id.tv_set_net:
			// 设置网络连接
			Intent intent = new Intent("android.settings.WIFI_SETTINGS");
			context.startActivity(intent);
			break;
		}
	}
}
