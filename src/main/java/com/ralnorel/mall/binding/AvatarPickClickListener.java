/*
 * Shows the image source sheet for the avatar on every click, using the activity held by the
 * AvatarUploader presenter that the account binding assigns.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.data.helper.ImagePicker;
import com.ralnorel.mall.presentation.modules.settings.AvatarUploader;

public final class AvatarPickClickListener implements View.OnClickListener {
	AvatarUploader presenter;

	@Override
	public final void onClick(View view) {
		AvatarUploader settingsAccountActivity = presenter;
		ImagePicker.showImageSourceSheet(settingsAccountActivity.activity);
	}
	
}
