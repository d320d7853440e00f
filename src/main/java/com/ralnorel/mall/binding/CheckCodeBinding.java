/*
 * Exposes the views of the check-code layout: an EditText in slot 1 and a TextView in slot 2, both
 * located by id, with no bindable variables. A binding pass only clears the dirty flag. The
 * constructor calls invalidateAll to schedule the first pass.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class CheckCodeBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;
   public final EditText codeEdit;
   public final LinearLayout rootLayout;
   public final TextView sendCodeButton;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // These views are found by id only, so their tags are not cleared.
      sViewsWithIds.put(R.id.input_tel, 1);
      sViewsWithIds.put(R.id.getCode, 2);
   }

   private CheckCodeBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.sendCodeButton = (TextView)bindings[2];
      this.codeEdit = (EditText)bindings[1];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // invalidateAll sets bit 1 and requests the first rebind, doing what the other bindings do
      // inline.
      this.invalidateAll();
   }

   public static CheckCodeBinding bind(View view, DataBindingComponent bindingComponent) {
      if(!"layout/check_code_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new CheckCodeBinding(bindingComponent, view);
      }
   }

   @Override
   protected final void executeBindings() {
      // Nothing is bound, so a pass just clears the flag, after which hasPendingBindings returns
      // false.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if(this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   public final void invalidateAll() {
      synchronized(this) {
         // A single bit is enough because executeBindings never tests which bit is set.
         this.mDirtyFlags = 1L;
      }

      requestRebind();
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
}
