/*
 * Binds the address manager screen, which holds an included title bar and an auto-load-more list
 * and has no variables of its own. The static tables tell mapBindings which slot of the bindings
 * array each view lands in, and the constructor takes the views from those slots. It then marks
 * itself and the title bar dirty so the first rebind runs. Each pass clears its own flags and
 * hands off to the title bar, and pending work in the title bar also counts as pending here.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class AddressManagerActivityBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;
   public final AutoLoadMoreRecyclerView recyclerView;
   private final LinearLayout rootLayout;
   public final TitlebarBinding titleBar;

   static {
      // The include at root slot 0 places the title bar layout in bindings slot 1; the size 3
      // matches the slot count passed to mapBindings.
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      sIncludes.setIncludes(0, new String[]{"include_titlebar"}, new int[]{1}, new int[]{R.layout.include_titlebar});
      sViewsWithIds = new SparseIntArray();
      // The list is located by its id into slot 2 rather than by a binding tag.
      sViewsWithIds.put(R.id.address_list_amv, 2);
   }

   private AddressManagerActivityBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.recyclerView = (AutoLoadMoreRecyclerView)bindings[2];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.titleBar = (TitlebarBinding)bindings[1];
      setRootTag(root);
      synchronized(this) {
         // Bit 2 only marks the first bind. With no variables and no observed fields, only
         // invalidateAll sets flags after this.
         this.mDirtyFlags = 2L;
      }

      this.titleBar.invalidateAll();
      requestRebind();
   }

   public static AddressManagerActivityBinding bind(View view, DataBindingComponent bindingComponent) {
      // The root must carry exactly this layout's tag; any other view, including one with a null
      // tag, throws.
      if(!"layout/address_manager_activity_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new AddressManagerActivityBinding(bindingComponent, view);
      }
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Own flags are cleared but never tested; the title bar flushes its own pending bindings on
      // every pass.
      this.titleBar.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      boolean pending;
      // This is reached only when the own flags are zero, so the title bar decides.
      if(this.titleBar.hasPendingBindings()) {
         pending = true;
      } else {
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
            // Setting -1 sets every bit; the title bar is invalidated too, so both rebind in the
            // next pass.
            mDirtyFlags = -1L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }
}
