/*
 * Handles the register button. After a debounce, it shows a two-button confirmation dialog and
 * passes a RegisterDialogListener, built from the presenter and the tapped view, as the dialog's
 * listener.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.modules.map.AddressRegisterPresenter;
import com.ralnorel.mall.presentation.modules.map.RegisterDialogListener;

public final class RegisterWarningClickListener implements View.OnClickListener {
   AddressRegisterPresenter presenter;

   @Override
   public final void onClick(View view) {
      AddressRegisterPresenter presenter = this.presenter;
      if (FastClickUtils.isFastDoubleClick()) {
         return;
      }
      // The view's context must be an Activity. The presenter is passed along exactly as the
      // binding last set it.
      DialogUtils.showDialog((Activity)view.getContext(), "", "注册后，店铺信息将不可修改", "确定", "取消", new RegisterDialogListener(presenter, view));
   }
}
