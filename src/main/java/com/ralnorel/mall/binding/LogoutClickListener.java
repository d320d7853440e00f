/*
 * Builds a confirmation action sheet when logout is clicked. The sheet is cancelable, shows a
 * title asking to confirm leaving the current account, and has one red confirm item that runs
 * LogoutAction for the presenter.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.ActionSheetDialog;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.modules.settings.LogoutAction;
import com.ralnorel.mall.presentation.modules.settings.SettingsMainModule;

public final class LogoutClickListener implements View.OnClickListener {
	
	SettingsMainModule presenter;

	@Override
	public final void onClick(View view) {
		SettingsMainModule presenter = this.presenter;
		if (FastClickUtils.isFastDoubleClick()) {
			return;
		}
		ActionSheetDialog dialog = new ActionSheetDialog(view.getContext()).build();
		dialog.dialog.setCancelable(true);

		dialog = dialog.setOutsideCancelable();
		// Cancelable is set both on the inner dialog and on the helper's own field, the latter
		// after setOutsideCancelable().
		dialog.cancelable = true;

		dialog.titleView.setVisibility(View.VISIBLE);
		dialog.titleView.setText("确认退出当前账号？");

		// The action is given the presenter read at click time, so a later reassignment of the
		// field by the binding does not change a sheet that is already open.
		dialog = dialog.addItem("确定", R.color.red, new LogoutAction(presenter));

		dialog.show();
	}
	
}
