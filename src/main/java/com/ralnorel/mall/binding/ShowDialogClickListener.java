/*
 * Shows the dialog held by the AddressRegisterActivity that is the presenter's context, with no
 * debounce; the context must be that activity.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.presentation.modules.map.AddressRegisterActivity;
import com.ralnorel.mall.presentation.modules.map.AddressRegisterPresenter;

public final class ShowDialogClickListener implements View.OnClickListener {
   AddressRegisterPresenter presenter;

   @Override
   public final void onClick(View view) {
      ((AddressRegisterActivity)this.presenter.context).dialog.show();
   }
}
