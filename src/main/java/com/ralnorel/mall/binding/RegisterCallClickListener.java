/*
 * After the fast-click guard, shows a dialog on the helper's registerActivity built from
 * AppConfig.servicePhone, an empty string and two button labels. A new VoiceDialogListener
 * wrapping the same helper receives the choice, and what each button does is left to that
 * listener.
 */
package com.ralnorel.mall.binding;

import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.login.LoginHelper;
import com.ralnorel.mall.presentation.modules.login.VoiceDialogListener;

public final class RegisterCallClickListener implements android.view.View.OnClickListener{
    LoginHelper value;
    @Override
    public void onClick(android.view.View arg0) {
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        DialogUtils.showDialog(
                value.registerActivity,
                AppConfig.servicePhone,
                "",
                "拨打",
                "取消",
                new VoiceDialogListener(
                        value));
    }
}
