package com.ralnorel.mall.data.helper.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.ralnorel.mall.R;

/** Fragment transactions of the store and cart screens. */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    /**
     * Shows fragment in the screen's content frame on top of what is there; back returns to the
     * previous one.
     */
    public static void pushFragment(FragmentActivity activity, Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.flayout_main_contanier, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Puts fragment in containerId in place of what is there. */
    public static void replaceFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    public static void loadFragment(AppCompatActivity activity, int containerId, Fragment fragment, String tag) {
        replaceFragment(activity, containerId, fragment, tag);
    }
}
