/*
 * Implements RefreshHeaderHandler by switching a spinner and a text line. While pulling, the
 * spinner is hidden and the text reads pull or release; while refreshing, the spinner shows. A
 * completion text then stays until the next pull.
 */
package com.ralnorel.mall.presentation.widget.pulltorefresh.ralnorel;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshHeaderHandler;

/**
 * The pull header: a spinner and a line telling the pull state.
 */
public class AnimHeaderLayout extends LinearLayout implements RefreshHeaderHandler {
    final ProgressBar progressBar;
    final TextView textView;

    public AnimHeaderLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 16dp serves both as vertical padding and, doubled, as the 32dp spinner size.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(pad * 2, pad * 2));
        textView = new TextView(context);
        // The id lets the text be found with findViewById.
        textView.setId(R.id.tv_pull_to_refresh);
        textView.setText(context.getString(R.string.pull_to_refresh));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onPull(int offset, int releaseOffset) {
        progressBar.setVisibility(GONE);
        // Example: with releaseOffset 120, offset 90 shows the pull text and offset 130 shows the
        // release text.
        textView.setText(getContext().getString(offset >= releaseOffset ? R.string.release_to_refresh : R.string.pull_to_refresh));
    }

    @Override
    public void onRefreshBegin() {
        progressBar.setVisibility(VISIBLE);
        textView.setText(getContext().getString(R.string.refreshing));
    }

    @Override
    public void onRefreshComplete() {
        progressBar.setVisibility(GONE);
        textView.setText(getContext().getString(R.string.refresh_complete));
    }
}
