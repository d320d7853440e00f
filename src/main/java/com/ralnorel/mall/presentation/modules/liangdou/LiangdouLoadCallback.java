/*
 * Handles the summary load reply for LiangdouActivity. On success it hides the dialog after a
 * plain load, ends any pull refresh in progress, builds a fresh LiangdouAdapter from the model and
 * sets it on the list. On failure, or on an exception along that path, it ends the refresh, logs
 * the message and shows a retry control that calls loadData(false).
 */
package com.ralnorel.mall.presentation.modules.liangdou;

import com.ralnorel.mall.data.helper.ListUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.model.LiangdouModel;
import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.liangdou.adapter.LiangdouAdapter;

final class LiangdouLoadCallback implements ResultCallback {

    final LiangdouActivity activity;

    final boolean refresh;

    LiangdouLoadCallback(LiangdouActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final void onSuccess(Object object) {
        LiangdouModel model = (LiangdouModel)object;
        try {
            if (!refresh) {
                LoadingDialog.setLoading(this.activity,false);
            }
            // This check does not depend on refresh, so the header animation stops even when a
            // pull started during a plain load.
            if(activity.binding.refreshLayout!=null && activity.binding.refreshLayout.isRefreshing()){
                this.activity.binding.refreshLayout.refreshComplete();
            }

            if (null != model ) {
                // A new adapter replaces the old one on every success, so rows are never appended
                // on this screen.
                activity.adapter = new LiangdouAdapter(activity,model,new LiangdouRetryListener(this));

                // The header row, with the balance and links, is added only when the list has
                // entries, so an empty reply shows no header.
                if(!ListUtils.isEmpty(model.lists)){
                    activity.adapter.addHeader("head");
                }

                activity.binding.recyclerView.setAdapter(activity.adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.onFailure(e.getMessage());
        }
    }


    @Override
    public final void onFailure(String errorMsg) {
        if(activity.binding.refreshLayout!=null && activity.binding.refreshLayout.isRefreshing()){
            this.activity.binding.refreshLayout.refreshComplete();
        }
        Logger.withTag(LiangdouActivity.TAG).log(errorMsg, new Object[0]);
        // The retry control reloads with refresh false, so the loading dialog appears again for
        // the retried request.
        LoadingDialog.showRetry(activity,new LiangdouRetryClickListener(this));
    }
}
