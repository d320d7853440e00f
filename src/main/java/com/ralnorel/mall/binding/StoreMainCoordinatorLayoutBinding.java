/*
 * Shows a store header from StoreModel.store_info: logo, name, labels and a minimum-money text.
 * The labels and minimum-money views are hidden when they have nothing to show. setStoreModel sets
 * bit 1 and invalidateAll sets bit 2, and each then requests a rebind. executeBindings swaps the
 * flags out under the lock and reads the model into locals with null checks. It writes all six
 * view properties only when one of those bits was set. The class also exposes tab views and a view
 * pager for callers to control, and StoreMainFragmentBinding feeds its own store model into it.
 */
package com.ralnorel.mall.binding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.StoreModel;

public final class StoreMainCoordinatorLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView allTabIcon;
    public final ImageView promotionTabIcon;
    public final ImageView logoImage;
    public final RelativeLayout allTabLayout;
    public final RelativeLayout promotionTabLayout;
    public final TextView allTabTitleView;
    public final TextView promotionTabTitleView;
    public final TextView labelsView;
    public final TextView minMoneyView;
    public final TextView storeNameView;
    public final ViewPager tabPager;
    // variables
    private StoreModel storeModel;
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 12 come from these ids. Slots 0 to 4 are the root, logo, name, labels and
        // minimum-money views, whose tags are cleared in the constructor.
        viewsWithIds.put(R.id.appbar_total_layout, 5);
        viewsWithIds.put(R.id.rlayout_all_click_area, 6);
        viewsWithIds.put(R.id.iv_all_image, 7);
        viewsWithIds.put(R.id.tv_all_title, 8);
        viewsWithIds.put(R.id.rlayout_promotion_click_area, 9);
        viewsWithIds.put(R.id.iv_promotion_image, 10);
        viewsWithIds.put(R.id.tv_promotion_title, 11);
        viewsWithIds.put(R.id.viewpager, 12);
    }

    private StoreMainCoordinatorLayoutBinding(final android.databinding.DataBindingComponent bindingComponent,
            final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13,
                includes, viewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[5];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.allTabIcon = (ImageView) bindings[7];
        this.promotionTabIcon = (ImageView) bindings[10];
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.allTabLayout = (RelativeLayout) bindings[6];
        this.promotionTabLayout = (RelativeLayout) bindings[9];
        this.allTabTitleView = (TextView) bindings[8];
        this.promotionTabTitleView = (TextView) bindings[11];
        this.labelsView = (TextView) bindings[3];
        this.labelsView.setTag(null);
        this.minMoneyView = (TextView) bindings[4];
        this.minMoneyView.setTag(null);
        this.storeNameView = (TextView) bindings[2];
        this.storeNameView.setTag(null);
        this.tabPager = (ViewPager) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public static StoreMainCoordinatorLayoutBinding bind(final View view,
            final android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/store_main_coordinator_layout_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new StoreMainCoordinatorLayoutBinding(bindingComponent, view);
    }

    /**
     * A null model is accepted. executeBindings then uses null strings and a min_money of 0.0, so
     * the minimum-money view is hidden.
     */
    public final void setStoreModel(final StoreModel storeModel) {
        this.storeModel = storeModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 26 is the same id that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setStoreModel call during this pass
            // raises new bits for the next rebind instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String storeModelStoreInfoLogo = null;
        String storeModelStoreInfoMinMoneyShow = null;
        int storeModelStoreInfoMinMoneyGt0 = 0;
        boolean storeModelStoreInfoLabelsInfinityInt0x0 = false;
        StoreModel storeModel = this.storeModel;
        String storeModelStoreInfoLabels = null;
        String storeModelStoreInfoName = null;
        double storeModelStoreInfoMinMoney = 0.0;
        int minMoneyViewVISIBLEAndroidViewViewGONE = 0;
        StoreModel.StoreInfoEntity storeModelStoreInfo = null;
        int labelsViewVISIBLEAndroidViewViewGONE = 0;

        // Mask 3 covers bit 1 (new model) and bit 2 (invalidateAll).
        if ((dirtyFlags & 3) != 0) {


            // Both null checks fall back to the defaults above: null strings and a min_money of
            // 0.0.
            if (storeModel != null) {
                // read storeModel.store_info
                storeModelStoreInfo = storeModel.store_info;
            }


            if (storeModelStoreInfo != null) {
                // read storeModel.store_info.labels
                storeModelStoreInfoLabels = storeModelStoreInfo.labels;
                // read storeModel.store_info.logo
                storeModelStoreInfoLogo = storeModelStoreInfo.logo;
                // read storeModel.store_info.min_money_show
                storeModelStoreInfoMinMoneyShow = storeModelStoreInfo.getMin_money_show();
                // read storeModel.store_info.name
                storeModelStoreInfoName = storeModelStoreInfo.name;
                // read storeModel.store_info.min_money
                storeModelStoreInfoMinMoney = storeModelStoreInfo.min_money;
            }


            // read (storeModel.store_info.labels) empty
            storeModelStoreInfoLabelsInfinityInt0x0 = StringUtils.isEmpty(
                    (CharSequence) storeModelStoreInfoLabels);
            // Bits 4/8 and 16/32 record which branch each test took. Nothing later reads them.
            if ((dirtyFlags & 3) != 0) {
                if (storeModelStoreInfoLabelsInfinityInt0x0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // read (storeModel.store_info.min_money) &gt; (0.0)
            storeModelStoreInfoMinMoneyGt0 = (storeModelStoreInfoMinMoney) > (0.0) ? 1 : 0;
            // Example: a min_money of 15.0 makes the test 1. A min_money of 0.0 or any negative
            // value makes it 0.
            if ((dirtyFlags & 3) != 0) {
                if (storeModelStoreInfoMinMoneyGt0 != 0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }


            // read (GONE) : (VISIBLE)
            labelsViewVISIBLEAndroidViewViewGONE = storeModelStoreInfoLabelsInfinityInt0x0 ? android.view.View.GONE : android.view.View.VISIBLE;
            // read (VISIBLE) : (GONE)
            minMoneyViewVISIBLEAndroidViewViewGONE = storeModelStoreInfoMinMoneyGt0 != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All six writes use the same snapshot. Passes where neither bit was set leave the views
        // untouched.
        if ((dirtyFlags & 3) != 0) {

            // The logo string goes to StoreModel.setImageUrl rather than a text adapter, so image
            // loading is handled there.
            StoreModel.setImageUrl(this.logoImage, storeModelStoreInfoLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelsView, storeModelStoreInfoLabels);
            // The labels text is written even when the view is hidden. Visibility is GONE when
            // StringUtils.isEmpty reports the labels empty.
            this.labelsView.setVisibility(labelsViewVISIBLEAndroidViewViewGONE);
            // The displayed text comes from getMin_money_show(), while visibility depends on the
            // raw min_money value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minMoneyView, storeModelStoreInfoMinMoneyShow);
            this.minMoneyView.setVisibility(minMoneyViewVISIBLEAndroidViewViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameView, storeModelStoreInfoName);
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 2 alone. Because mask 3 covers that bit, the next
            // pass still rewrites every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 26 matches setStoreModel's notification. A value of another type throws from the
            // cast, and other ids return false.
            case 26:
                setStoreModel((StoreModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
