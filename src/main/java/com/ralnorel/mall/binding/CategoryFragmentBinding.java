/*
 * Binds the category fragment layout: a title text plus three included layouts for the empty,
 * loading and network-error states. There are no bindable variables. Each pass writes the title
 * field to the text when bit 8 or 16 is set, then flushes the three includes in a fixed order. The
 * constructor seeds bit 16 and invalidates the includes so that the first pass binds everything,
 * and pending work in any include keeps the whole binding pending.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class CategoryFragmentBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;
   public final AdapterEmptyMaterialBinding emptyState;
   public final AdapterNetErrorMaterialBinding errorState;
   public final AdapterLoadingMaterialBinding loadingState;
   private final LinearLayout rootLayout;
   private String title;
   public final TextView titleText;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(5);
      // The empty, loading and error layouts land in slots 2, 3 and 4; slot 1 is the title text,
      // found by its tag.
      sIncludes.setIncludes(0, new String[]{"adapter_empty_material", "adapter_loading_material", "adapter_net_error_material"}, new int[]{2, 3, 4}, new int[]{R.layout.adapter_empty_material, R.layout.adapter_loading_material, R.layout.adapter_net_error_material});
      sViewsWithIds = null;
   }

   private CategoryFragmentBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 3);
      Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.emptyState = (AdapterEmptyMaterialBinding)bindings[2];
      this.loadingState = (AdapterLoadingMaterialBinding)bindings[3];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.errorState = (AdapterNetErrorMaterialBinding)bindings[4];
      this.titleText = (TextView)bindings[1];
      this.titleText.setTag(null);
      setRootTag(root);
      synchronized(this) {
         // Bit 16 falls inside the mask 24 (8 plus 16), so the first pass writes the title.
         this.mDirtyFlags = 16L;
      }

      this.emptyState.invalidateAll();
      this.loadingState.invalidateAll();
      this.errorState.invalidateAll();
      requestRebind();
   }

   public static CategoryFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
      if(!"layout/category_fragment_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new CategoryFragmentBinding(bindingComponent, view);
      }
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The title is read after the flags are snapshot and cleared, so a change made meanwhile is
      // picked up by the next pass.
      String title = this.title;
      if((24L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }

      // The includes are flushed on every pass, even when no own flag was set.
      this.emptyState.executePendingBindings();
      this.loadingState.executePendingBindings();
      this.errorState.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Starts true so an own dirty flag can return at once. It drops to false only when none of
      // the three includes has pending work.
      boolean pending = true;
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return pending;
         }
      }

      if(!this.emptyState.hasPendingBindings() && !this.loadingState.hasPendingBindings() && !this.errorState.hasPendingBindings()) {
         pending = false;
      }

      return pending;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected, including any attempt to set the title
        // this way.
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
        // The includes are invalidated too, so they rebind in the same pass as this layout.
        this.emptyState.invalidateAll();
        this.loadingState.invalidateAll();
        this.errorState.invalidateAll();
        requestRebind();
    }
}
