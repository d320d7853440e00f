/*
 * Finishes a sign-in started by PersonalMenu.refreshData, first dismissing the loading dialog in
 * both cases. Success shows the signed look, the new bean balance and an unclickable button, and
 * failure shows the error text in a toast.
 */
package com.ralnorel.mall.presentation.modules.personal;

import android.widget.Toast;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.model.LiangdouSignInModel;
import com.ralnorel.mall.domain.ResultCallback;

final class SignInCallback implements ResultCallback {
    final PersonalMenu menu;

    SignInCallback(PersonalMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onSuccess(Object data) {
        LiangdouSignInModel model = (LiangdouSignInModel) data;
        LoadingDialogUtil.dismissLoading();

        // Update sign in layout according to signed status
        menu.fragment.binding.signInText.setBackgroundResource(R.drawable.a_ic_signed_in_small);
        menu.fragment.binding.signInText.setText("明日再来");
        menu.fragment.binding.signInIcon.setImageResource(R.drawable.a_ic_calendar);
        // Slides the icon left by two thirds of the text width over 300ms. Integer division rounds
        // down first: a width of 100 gives 100/3*2 = 66, so translationX is -66.
        menu.fragment.binding.signInIcon.animate().setDuration(300).translationX(-(menu.fragment.binding.signInText.getMeasuredWidth() / 3 * 2)).start();

        // Joining balance with an empty string turns it into text.
        menu.fragment.binding.beanCountText.setText(model.balance + "");

        // make the sign in button un-clickable
        menu.fragment.binding.signInLayout.setClickable(false);
    }

    @Override
    public final void onFailure(String error) {
        LoadingDialogUtil.dismissLoading();
        // Show error message
        ToastUtils.showToast(menu.fragment.getContext(), error, Toast.LENGTH_SHORT);
    }
}
