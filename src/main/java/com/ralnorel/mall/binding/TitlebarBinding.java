/*
 * Binds include_titlebar, a Toolbar root with left, right and action areas, and exposes its ten
 * id-mapped views as public fields. It binds no variables: invalidateAll() sets the single flag 1
 * and asks for a rebind, and executeBindings() clears that flag without touching any view. The
 * constructor ends by calling invalidateAll(), so a new binding always reports pending until its
 * first pass.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

/**
 * Plain holder for include_titlebar with no variables. LiangdouActivityBinding and
 * LiangdouActivityDetailBinding call invalidateAll() on it from their constructors.
 */
public final class TitlebarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ten id-mapped views go into slots 1 to 10; slot 0 is the Toolbar root.
     */
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public final ImageView backIcon;
    public final RelativeLayout container;
    public final RelativeLayout backContainer;
    public final RelativeLayout leftContainer;
    public final RelativeLayout rightContainer;
    public final RelativeLayout actionContainer;
    public final Toolbar toolbar;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView leftText;
    public final TextView actionText;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlayout_container, 1);
        viewsWithIds.put(R.id.rlayout_left_image, 2);
        viewsWithIds.put(R.id.iv_left, 3);
        viewsWithIds.put(R.id.rlayout_left_text, 4);
        viewsWithIds.put(R.id.titlebar_tv_left, 5);
        viewsWithIds.put(R.id.titlebar_tv, 6);
        viewsWithIds.put(R.id.rlayout_right_image, 7);
        viewsWithIds.put(R.id.titlebar_iv_right, 8);
        viewsWithIds.put(R.id.rlayout_right_text, 9);
        viewsWithIds.put(R.id.titlebar_tv_right, 10);
    }

    private TitlebarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set while mapBindings() reads the views.
        this.mDirtyFlags = -1;
        // Eleven slots: the Toolbar root and ten views.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.backIcon = (ImageView) bindings[3];
        this.container = (RelativeLayout) bindings[1];
        this.backContainer = (RelativeLayout) bindings[2];
        this.leftContainer = (RelativeLayout) bindings[4];
        this.rightContainer = (RelativeLayout) bindings[7];
        this.actionContainer = (RelativeLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[0];
        // Only the root's tag is cleared; the other views are found by id, not by tag.
        this.toolbar.setTag(null);
        this.rightIcon = (ImageView) bindings[8];
        this.titleText = (TextView) bindings[6];
        this.leftText = (TextView) bindings[5];
        this.actionText = (TextView) bindings[10];
        setRootTag(root);
        // Used instead of setting the flag inline, so construction and later resets go through the
        // same path.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction or invalidateAll() until the next executeBindings().
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags with 1 rather than ORing, so any other bit is dropped. The lock is
     * released before requestRebind() is called.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // There is nothing to apply, so only the flags are reset, after which hasPendingBindings() returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Throws a RuntimeException when the view's tag is not this layout's marker, including a null
     * tag.
     */
    public static TitlebarBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/include_titlebar_0".equals(view.getTag())) {
            return new TitlebarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
