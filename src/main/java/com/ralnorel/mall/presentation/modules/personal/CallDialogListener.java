/*
 * Answers the phone dialog opened by PersonalMenu.callPhone. Both buttons dismiss the dialog, and
 * confirm then dials the menu's phone as a tel: URI; for example, 12345 becomes tel:12345.
 */
package com.ralnorel.mall.presentation.modules.personal;

import android.app.Dialog;
import android.net.Uri;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.helper.PhoneCaller;

final class CallDialogListener implements DialogCallback {
    final PersonalMenu menu;

    CallDialogListener(PersonalMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        PhoneCaller.dial(menu.fragment.getActivity(), Uri.parse("tel:" + menu.phone));
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
