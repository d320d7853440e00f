/*
 * Wires the crop screen's rotate, save and cancel controls to a CropImageCallback through three
 * reusable click listeners. setPresenter sets bit 1 and the constructor seeds bit 2. Each pass
 * snapshots and clears the flags; when either bit is set, it points the listeners at the current
 * callback and attaches them. With a null callback, all three controls lose their click handlers.
 * The clip layout and the toolbar layout are only exposed, located by id.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.clipImage.ClipImageLayout;
import com.ralnorel.mall.presentation.modules.settings.CropImageCallback;

public final class CropImageActivityBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private CropImageCallback presenter;
   private CropCancelListener cancelClickListener;
   private CropRotateListener rotateClickListener;
   private CropSaveListener saveClickListener;
   private long mDirtyFlags = -1L;
   public final Button cancelButton;
   public final ClipImageLayout clipImageLayout;
   public final Button rotateButton;
   private final RelativeLayout rootLayout;
   public final TextView saveText;
   public final LinearLayout toolbarLayout;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.clipImageLayout, 4);
      // Slots 4 and 5 are found by id, while the three clickable controls in slots 1 to 3 are
      // found by tag.
      sViewsWithIds.put(R.id.crop_operater, 5);
   }

   private CropImageActivityBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
      this.rotateButton = (Button)bindings[1];
      this.rotateButton.setTag(null);
      this.clipImageLayout = (ClipImageLayout)bindings[4];
      this.toolbarLayout = (LinearLayout)bindings[5];
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.saveText = (TextView)bindings[2];
      this.saveText.setTag(null);
      this.cancelButton = (Button)bindings[3];
      this.cancelButton.setTag(null);
      setRootTag(root);
      synchronized(this) {
         // Bit 2 makes the first pass attach the listeners, or clear them if no callback is set
         // yet.
         this.mDirtyFlags = 2L;
      }

      requestRebind();
   }

   public static CropImageActivityBinding bind(View view, DataBindingComponent bindingComponent) {
      if(!"layout/crop_image_activity_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new CropImageActivityBinding(bindingComponent, view);
      }
   }

   public final void setPresenter(CropImageCallback presenter) {
      this.presenter = presenter;
      synchronized(this) {
         // ORing keeps the constructor's bit 2 if no pass has run yet.
         this.mDirtyFlags |= 1L;
      }

      // Notifies with id 5, the id that setVariable routes here.
      notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   protected final void executeBindings() {
      // Stays null unless a callback is present, so otherwise the save text's handler is cleared.
      CropSaveListener saveListener = null;
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CropImageCallback presenter = this.presenter;
      CropCancelListener cancelListener;
      CropRotateListener rotateListener;
      // Listeners are created on first use and kept. Later passes only swap their owner, so a new
      // callback reuses the same objects.
      if((dirtyFlags & 3L) != 0L && presenter != null) {
         if(this.cancelClickListener == null) {
            cancelListener = new CropCancelListener();
            this.cancelClickListener = cancelListener;
         } else {
            cancelListener = this.cancelClickListener;
         }

         cancelListener.owner = presenter;
         if(presenter == null) {
            cancelListener = null;
         }

         if(this.rotateClickListener == null) {
            rotateListener = new CropRotateListener();
            this.rotateClickListener = rotateListener;
         } else {
            rotateListener = this.rotateClickListener;
         }

         rotateListener.owner = presenter;
         if(presenter == null) {
            rotateListener = null;
         }

         CropSaveListener savedListener;
         if(this.saveClickListener == null) {
            savedListener = new CropSaveListener();
            this.saveClickListener = savedListener;
         } else {
            savedListener = this.saveClickListener;
         }

         savedListener.owner = presenter;
         if(presenter != null) {
            saveListener = savedListener;
         }
      } else {
         // Reached when no flag is set or the callback is null. The handlers are cleared only in
         // the second case, because nothing is written without a flag.
         rotateListener = null;
         cancelListener = null;
      }

      if((dirtyFlags & 3L) != 0L) {
         // Passing null removes any listener attached by an earlier pass.
         this.rotateButton.setOnClickListener(rotateListener);
         this.saveText.setOnClickListener(saveListener);
         this.cancelButton.setOnClickListener(cancelListener);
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
            case 5:
                // A value of another type passed with id 5 throws ClassCastException.
                setPresenter((CropImageCallback) variable);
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
            // Setting every bit passes the mask-3 test and reattaches the listeners.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }
}
