/*
 * Base fragment: it registers with EventBus in onAttach and unregisters in onDetach, copies the
 * application's AppAction into dependencies, and passes itself to LeakCanary's RefWatcher in
 * onDestroy.
 */
package com.ralnorel.mall.presentation.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.domain.AppAction;
import com.squareup.leakcanary.RefWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseFragment extends Fragment {
	public AppAction dependencies;

	public final void showToast(String message) {
        ToastUtils.showToast(getActivity().getApplicationContext(), message, 0);
    }

	@Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity is already set once super.onAttach returns. Its application must be
        // AppApplication for this cast to succeed.
        final Context appContext = getActivity().getApplication();
        dependencies = ((AppApplication) appContext).dependencies;
        EventBus.getDefault().register(this);
    }
	
    @Override
    public void onDestroy(){
        super.onDestroy();
        // onDestroy runs before onDetach, so getActivity is still non-null here.
        final RefWatcher refWatcher = AppApplication.getRefWatcher(getActivity());
        refWatcher.watch(this);
    }

    @Override
    public void onDetach() {
        // Pairs with the registration in onAttach: a pager tab whose view is destroyed and made
        // again stays attached, and keeps receiving its events.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
    }

}
