/*
 * Calls callPhone on value for every click and ignores the clicked view; value must be set first.
 */
package com.ralnorel.mall.binding;

import com.ralnorel.mall.presentation.modules.personal.PersonalMenu;

public final class CallServiceClickListener implements android.view.View.OnClickListener{
    PersonalMenu value;
    @Override
    public void onClick(android.view.View arg0) {
        value.callPhone();
    }
}
