/*
 * Holds the views of the order list fragment: a PtrClassicFrameLayout root and an
 * AutoLoadMoreRecyclerView found by id. It takes no variables and binds no data. Its only state is
 * a single dirty bit that construction and invalidateAll set and executeBindings clears. Callers
 * use the two public view fields directly.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralnorel.mall.presentation.widget.pulltorefresh.PtrClassicFrameLayout;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class OrderListFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final PtrClassicFrameLayout refreshLayout;
    public final AutoLoadMoreRecyclerView recyclerView;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is located by its id into slot 1, while the root comes from its
        // binding tag into slot 0.
        sViewsWithIds.put(0x7f0c00f8, 1);
    }

    private OrderListFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        recyclerView = (AutoLoadMoreRecyclerView) bindings[1];
        refreshLayout = (PtrClassicFrameLayout) bindings[0];
        // Only the root came from a binding tag, so it is the only view whose tag is cleared.
        refreshLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 is the only flag. Setting it leaves one pending pass that does nothing except
            // clear it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static OrderListFragmentBinding bind(View view, android.databinding.DataBindingComponent component) {
        if (!"layout/order_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else {
            return new OrderListFragmentBinding(component, view);
        }
    }

    @Override
    protected final void executeBindings() {
        // Nothing to bind. Clearing the flag makes hasPendingBindings() report no pending work until something
        // marks it again.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false because this binding has no setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same single bit as the constructor and asks for a pass that only clears it
            // again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
