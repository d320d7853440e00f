/*
 * Handles the personal page's taps. PersonalFragment binds it as the layout presenter and sets its
 * fragment and phone. Every action first returns if FastClickUtils reports a fast double click,
 * then opens a screen, shows the call dialog or signs in. Opening an order tab also clears that
 * tab's counter on the model and asks the presenter for notifications of the matching status.
 */
package com.ralnorel.mall.presentation.modules.personal;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.presentation.modules.coupon.DiscountCouponActivity;
import com.ralnorel.mall.presentation.modules.liangdou.LiangdouActivity;
import com.ralnorel.mall.presentation.modules.order.OrderListActivity;
import com.ralnorel.mall.presentation.modules.settings.SettingsAccountActivity;
import com.ralnorel.mall.presentation.modules.settings.SettingsMainActivity;

/**
 * Menu manager for personal page
 */

public final class PersonalMenu {
    protected PersonalFragment fragment;

    /**
     * Empty until bindPersonalInfo copies the model's tel, so calling callPhone before a load
     * passes an empty number.
     */
    protected String phone = "";


    public final void callPhone() {
        if (FastClickUtils.isFastDoubleClick())
            return;
        DialogUtils.showDialog(fragment.getActivity(), phone, "", "拨打", "取消", new CallDialogListener(this));
    }

    public final void openOrderList(int tab) {
        if (FastClickUtils.isFastDoubleClick())
            return;

        // Creates an empty model when none is loaded, so the counter resets below have an object
        // to write to.
        if (fragment.personalModel == null)
            fragment.personalModel = new PersonalModel();

        String title = fragment.getResources().getString(R.string.a_order_list);
        Intent intent = new Intent(fragment.getActivity(), OrderListActivity.class);
        intent.putExtra("position", tab);
        ActivityTransitions.startWithAnimation(fragment.getActivity(), intent);
        String status = null;
        // Tabs 0 to 5 map to ALL, UNPAY, UNSHIP, SHIPPED, COMPLETE and REFUND; for example, tab 2
        // gives UNSHIP and sets unship to "0". Tab 0 clears no counter, and any other value leaves
        // status null.
        switch (tab) {
            case 0:
                status = "ALL";
                break;
            case 1:
                status = "UNPAY";
                fragment.personalModel.unpay = "0";
                break;
            case 2:
                status = "UNSHIP";
                fragment.personalModel.unship = "0";
                break;
            case 3:
                status = "SHIPPED";
                fragment.personalModel.shiped = "0";
                break;
            case 4:
                status = "COMPLETE";
                fragment.personalModel.complete = "0";
                break;
            case 5:
                status = "REFUND";
                fragment.personalModel.refund = "0";
                break;
        }
        // Rebinding pushes the zeroed counter to the layout before loadNotifications runs.
        fragment.binding.setPersonalModel(fragment.personalModel);
        fragment.presenter.loadNotifications(status);
    }

    public final void openCoupons(View view) {
        if (FastClickUtils.isFastDoubleClick())
            return;

        String title = view.getResources().getString(R.string.a_coupons);
        Intent intent = new Intent(fragment.getActivity(), DiscountCouponActivity.class);
        // No amount extra is sent, so DiscountCouponActivity opens in its three-tab browsing mode.
        ActivityTransitions.startWithAnimation(fragment.getActivity(), intent);
    }


    public final void refreshData() {
        if (FastClickUtils.isFastDoubleClick())
            return;

        // Signs in for Liangdou; SignInCallback dismisses this loading dialog on both success and
        // failure.
        LoadingDialogUtil.showLoading(fragment.getActivity());
        fragment.presenter.signInForLiangdou(new SignInCallback(this));
    }

    public final void openAccountSettings(View view) {
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(view.getContext(), SettingsAccountActivity.class);
        ActivityTransitions.startWithAnimation(fragment.getActivity(), intent);
    }

    public final void openLiangdou() {
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), LiangdouActivity.class);
        ActivityTransitions.startWithAnimation(fragment.getActivity(), intent);

    }

    public final void openSettings(View view) {
        if (FastClickUtils.isFastDoubleClick())
            return;

        Intent intent = new Intent(view.getContext(), SettingsMainActivity.class);
        ActivityTransitions.startWithAnimation(fragment.getActivity(), intent);
    }
}
