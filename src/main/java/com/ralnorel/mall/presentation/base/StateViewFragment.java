/*
 * Switches three overlay views, for empty, loading and network error, inside a subclass's
 * contentView. The subclass must assign contentView before onActivityCreated runs. That method
 * looks up the three views by id, throws if any is missing, wires their clicks and hides all of
 * them. The show methods keep at most one of the three visible. Taps on the empty view or the
 * refresh button call onReload, and the network button opens Wi-Fi settings.
 */
package com.ralnorel.mall.presentation.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;

public abstract class StateViewFragment extends BaseFragment implements
View.OnClickListener 
{
	private RelativeLayout emptyView;
	
	private LinearLayout loadingView;
	
	private RelativeLayout netErrorView;
	
	public View contentView;
	
	/**
	 * Called from onClick when the empty view or btn_refresh is tapped.
	 */
	public abstract void onReload();

	public final void showLoadingView2(boolean isShow)
	{
		// All three views are only set once onActivityCreated succeeds, so a null here means it
		// has not run yet.
		if (loadingView == null) {
            throw new IllegalArgumentException("You can not call the method showLoadingView(boolean isShow) in onCreateView,you should do this in onActivityCreated");
        }
		
		// Both branches hide the empty and error views. So showLoadingView2(false) hides all
		// three, including an error view that was showing.
		if (isShow)
        {
			emptyView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			netErrorView.setVisibility(View.GONE);
        }else {
        	emptyView.setVisibility(View.GONE);
        	loadingView.setVisibility(View.GONE);
        	netErrorView.setVisibility(View.GONE);
        }
	}
	
	public final void showNetErrorView2(boolean isShow)
	{
		if (netErrorView == null) {
            throw new IllegalArgumentException("You can not call the method showNetErrorView(boolean isShow) in onCreateView,you should do this in onActivityCreated");
        }
		
		// Only the error view depends on isShow. Passing false also clears the loading and empty
		// views.
		if (isShow) {
			emptyView.setVisibility(View.GONE);
			loadingView.setVisibility(View.GONE);
			netErrorView.setVisibility(View.VISIBLE);
		}else {
			emptyView.setVisibility(View.GONE);
			loadingView.setVisibility(View.GONE);
			netErrorView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * There is no matching hide method; calling showLoadingView2(false) or
	 * showNetErrorView2(false) hides the empty view.
	 */
	public final void showEmptyView2()
	{
		if (emptyView == null) {
            throw new IllegalArgumentException("You can not call the method showEmptyView(boolean isShow) in onCreateView,you should do this in onActivityCreated");
        }
		
		emptyView.setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.GONE);
		netErrorView.setVisibility(View.GONE);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		// If contentView is still null here, this line throws a NullPointerException instead of
		// the messages below.
		emptyView = (RelativeLayout)contentView.findViewById(R.id.empty_view);
		if (emptyView == null) {
			throw new IllegalArgumentException("You must include the layout of the empty_view for the ID layout");
		}
		loadingView = (LinearLayout)contentView.findViewById(R.id.loading_view);
		if (loadingView == null) {
			throw new IllegalArgumentException("You must include the layout of the loading_view for the ID layout");
		}
		netErrorView = (RelativeLayout)contentView.findViewById(R.id.net_error_view);
		if (netErrorView == null) {
			throw new IllegalArgumentException("You must include the layout of the net_error_view for the ID layout");
		}
		
		emptyView.setOnClickListener(this);

        // Both buttons are looked up inside netErrorView only. If either is absent,
        // setOnClickListener throws a NullPointerException.
        TextView retry = (TextView) netErrorView.findViewById(R.id.btn_refresh);
        TextView netSetting = (TextView) netErrorView.findViewById(R.id.btn_check_net);
        retry.setOnClickListener(this);
        netSetting.setOnClickListener(this);

        // All three start hidden, so only the rest of contentView shows until a show method is
        // called.
        emptyView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
		netErrorView.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) 
	{
		// The views are dispatched by id: the empty view and the refresh button both reload, and
		// only the network button leaves the app.
		switch (v.getId()) {
		case R.id.empty_view:
			onReload();
			break;
		// 重试连接
		case R.id.btn_refresh:
			onReload();
			break;
		// 设置网络
		case R.id.btn_check_net:
			// 设置网络连接
			Intent intent = new Intent("android.settings.WIFI_SETTINGS");
			startActivity(intent);
			break;
		}
	}

}
