/*
 * Shows the user's personal page. The model first comes from MainActivity's cached copy in
 * onActivityCreated, then is reloaded on every onResume through PersonalDataCallback, which calls
 * back into bindPersonalInfo. Each bind writes the model back to MainActivity. The view and
 * binding are created once and reused, while a new PersonalMenu is made on each onViewCreated and
 * serves as the layout's click presenter.
 */
package com.ralnorel.mall.presentation.modules.personal;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.PersonalBinding;
import com.ralnorel.mall.data.helper.CircleCropTransformation;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.base.StateViewFragment;
import com.ralnorel.mall.presentation.modules.main.MainActivity;

public final class PersonalFragment extends StateViewFragment {

    protected PersonalModel personalModel;

    protected PersonalBinding binding;

    protected AppAction presenter;

    Dialog dialog;

    private PersonalMenu menu;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    /**
     * Needs menu to exist, which holds because onViewCreated runs before onActivityCreated and
     * before any load callback. It also copies tel into menu.phone for callPhone.
     */
    final void bindPersonalInfo() {
        ((MainActivity) getActivity()).personalModel = personalModel;
        menu.phone = personalModel.tel;
        showLoadingView2(false);
        binding.setPersonalModel(personalModel);
        Glide.with(getContext()).load(personalModel.getHeadImg()).error(R.drawable.a_ic_default_avatar).placeholder(R.drawable.a_ic_default_avatar)
                .bitmapTransform(new CircleCropTransformation(getContext())).into(binding.avatarImage);
        binding.serviceRow.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReload() {
        loadPersonalData();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        personalModel = ((MainActivity) getActivity()).personalModel;
        if (personalModel != null) {
            bindPersonalInfo();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view must first be removed from its old parent, because a view can have only
        // one parent and adding it again while still attached would fail.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.personal_fragment, container, false);
            contentView = binding.getRoot();
        }
        // presenter is the same dependencies object; PersonalMenu calls it for notifications and
        // sign-in.
        presenter = dependencies;
        return contentView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadPersonalData();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The service row stays hidden until bindPersonalInfo shows it.
        binding.serviceRow.setVisibility(View.GONE);
        menu = new PersonalMenu();
        menu.fragment = this;
        binding.setPresenter(menu);
    }

    private void loadPersonalData() {
        LoadingDialogUtil.showLoading(getActivity());
        dependencies.loadPersonalCenter(new PersonalDataCallback(this));
    }
}
