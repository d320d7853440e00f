/*
 * Handles the map button on the address register screen. After a debounce, it checks the presenter
 * binding's dialogTextView: if that text is empty it shows a toast, otherwise it opens MapActivity
 * with a transition animation. The presenter field is set by the register binding and is used
 * without a check, so it must be set before any click.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.map.AddressRegisterPresenter;
import com.ralnorel.mall.presentation.modules.map.MapActivity;

public final class MapLaunchClickListener implements View.OnClickListener {
   AddressRegisterPresenter presenter;

   @Override
   public final void onClick(View view) {
      AddressRegisterPresenter presenter = this.presenter;
      // Rapid repeated taps are ignored.
      if(!FastClickUtils.isFastDoubleClick()) {
         if(TextUtils.isEmpty(presenter.binding.dialogTextView.getText())) {
            ToastUtils.showToast(presenter.context, "请先选择地区!", 0);
         } else {
            view.getResources().getString(R.string.map_pick_location);
            Intent intent = new Intent(view.getContext(), MapActivity.class);
            // The view's context must be an Activity for this cast to succeed.
            ActivityTransitions.startWithAnimation((Activity)view.getContext(), intent);
         }
      }
   }
}
