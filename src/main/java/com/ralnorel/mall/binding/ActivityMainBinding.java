/*
 * Holds typed references to the views of the main screen layout, pulled out of the inflated tree
 * once in the constructor, and tracks whether a rebind is pending. bind() checks the root's tag
 * before constructing; the constructor then maps the thirteen view slots, marks itself dirty and
 * schedules a rebind. The layout declares no variables, so executeBindings() only clears the dirty
 * flag and setVariable() rejects every id.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class ActivityMainBinding extends ViewDataBinding {
    public final ImageView ivHome;
    public final ImageView ivMine;
    public final ImageView ivCart;
    /**
     * -1 sets every bit until the constructor replaces it with 1; from then on, zero means no
     * rebind is pending.
     */
    private long mDirtyFlags = -1;
    public final FrameLayout flContent;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlCart;
    public final RelativeLayout rlHome;
    public final RelativeLayout rlMine;
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    public final TextView tvCart;
    public final TextView tvHome;
    public final TextView tvBadge;
    public final TextView tvMine;
    /**
     * Maps view resource ids to slots in the array mapBindings() returns. Slot 0 is the root, so
     * these ids fill slots 1 to 12, and the 13 passed below covers slots 0 through 12.
     */
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llCart;

    static {
        sViewsWithIds.put(R.id.main_flayout_container, 1);
        sViewsWithIds.put(R.id.rlayout_home_click_area, 2);
        sViewsWithIds.put(R.id.iv_home_image, 3);
        sViewsWithIds.put(R.id.tv_home_title, 4);
        sViewsWithIds.put(R.id.rlayout_shopcart_click_area, 5);
        sViewsWithIds.put(R.id.llayout_shopcart, 6);
        sViewsWithIds.put(R.id.iv_shopcart_image, 7);
        sViewsWithIds.put(R.id.tv_shopcart_title, 8);
        sViewsWithIds.put(R.id.tv_badgeView, 9);
        sViewsWithIds.put(R.id.rlayout_personal_click_area, 10);
        sViewsWithIds.put(R.id.iv_user_image, 11);
        sViewsWithIds.put(R.id.tv_personal_title, 12);
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed here fits onFieldChange() returning false for every field.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivHome = (ImageView) bindings[3];
        this.ivCart = (ImageView) bindings[7];
        this.ivMine = (ImageView) bindings[11];
        this.llCart = (LinearLayout) bindings[6];
        this.flContent = (FrameLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag holding the layout name, which bind() checked; setRootTag() then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.rlHome = (RelativeLayout) bindings[2];
        this.rlMine = (RelativeLayout) bindings[10];
        this.rlCart = (RelativeLayout) bindings[5];
        this.tvBadge = (TextView) bindings[9];
        this.tvHome = (TextView) bindings[4];
        this.tvMine = (TextView) bindings[12];
        this.tvCart = (TextView) bindings[8];
        setRootTag(root);
        // Flag 1 marks the binding dirty so the following requestRebind() has work. Every read and write of
        // mDirtyFlags holds the lock on this.
        synchronized (this) {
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

    /**
     * Constructs only when the view's tag names this layout; any other tag, or none, ends in a
     * RuntimeException whose message includes the tag.
     */
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, since no view receives a bound value.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns the binding to the state it has right after construction: dirty, with a rebind
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
