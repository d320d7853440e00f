// Stand-in for the ConvenientBanner library's view (com.bigkoo.convenientbanner.ConvenientBanner): a paging banner.
// Pages come from a holder creator and a data list; with looping on, paging runs on past either end; a row of
// indicator images shows the current page; taps report the page's data index; turning pages the banner on a timer
// while it is attached to a window.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner extends FrameLayout {
    /** With looping on, the pager holds this many copies of the data, starting in the middle. */
    private static final int LOOP_COPIES = 300;

    private final ViewPager pager;
    private final LinearLayout indicatorRow;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> indicators = new ArrayList<>();
    private CBViewHolderCreator creator;
    private List<?> data = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private boolean canLoop = true;
    private boolean turning;
    private boolean posted;
    private long turningTime;
    private int[] indicatorIds;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            posted = false;
            if (!turning || getDataCount() == 0) {
                return;
            }
            int next = pager.getCurrentItem() + 1;
            pager.setCurrentItem(next < pager.getAdapter().getCount() ? next : 0, true);
            schedule();
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    /**
     * Only the plain View attributes are applied; the library reads its own styled attributes such
     * as canLoop from the AttributeSet, while this stub always starts with looping on.
     */
    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorRow = new LinearLayout(context);
        indicatorRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicatorRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(realPosition(position));
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<?> datas) {
        this.creator = holderCreator;
        this.data = datas != null ? datas : new ArrayList<>();
        resetAdapter();
        if (indicatorIds != null) {
            setPageIndicator(indicatorIds);
        }
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public int getDataCount() {
        return data.size();
    }

    public void setCanLoop(boolean canLoop) {
        if (this.canLoop != canLoop) {
            int current = realPosition(pager.getCurrentItem());
            this.canLoop = canLoop;
            resetAdapter();
            pager.setCurrentItem(firstItem() + current, false);
        }
    }

    public ConvenientBanner setPageIndicator(int[] pageIndicatorIds) {
        this.indicatorIds = pageIndicatorIds;
        indicatorRow.removeAllViews();
        indicators.clear();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            indicators.add(dot);
            indicatorRow.addView(dot);
        }
        showIndicator(realPosition(pager.getCurrentItem()));
        return this;
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * A finger on the banner never pauses the timer here; the library stops turning on touch-down
     * and starts again on release.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        stopTurning();
        turning = true;
        turningTime = autoTurningTime;
        schedule();
        return this;
    }

    /**
     * This is package-private, whereas the library's stopTurning is public, so code in other
     * packages cannot call it here.
     */
    void stopTurning() {
        turning = false;
        handler.removeCallbacks(turnTask);
        posted = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turnTask);
        posted = false;
    }

    private void schedule() {
        if (turning && !posted && isAttachedToWindow()) {
            posted = true;
            handler.postDelayed(turnTask, turningTime);
        }
    }

    private int firstItem() {
        return canLoop && !data.isEmpty() ? data.size() * (LOOP_COPIES / 2) : 0;
    }

    private int realPosition(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    private void showIndicator(int position) {
        if (indicatorIds == null || indicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setImageResource(i == position ? indicatorIds[1] : indicatorIds[0]);
        }
    }

    private void resetAdapter() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return canLoop ? data.size() * LOOP_COPIES : data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final int index = realPosition(position);
                Holder holder = (Holder) creator.createHolder();
                View view = holder.createView(container.getContext());
                holder.UpdateUI(container.getContext(), data.get(index));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onBannerClick(index);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(firstItem(), false);
    }
}
