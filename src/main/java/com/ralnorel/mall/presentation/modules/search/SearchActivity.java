/*
 * Search screen with an animated title bar, a text input and a history fragment. History is kept
 * in preferences as one string in which each keyword is followed by "^-^", newest first.
 * SearchClickListener writes it, and the adapter's swipe removal rewrites it. Submitting, whether
 * by the cancel text, the keyboard search key or a history tap, ends in SearchClickListener, which
 * opens the product results.
 */
package com.ralnorel.mall.presentation.modules.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.SearchActivityBinding;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.presentation.base.BaseActivity;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements SearchHistoryListener {

    /**
     * The last submitted keyword. It starts empty, so the first non-empty search always proceeds.
     */
    String keyword = "";
    /**
     * The launch Intent is reused to start the results screen, so its existing extras are carried
     * along.
     */
    Intent intent;
    /**
     * Must equal the literal "search_history" that SearchHistoryAdapter.onRemove writes.
     */
    String historyKey = "search_history";
    private Fragment fragment;
    SearchActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SearchActivityBinding) android.databinding.DataBindingUtil.setContentView(this, R.layout.search_activity);
        AnimationSet set = new AnimationSet(true);
        // The title bar's children slide in from one own-width to the right over 400 ms, staggered
        // by half the duration in random order.
        Animation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(400);
        set.addAnimation(animation);
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_RANDOM);
        binding.searchTitleBinding.rootLayout.setLayoutAnimation(controller);
        binding.searchTitleBinding.cancelText.setTag(true);
        intent = getIntent();
        binding.searchTitleBinding.cancelText.setOnClickListener(new SearchClickListener(this));
        binding.searchTitleBinding.leftContainer.setOnClickListener(new SearchBackClickListener(this));
        binding.searchTitleBinding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        // The history is read once here. Later changes reach the list only through the adapter.
        fragment = SearchHistoryFragment.newInstance(historyKey, loadHistory());
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    /**
     * Splits the stored string into at most 20 non-empty keywords. If it holds more, it cuts off
     * the excess and saves the shorter string.
     */
    public final ArrayList<String> loadHistory() {
        String history = PrefsUtils.getString2(this, historyKey, "");
        new StringBuilder().append(history);
        Logger.printer();
        ArrayList<String> historyList = new ArrayList<>();
        int maxSize = 20;
        if (!TextUtils.isEmpty(history)) {
            // Stored entries are joined by "^-^"
            String[] array = history.split("\\^\\-\\^", maxSize + 1);
            int size = array.length;
            if (size > maxSize) {
                // Dropping the remainder's length keeps the first 20 entries and their final
                // "^-^". With exactly 20 entries the remainder is "", so the same string is
                // written back.
                history = history.substring(0, history.length() - array[maxSize].length());
                PrefsUtils.putString(this, historyKey, history);
                size = maxSize;
            }
            for (int i = 0; i < size; i++) {
                // Skips the empty piece left by the trailing separator.
                if (!TextUtils.isEmpty(array[i])) {
                    historyList.add(array[i]);
                }
            }
        }
        return historyList;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onClearHistory(SearchHistoryAdapter adapter) {
        // Clears both the stored string and the adapter's list, so a later loadHistory agrees with
        // the empty view.
        PrefsUtils.putString(this, historyKey, "");
        adapter.dataList.clear();
        adapter.notifyDataSetChanged();
        adapter.setLoadState(1003);
    }

    @Override
    public final void onKeywordSelected(String item) {
        binding.searchTitleBinding.searchInput.setText(item);
        // Filling the input and clicking the cancel text reuses the submit path in
        // SearchClickListener.
        binding.searchTitleBinding.cancelText.performClick();
    }
}
