package com.ralnorel.mall.data.helper;

import android.app.Dialog;

/**
 * Both methods receive the dialog whose button was pressed; dismissing it is up to the
 * implementer.
 */
public interface DialogCallback {

	/**
	 * 确定按钮被点了
	 */
	void onConfirm(Dialog dialog);

	/**
	 * 取消按钮被点了
	 */
	void onCancel(Dialog dialog);
}
