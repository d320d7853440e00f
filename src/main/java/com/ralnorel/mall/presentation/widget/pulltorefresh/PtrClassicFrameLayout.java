/*
 * Translates its non-header child down by offset as the finger moves, and lays the header just
 * above that edge. On release it either snaps to the release offset and starts a refresh, or goes
 * back to 0. Interception and onTouchEvent share downY and dragging, so a drag can start in either
 * one. offset changes only through moveTo, which also informs the scroll listener.
 */
package com.ralnorel.mall.presentation.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A pull-to-refresh layout: pulling its content down past the header's height and releasing it
 * starts a refresh ({@link RefreshListener#onRefresh}); {@link #refreshComplete()} puts the content back.
 */
public class PtrClassicFrameLayout extends FrameLayout {
    public boolean pullEnabled = true;
    public OnPullScrollListener pullScrollListener;
    public RefreshListener refreshListener;

    View headerView;
    final List<RefreshHeaderHandler> headerHandlers = new ArrayList<>();
    boolean refreshing;
    /**
     * The current pull distance in px: 0 at rest, and releaseOffset while refreshing.
     */
    int offset;
    float downY;
    boolean dragging;
    final int touchSlop;

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View header) {
        if (headerView != null) removeView(headerView);
        headerView = header;
        // Index 0 puts the header first, so the content draws over it.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addHeaderHandler(RefreshHeaderHandler handler) {
        if (handler != null && !headerHandlers.contains(handler)) headerHandlers.add(handler);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Ends the refresh and puts the content back to the top. */
    public void refreshComplete() {
        refreshing = false;
        for (RefreshHeaderHandler h : headerHandlers) h.onRefreshComplete();
        // Handlers are told first; the content then jumps straight back to the top without
        // animation.
        moveTo(0);
    }

    View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) return getChildAt(i);
        }
        return null;
    }

    int releaseOffset() {
        int h = headerView == null ? 0 : headerView.getMeasuredHeight();
        // A header that is missing or not yet measured (height 0) falls back to 60dp.
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    boolean canPull() {
        return isEnabled() && pullEnabled && !refreshing && refreshListener != null
                && refreshListener.checkCanRefresh(content());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (headerView != null) {
            int h = headerView.getMeasuredHeight();
            // The header spans offset - h to offset, so at offset 0 it sits just above the top and
            // slides down with the content.
            headerView.layout(0, offset - h, headerView.getMeasuredWidth(), offset);
        }
        View content = content();
        if (content != null) content.setTranslationY(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger has moved down past the touch slop and a pull is allowed, the
                // gesture is taken from the children. downY restarts at that point, so the pull is
                // measured from there and not from the first touch.
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                // Claiming the down event when a listener is set makes later moves arrive here
                // even if no child consumed it.
                return refreshListener != null || super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                    downY = ev.getY();
                }
                if (!dragging) return super.onTouchEvent(ev);
                // Half the finger travel becomes the offset; 240 px down gives 120, and moving
                // back above the start clamps at 0.
                moveTo(Math.max(0, (int) ((ev.getY() - downY) / 2)));
                for (RefreshHeaderHandler h : headerHandlers) h.onPull(offset, releaseOffset());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return super.onTouchEvent(ev);
                dragging = false;
                // With a 120 px header, a release at 130 snaps to 120 and refreshes, while a
                // release at 100 goes back to 0. refreshListener is non-null here because canPull
                // required it.
                if (offset >= releaseOffset()) {
                    refreshing = true;
                    moveTo(releaseOffset());
                    for (RefreshHeaderHandler h : headerHandlers) h.onRefreshBegin();
                    refreshListener.onRefresh();
                } else {
                    moveTo(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    void moveTo(int newOffset) {
        if (newOffset == offset) return;
        offset = newOffset;
        // requestLayout lets onLayout move the header to the new offset; the content's translation
        // is set immediately.
        requestLayout();
        View content = content();
        if (content != null) content.setTranslationY(offset);
        if (pullScrollListener != null) pullScrollListener.onPullScrolled(offset);
    }
}
