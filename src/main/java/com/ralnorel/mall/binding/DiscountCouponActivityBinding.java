/*
 * Binds the coupon screen layout, which includes the shared title bar as its own TitlebarBinding
 * beside a tab strip, a view pager and a submit button. The parent passes dirtiness on to the
 * include: the constructor and invalidateAll() invalidate the title bar, hasPendingBindings() also
 * asks it, and executeBindings() runs its pending bindings after clearing the parent's own flag.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ralnorel.mall.R;

public final class DiscountCouponActivityBinding extends ViewDataBinding {
    public final Button btnSubmit;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    private final static SparseIntArray sViewsWithIds;
    public final SmartTabLayout tabLayout;
    public final TitlebarBinding includeTitlebar;
    public final ViewPager viewPager;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes include_titlebar under root slot 0 into slot 1, so mapBindings() puts a
        // TitlebarBinding there rather than a view.
        sIncludes.setIncludes(0, new String[]{"include_titlebar"}, new int[]{1}, new int[]{R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpagertab, 2);
        // cancle_btn is stored as btnSubmit through slot 3.
        sViewsWithIds.put(R.id.cancle_btn, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    private DiscountCouponActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeTitlebar = (TitlebarBinding) bindings[1];
        this.viewPager = (ViewPager) bindings[4];
        this.tabLayout = (SmartTabLayout) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // This binding uses 2 where the bindings without includes use 1; any non-zero value
            // keeps hasPendingBindings() true.
            this.mDirtyFlags = 2;
        }
        // The included binding is set up before this binding's own requestRebind().
        this.includeTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The parent's flag alone is not enough: work pending inside the title bar also counts.
        if (this.includeTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static DiscountCouponActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/discount_coupon_activity_0".equals(view.getTag())) {
            return new DiscountCouponActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs after the parent's flag is cleared, so the title bar catches up in the same pass.
        this.includeTitlebar.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.includeTitlebar.invalidateAll();
        requestRebind();
    }
}
