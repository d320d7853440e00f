/*
 * Applies the personal-center load to PersonalFragment. A non-null model is stored and bound, then
 * sets the sign-in button to either a signed look or a clickable reward label. The loading dialog
 * and error view are then hidden, and a one-time intro dialog may be shown. A null model keeps any
 * earlier data and shows the empty view only when there was none, and a failure shows the network
 * error view.
 */
package com.ralnorel.mall.presentation.modules.personal;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.LiangdouFirstOpenBinding;
import com.ralnorel.mall.data.helper.DensityUtil;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.base.AppConfig;

final class PersonalDataCallback implements ResultCallback {
    final PersonalFragment fragment;

    PersonalDataCallback(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        PersonalModel personalModel = (PersonalModel) data;
        if (personalModel != null) {
            this.fragment.personalModel = personalModel;
            fragment.bindPersonalInfo();
            fragment.binding.signInLayout.setVisibility(View.VISIBLE);

            // Check whether the user signed today and dynamically set whether the sign in function is usable
            if (fragment.personalModel.isHaveSign()) {
                fragment.binding.signInLayout.setClickable(false);
                fragment.binding.signInText.setBackgroundResource(R.drawable.a_ic_signed_in_small);
                fragment.binding.signInText.setText("明日再来");
                fragment.binding.signInIcon.setImageResource(R.drawable.a_ic_calendar);
                // Posted so the offset is applied later on the UI thread, once the new text and
                // icon can have been measured; SignButtonAnimator reads both measured widths.
                fragment.binding.signInText.post(new SignButtonAnimator(fragment));
            } else {
                fragment.binding.signInLayout.setClickable(true);
                fragment.binding.signInText.setText(personalModel.getSignBeanNum());
                // Make the earn beans amount text smaller

                ColorStateList colors = ColorStateList.valueOf(fragment.getResources().getColor(R.color.editTextHintColor));
                String someText = fragment.personalModel.getSignBeanNum();
                SpannableStringBuilder span = new SpannableStringBuilder(someText);
                // The span runs from the first "+" to the end, so the text must contain "+". For
                // "Sign+10" it covers "+10" (indices 4 to 7) at 12sp in the hint colour, and this
                // spanned text replaces the plain one set above.
                span.setSpan(new TextAppearanceSpan(null, 0, DensityUtil.spToPx(fragment.getActivity(), 12.0f), colors, null), someText.indexOf("+"), someText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                fragment.binding.signInText.setText(span);
            }

            LoadingDialogUtil.dismissLoading();
            fragment.showNetErrorView2(false);

            // Show the layout to indicate liangdou's function, just once when the use uses the app for the first time
            if (!PrefsUtils.getBoolean2(fragment.getActivity().getApplicationContext(), "isNotFirstOpenLiangdou", false)
                    && (fragment.dialog == null || !fragment.dialog.isShowing())) {
                // Reached only while the saved flag is still false and no intro dialog is already
                // showing, which stops each onResume reload from stacking a second dialog.
                LiangdouFirstOpenBinding binding = DataBindingUtil.inflate(fragment.getActivity().getLayoutInflater(), R.layout.liangdou_first_open, null, false);
                fragment.dialog = new Dialog(fragment.getContext(), R.style.Dialog);
                fragment.dialog.setContentView(binding.getRoot());

                Window window = fragment.dialog.getWindow();
                window.setGravity(android.view.Gravity.CENTER);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.x = 0;
                lp.y = 0;
                // The root is sized to AppConfig's screen width and height, and the window is
                // centred with zero offsets.
                binding.getRoot().getLayoutParams().width = AppConfig.screenWidth;
                binding.getRoot().getLayoutParams().height = AppConfig.screenHeight;
                window.setAttributes(lp);

                binding.rootLayout.setOnClickListener(new FirstOpenDismissListener(fragment));

                fragment.dialog.show();

                // Move the hint image up and down repeatedly
                TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, DensityUtil.dpToPx(fragment.getActivity(), 5.0f));
                // Moves the image down 5dp and back, 400ms each way, in REVERSE mode with
                // Integer.MAX_VALUE repeats, so it keeps bobbing while the dialog is open.
                animation.setDuration(400);
                animation.setRepeatCount(Integer.MAX_VALUE);
                animation.setRepeatMode(android.view.animation.Animation.REVERSE);
                binding.secondImage.startAnimation(animation);
            }

        } else {
            LoadingDialogUtil.dismissLoading();
            // Earlier data stays on screen; the empty view appears only if no model was ever
            // stored.
            if (fragment.personalModel == null) {
                fragment.showEmptyView2();
            }
        }
    }

    @Override
    public final void onFailure(String errorEvent) {
        LoadingDialogUtil.dismissLoading();
        fragment.showNetErrorView2(true);
    }
}
