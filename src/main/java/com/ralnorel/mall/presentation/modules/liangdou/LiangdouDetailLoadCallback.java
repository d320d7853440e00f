/*
 * Takes one page of detail data for LiangdouDetailActivity, stores it as the activity's model,
 * gives the list its page total count and refreshes the rows. A failed request, or an exception
 * while applying the data, logs the message and shows a retry control that reloads from page 1.
 */
package com.ralnorel.mall.presentation.modules.liangdou;

import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.model.LiangdouModel;
import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.domain.ResultCallback;

final class LiangdouDetailLoadCallback implements ResultCallback {
    final LiangdouDetailActivity activity;
    final boolean refresh;

    LiangdouDetailLoadCallback(LiangdouDetailActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final void onSuccess(Object object) {
        LiangdouModel liangouModel = (LiangdouModel) object;
        // The dialog is hidden for both first loads and load-more replies.
        LoadingDialog.setLoading(activity, false);
        try {
            //加载成功，刷新列表
            activity.model = liangouModel;
            activity.binding.recyclerView.setTotalDataCount(activity.model.pageTotalNumber);
            activity.updateList(refresh);
        } catch (Exception e) {
            e.printStackTrace();
            // Sends any exception into the same retry path as a failed request.
            this.onFailure(e.getMessage());
        }
    }

    @Override
    public final void onFailure(String errorMsg) {
        Logger.withTag(LiangdouDetailActivity.TAG).log(errorMsg, new Object[0]);
        LoadingDialog.showRetry(activity, new LiangdouDetailRetryClickListener(this));
    }
}
