package com.ralnorel.mall.data.nav;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.R;

/**
 * The in-page loading and network-error states of a screen whose layout includes
 * adapter_loading_material and adapter_net_error_material (as the include ids loading_view /
 * net_error_view, or under their own root ids).
 */
public final class LoadingDialog {
    private LoadingDialog() {
    }

    /** Shows or hides the loading state; showing it hides the error state. */
    public static void setLoading(Activity activity, boolean loading) {
        View loadingView = find(activity, R.id.loading_view, R.id.ll_loading);
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (loading) {
            View errorView = find(activity, R.id.net_error_view, R.id.rlayout_error_view);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        }
    }

    public static void show(Activity activity, boolean loading) {
        setLoading(activity, loading);
    }

    /**
     * Replaces the loading state with the error state; its retry button calls retryListener and
     * its check-network button opens the Wi-Fi settings.
     */
    public static void showRetry(Activity activity, View.OnClickListener retryListener) {
        setLoading(activity, false);
        View errorView = find(activity, R.id.net_error_view, R.id.rlayout_error_view);
        if (errorView == null) {
            return;
        }
        errorView.setVisibility(View.VISIBLE);
        View retry = errorView.findViewById(R.id.ll_btn_error);
        if (retry != null) {
            retry.setVisibility(View.VISIBLE);
            retry.setOnClickListener(retryListener);
        }
        View refresh = errorView.findViewById(R.id.btn_refresh);
        if (refresh != null) {
            refresh.setVisibility(View.VISIBLE);
            refresh.setOnClickListener(retryListener);
        }
        View checkNet = errorView.findViewById(R.id.btn_check_net);
        if (checkNet != null) {
            checkNet.setOnClickListener(new WifiSettingsHelper(activity));
        }
    }

    public static void show(Activity activity, View.OnClickListener retryListener) {
        showRetry(activity, retryListener);
    }

    private static View find(Activity activity, int includeId, int rootId) {
        View view = activity.findViewById(includeId);
        return view != null ? view : activity.findViewById(rootId);
    }
}
