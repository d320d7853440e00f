/*
 * Holds typed references to the guide screen's view pager, start button and circle indicator,
 * found once by mapBindings(). Without variables or observed fields, a rebind only clears the
 * dirty flag, and bind() rejects any root not tagged with this layout's name.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.circleindicator.CircleIndicator;

public final class GuideActivityBinding extends ViewDataBinding {
    public final Button btnStart;
    public final CircleIndicator indicator;
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.vp_content, 1);
        // btn_skip becomes btnStart through slot 2.
        sViewsWithIds.put(R.id.btn_skip, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }

    private GuideActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnStart = (Button) bindings[2];
        this.indicator = (CircleIndicator) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout-name tag bind() matched, before setRootTag() attaches this binding.
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings() true until executeBindings() runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public static GuideActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, makes bind() throw with the tag in the message.
        if ("layout/guide_activity_0".equals(view.getTag())) {
            return new GuideActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound values exist, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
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
            // Restores the state just after construction: pending until the next
            // executeBindings().
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
