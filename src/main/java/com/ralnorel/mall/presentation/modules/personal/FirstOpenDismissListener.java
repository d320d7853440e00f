/*
 * Closes the first-open intro dialog held by PersonalFragment and saves isNotFirstOpenLiangdou as
 * true, so PersonalDataCallback does not build that dialog again.
 */
package com.ralnorel.mall.presentation.modules.personal;

import android.view.View;

import com.ralnorel.mall.data.helper.PrefsUtils;

final class FirstOpenDismissListener implements View.OnClickListener {
    final PersonalFragment fragment;

    FirstOpenDismissListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dialog.dismiss();
        PrefsUtils.putBoolean(fragment.getActivity().getApplicationContext(), "isNotFirstOpenLiangdou", true);
    }
}
