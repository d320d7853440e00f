/*
 * Shows the search history list inside SearchActivity. Its arguments carry a preferences key and
 * the loaded keywords. The adapter is built in onCreateView and set up in onViewCreated, which
 * runs after it. Header, footer, click and swipe handlers are attached there. Clicks go through
 * the host's SearchHistoryListener, which is taken in onAttach and set to null in onDetach.
 */
package com.ralnorel.mall.presentation.modules.search;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.SearchHistoryFragmentBinding;
import com.ralnorel.mall.presentation.base.BaseFragment;

import java.util.ArrayList;

public final class SearchHistoryFragment extends BaseFragment {

    /**
     * Set from the "saveKeyWords" argument, which SearchActivity fills with its history key.
     */
    private String keyword;
    private ArrayList<String> historyList;

    private SearchHistoryFragmentBinding binding;
    SearchHistoryAdapter adapter;
    SearchHistoryListener listener;

    public SearchHistoryFragment() {
    }

    /**
     * param1 is stored as "saveKeyWords", and the list is stored as "historyList". Both are read
     * back in onCreate.
     */
    public static SearchHistoryFragment newInstance(String param1, ArrayList<String> historyList) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle args = new Bundle();
        args.putString("saveKeyWords", param1);
        args.putStringArrayList("historyList", historyList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SearchHistoryListener. Any other host makes attachment fail with
        // a RuntimeException.
        if (context instanceof SearchHistoryListener) {
            listener = (SearchHistoryListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnSearchHistoryFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments historyList stays null, and the adapter is built with null.
        if (getArguments() != null) {
            keyword = getArguments().getString("saveKeyWords");
            historyList = getArguments().getStringArrayList("historyList");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SearchHistoryFragmentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.search_history_fragment, container, false);
        // The adapter shares the list from the arguments, so removals and clears change that list.
        adapter = new SearchHistoryAdapter(getContext(), historyList);
        return binding.getRoot();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Exactly one header is added. SearchHistoryAdapter.onRemove relies on this when it
        // subtracts 1 from the position.
        adapter.addHeader("历史记录");
        adapter.addFooter("清除历史");
        binding.recyclerView.setAdapter(adapter);
        // The footer's retry callback is used as the clear-history trigger.
        adapter.retryListener = new ClearHistoryClickListener(this);
        adapter.itemClickListener = new KeywordClickListener(this);
        AnimationSet set = new AnimationSet(true);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(300L);
        set.addAnimation(alpha);
        // Together with the alpha, the list fades in and rises from one own-height below over 300
        // ms.
        Animation translate = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        translate.setDuration(300L);
        set.addAnimation(translate);
        binding.recyclerView.setAnimation(set);
        set.start();
        // Swipes go to the adapter, which removes the row and saves the shortened history.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeDeleteCallback(this.adapter));
        touchHelper.attachToRecyclerView(binding.recyclerView);
    }
}
