/*
 * Base class for every activity that uses this code. In onCreate it registers the activity with
 * ActivityStack and EventBus, and onDestroy removes both registrations. Pause and resume are
 * reported to analytics, and the application's AppAction is exposed as dependencies. Whenever the
 * system saves state, the shopping cart is written to preferences as JSON.
 */
package com.ralnorel.mall.presentation.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityStack;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.modules.map.CartItemsEvent;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity 
{
	public AppAction dependencies;
	
    public final void showToast(String message)
    {
        ToastUtils.showToast(getApplicationContext(), message, 0);
    }
    
    @Override
    public void onBackPressed()
    {
    	// A press that FastClickUtils treats as a fast repeat is dropped, so only one finish
    	// animation starts.
    	if (!FastClickUtils.isFastDoubleClick()) {
    		ActivityTransitions.finishWithAnimation(this);
		}
    }

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
    	ActivityStack.getInstance().activities.add(this);
    	
    	// EventBus refuses to register a class with no @Subscribe methods. The two handlers
    	// declared here let subclasses register even if they declare none themselves.
    	EventBus.getDefault().register(this);
        PushAgent.getInstance(getApplicationContext()).onAppStart();
        dependencies = ((AppApplication)getApplication()).dependencies;
  }

	@Subscribe
    public void onDelShopCarCache(CartItemsEvent event)
    {
        // Every live activity is registered, so this loop runs once per open activity, calling
        // removeStore for each id in the event.
        for (String id: event.items){
            ShopcartManager.removeStore(id);
        }
    }

	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		ActivityStack.getInstance().activities.remove(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }

	@Override
	public void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
    	// The current cart stores are stored as Gson JSON under "shopcartDatas" each time instance
    	// state is saved.
    	PrefsUtils.putString(getApplicationContext(), "shopcartDatas", new Gson().toJson(ShopcartManager.getStores()));
	}

	@Subscribe
    public void onEventMainThread(RefreshEvent event)
    {
    }
}
