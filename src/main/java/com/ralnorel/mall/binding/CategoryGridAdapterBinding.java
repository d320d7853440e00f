/*
 * Binds one category grid cell by writing the category's class_name into the name text.
 * setCategory sets bit 1 and the constructor seeds bit 2. executeBindings snapshots and clears the
 * flags and writes the text when either bit is set. The image in slot 2 is only exposed and never
 * written here.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.HomeInfosModel;

public final class CategoryGridAdapterBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private HomeInfosModel.Category category;
   private long mDirtyFlags = -1L;
   public final ImageView categoryImage;
   public final TextView nameText;
   private final LinearLayout rootLayout;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The image is located by id into slot 2, while the name text in slot 1 is found by its tag.
      sViewsWithIds.put(R.id.img1, 2);
   }

   private CategoryGridAdapterBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.categoryImage = (ImageView)bindings[2];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.nameText = (TextView)bindings[1];
      this.nameText.setTag(null);
      setRootTag(root);
      synchronized(this) {
         // Bit 2 makes the first pass write the text even before any category is set, setting it
         // to null.
         this.mDirtyFlags = 2L;
      }

      requestRebind();
   }

   public static CategoryGridAdapterBinding bind(View view, DataBindingComponent bindingComponent) {
      // Only a root carrying this exact layout tag is accepted; any other view throws.
      if(!"layout/catagory_grid_adapter_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new CategoryGridAdapterBinding(bindingComponent, view);
      }
   }

   public final void setCategory(HomeInfosModel.Category category) {
      this.category = category;
      synchronized(this) {
         // ORing keeps the constructor's bit 2 if no pass has run yet.
         this.mDirtyFlags |= 1L;
      }

      // Notifies with id 3, the id that setVariable routes here.
      notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      HomeInfosModel.Category category = this.category;
      String className = null;
      // A null category leaves className null, which clears the text. A category whose class_name
      // is "Fruit" writes "Fruit".
      if((dirtyFlags & 3L) != 0L && category != null) {
         className = category.class_name;
      }

      if((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.nameText, className);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         // There are no includes, so only the own flags count.
         if(this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 3:
                // A value of another type passed with id 3 throws ClassCastException.
                setCategory((HomeInfosModel.Category) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting every bit passes the mask-3 test, so the name is rewritten.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }
}
