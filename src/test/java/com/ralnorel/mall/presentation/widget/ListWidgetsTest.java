/*
 * Checks two list widgets on real views inside a Robolectric activity: AutoLoadMoreRecyclerView
 * asking for the next page when scrolled to the bottom, and PtrClassicFrameLayout refreshing on a
 * long pull. Rows is a minimal text adapter and page builds ten-row pages, while layout and drag
 * drive the views by hand. Paging must stop, with a no-more-data footer, once 20 records are held;
 * a refresh must start only on a long pull, only once, and end with the content back in place.
 */
package com.ralnorel.mall.presentation.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnorel.mall.presentation.widget.pulltorefresh.PtrClassicFrameLayout;
import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshListener;
import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshUtils;
import com.ralnorel.mall.presentation.widget.pulltorefresh.ralnorel.AnimHeaderLayout;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;
import com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter;
import com.ralnorel.mall.presentation.widget.recycleview.LoadMoreConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The paging and pull-to-refresh rules every list screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class ListWidgetsTest {

    /**
     * Each row is 100 px tall, so the 500 px list shows five rows of a ten-row page and must
     * scroll to reach its end.
     */
    static class Rows extends LoadMoreAdapter<String> {
        Rows(List<String> rows) {
            super(rows);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
            TextView v = new TextView(parent.getContext());
            v.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
            return new RecyclerView.ViewHolder(v) { };
        }

        @Override
        public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
            // The empty view reuses the plain text row.
            return createItemViewHolder(parent);
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(dataList.get(position));
        }
    }

    /**
     * Builds ten labels from the given index: page(10) gives row 10 to row 19, the second page.
     */
    static List<String> page(int from) {
        List<String> rows = new ArrayList<>();
        for (int i = from; i < from + 10; i++) rows.add("row " + i);
        return rows;
    }

    @Test
    public void scrollingToTheBottomLoadsTheNextPageUntilAllAreLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoLoadMoreRecyclerView list = new AutoLoadMoreRecyclerView(activity, null);
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 500));
        list.setLayoutManager(new LinearLayoutManager(activity));
        Rows adapter = new Rows(page(0));
        list.setAdapter(adapter);
        // A total of 20 is two pages of ten; once the adapter holds 20 rows no further request
        // should go out.
        list.setTotalDataCount(20);
        int[] loads = {0};
        // The counter sits in a one-element array because the lambda cannot change a local int.
        list.setOnLoadMoreListener(() -> loads[0]++);
        layout(list);

        list.scrollToPosition(9);
        layout(list);
        // The first small scroll at the bottom asks for a page; the second comes while
        // isLoadingMore is still set and must not ask again.
        list.scrollBy(0, 10);
        list.scrollBy(0, 10);
        assertEquals("one request while a page is loading", 1, loads[0]);
        assertTrue(list.isLoadingMore);
        assertFalse(adapter.footerList.contains(LoadMoreConstants.NO_MORE_DATA));

        // the second (last) page arrives
        adapter.addData(page(10));
        // The flag is cleared by hand, as no loader runs here; left set, the last scroll would
        // send nothing for that reason alone.
        list.isLoadingMore = false;
        layout(list);
        list.scrollToPosition(adapter.getItemCount() - 1);
        layout(list);
        list.scrollBy(0, 10);
        assertEquals("no request once all records are held", 1, loads[0]);
        assertTrue(adapter.footerList.contains(LoadMoreConstants.NO_MORE_DATA));
    }

    @Test
    public void pullingPastTheHeaderRefreshesOnceAndCompletes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PtrClassicFrameLayout ptr = new PtrClassicFrameLayout(activity, null);
        View content = new FrameLayout(activity);
        ptr.addView(content, new FrameLayout.LayoutParams(-1, -1));
        AnimHeaderLayout header = new AnimHeaderLayout(activity);
        ptr.setHeaderView(header);
        ptr.addHeaderHandler(header);
        int[] refreshes = {0};
        // Refresh is allowed only when RefreshUtils.canPullDown holds for the content, here an
        // empty FrameLayout.
        ptr.refreshListener = new RefreshListener() {
            @Override
            public boolean checkCanRefresh(View c) {
                return RefreshUtils.canPullDown(c);
            }

            @Override
            public void onRefresh() {
                refreshes[0]++;
            }
        };
        activity.setContentView(ptr, new ViewGroup.LayoutParams(480, 800));
        // Idling lets the attached layout finish before the first gesture.
        shadowOf(Looper.getMainLooper()).idle();

        // A 20 px pull falls short of the refresh distance, while 600 px of the 800 px frame goes
        // past it.
        drag(ptr, 20);          // a short pull goes back
        assertEquals(0, refreshes[0]);
        assertFalse(ptr.isRefreshing());

        drag(ptr, 600);         // a long pull refreshes
        assertEquals(1, refreshes[0]);
        assertTrue(ptr.isRefreshing());
        drag(ptr, 600);         // no second refresh while one runs
        assertEquals(1, refreshes[0]);

        ptr.refreshComplete();
        assertFalse(ptr.isRefreshing());
        // Completing the refresh must also bring the content back to its resting offset of 0.
        assertEquals(0f, content.getTranslationY(), 0.01f);
    }

    /**
     * Measures and lays the view out at exactly 480 by 500 and runs pending main-looper work,
     * since no frames are drawn to do it.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down at y 100, ten moves of dy/10 each 10 ms apart and an up 200 ms after the down:
     * dy 600 moves 60 px a step to y 700.
     */
    static void drag(ViewGroup v, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 100 + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 100 + dy, 0));
        // Idling runs any work the gesture posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
