/*
 * Shows a swipeable series of full-screen guide images and leaves for the next screen when the
 * start button is tapped or when the user flings left quickly on the last image. onCreate builds
 * one plain View per drawable into pages, and GuidePagerAdapter reads that list directly. The
 * activity is registered as the page listener, so onPageSelected keeps currentPage in step with
 * the ViewPager. dispatchTouchEvent watches raw touches only while the last page is selected,
 * feeding a VelocityTracker that onDestroy releases. Both exits go through FastClickUtils, so
 * repeated triggers inside its window do not navigate twice.
 */
package com.ralnorel.mall.presentation.modules.guide;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.GuideActivityBinding;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.Navigator;
import com.ralnorel.mall.presentation.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//引导页
public class GuideActivity extends BaseActivity implements OnPageChangeListener, View.OnClickListener {

    private GuideActivityBinding binding;
    /**
     * Filled in onCreate before the adapter is attached; GuidePagerAdapter and dispatchTouchEvent
     * both read it and expect it to be non-null.
     */
    List<View> pages;
    /**
     * Created at field initialisation; it touches pages only when the ViewPager asks, which starts
     * after setAdapter in onCreate.
     */
    PagerAdapter pagerAdapter = new GuidePagerAdapter(this);

    /**
     * Array order is page order, so the last entry is the page where the fling exit is active.
     */
    private static final int guideImages[] = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    /**
     * Index of the selected page, starting at 0 and updated only by onPageSelected.
     */
    private int currentPage;
    private VelocityTracker velocityTracker;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the last page is tracked; with three images that is currentPage == 2.
        if (currentPage == pages.size() - 1) {
            // The tracker is obtained on the first event seen here; a new ACTION_DOWN clears it so
            // velocity from an earlier gesture does not carry over.
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                velocityTracker.clear();
            }
            velocityTracker.addMovement(ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Units of 1000 give pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    // Negative X velocity means the finger moves left; for example, 60 px left in
                    // 20 ms is -3000 px/s, which passes the -2000 threshold.
                    if (velocityTracker.getXVelocity() < -2000) {
                        if (!FastClickUtils.isFastDoubleClick())
                            Navigator.navigateAfterSplash(GuideActivity.this);
                        // Returns true even when the fast-click check suppressed navigation, so
                        // the ViewPager never sees this move event.
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        currentPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onClick(View v) {
        // Tapping btnStart exits the same way as the fling on the last page.
        if (!FastClickUtils.isFastDoubleClick())
            Navigator.navigateAfterSplash(this);
    }

    @Override
    public void onDestroy() {
        if (velocityTracker != null) {
            // Releases the tracker back to the platform pool; nulling it lets a later
            // dispatchTouchEvent obtain a fresh one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GuideActivityBinding) android.databinding.DataBindingUtil.setContentView(this, R.layout.guide_activity);
        pages = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            View guideView = new View(this);
            guideView.setBackgroundResource(guideImages[i]);
            pages.add(guideView);
        }
        // pages must already be filled here, because the adapter's getCount reads pages.size() as
        // soon as it is attached.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        // The indicator is bound after the adapter is set, so it sees the page count.
        binding.indicator.setViewPager(binding.viewPager);
        binding.btnStart.setOnClickListener(this);
    }
}
