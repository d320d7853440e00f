/*
 * Binds launch_activity_splash, whose root holds a single adapter_net_error_material include. It
 * binds no variables of its own: its flags only mark that a pass is due, and each pass clears them
 * and then flushes the include. Once its own flags are zero, hasPendingBindings() reports the
 * include's state.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.ralnorel.mall.R;

public final class LaunchActivitySplashBinding extends ViewDataBinding {
    /**
     * Two slots: the root and the include's binding.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public final AdapterNetErrorMaterialBinding netErrorLayout;
    private final LinearLayout rootLayout;

    static {
        // The root, in slot 0, contains the include, which is bound into slot 1.
        includes.setIncludes(0, new String[]{"adapter_net_error_material"}, new int[]{1}, new int[]{R.layout.adapter_net_error_material});
        // No views need an id lookup.
        viewsWithIds = null;
    }

    private LaunchActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorLayout = (AdapterNetErrorMaterialBinding) bindings[1];
        setRootTag(root);
        synchronized (this) {
            // Bit 2 marks the first pass; executeBindings() clears it.
            this.mDirtyFlags = 2;
        }
        // Own flags are set first, then the include is marked, before requestRebind().
        this.netErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return pending;
            }
        }
        // The include is asked only when the own flags are zero, and outside the lock.
        if (!this.netErrorLayout.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flushing the include here keeps it in step with every pass of this binding.
        this.netErrorLayout.executePendingBindings();
    }

    public static LaunchActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view that is not tagged with this layout's marker.
        if ("layout/launch_activity_splash_0".equals(view.getTag())) {
            return new LaunchActivitySplashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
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
        // Restores bit 2, invalidates the include, then requests one rebind that covers both.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.netErrorLayout.invalidateAll();
        requestRebind();
    }
}
