package com.ralnorel.mall.binding;

import com.ralnorel.mall.presentation.modules.personal.PersonalMenu;

/**
 * Calls openLiangdou on every click, with no double-click guard. value must be set first.
 */
public final class LiangdouRowClickListener implements android.view.View.OnClickListener{
    PersonalMenu value;
    @Override
    public void onClick(android.view.View arg0) {
        value.openLiangdou();
    }
}
