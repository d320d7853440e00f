/*
 * Binds the coupon list fragment layout: a list found by id plus included loading, empty and
 * network-error state layouts, with no variables of its own. Every pass clears the own flags and
 * flushes the three includes in the order loading, empty, error. Pending work in any include keeps
 * hasPendingBindings true. The constructor seeds a flag and invalidates the includes so the first
 * pass binds them all.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class CouponListFragmentBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;
   public final AdapterEmptyMaterialBinding emptyState;
   public final AdapterNetErrorMaterialBinding errorState;
   public final AdapterLoadingMaterialBinding loadingState;
   private final FrameLayout rootLayout;
   public final AutoLoadMoreRecyclerView recyclerView;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(5);
      // The loading, empty and error layouts go in slots 1, 2 and 3; the list is located by id
      // into slot 4.
      sIncludes.setIncludes(0, new String[]{"adapter_loading_material", "adapter_empty_material", "adapter_net_error_material"}, new int[]{1, 2, 3}, new int[]{R.layout.adapter_loading_material, R.layout.adapter_empty_material, R.layout.adapter_net_error_material});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.coupon_list_rv, 4);
   }

   private CouponListFragmentBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 3);
      Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.recyclerView = (AutoLoadMoreRecyclerView)bindings[4];
      this.emptyState = (AdapterEmptyMaterialBinding)bindings[2];
      this.loadingState = (AdapterLoadingMaterialBinding)bindings[1];
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.errorState = (AdapterNetErrorMaterialBinding)bindings[3];
      setRootTag(root);
      synchronized(this) {
         // Bit 8 only marks the first pass; executeBindings never tests it.
         this.mDirtyFlags = 8L;
      }

      // The includes are invalidated so their first pass binds everything along with this one.
      this.loadingState.invalidateAll();
      this.emptyState.invalidateAll();
      this.errorState.invalidateAll();
      requestRebind();
   }

   public static CouponListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
      if(!"layout/coupon_list_fragment_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new CouponListFragmentBinding(bindingComponent, view);
      }
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // The includes are flushed on every pass, whatever the own flags hold.
      this.loadingState.executePendingBindings();
      this.emptyState.executePendingBindings();
      this.errorState.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Starts true for the early return. It becomes false only when no include has pending work.
      boolean pending = true;
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return pending;
         }
      }

      if(!this.loadingState.hasPendingBindings() && !this.emptyState.hasPendingBindings() && !this.errorState.hasPendingBindings()) {
         pending = false;
      }

      return pending;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Each include is invalidated before the rebind request, so it joins the next pass.
        this.emptyState.invalidateAll();
        this.loadingState.invalidateAll();
        this.errorState.invalidateAll();
        requestRebind();
    }
}
