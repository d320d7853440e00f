/*
 * Keeps one address row's texts, visibilities and enabled state in step with the bound address.
 * setAddress stores the address and sets dirty bit 1, the constructor seeds bit 2, and
 * invalidateAll sets every bit. executeBindings copies and clears the flags under the lock,
 * derives every value from the address in one pass, and writes all views only when bit 1 or 2 was
 * set. Because the flags are read and cleared under the lock, a setAddress that races with a pass
 * leaves its bit set for the next pass.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.data.model.AddressModel;

/**
 * Binds one row of the address list to an AddressModel.Address. A null address clears every text
 * and shows the row as out of range.
 */
public final class AddressManagerItemAdapterBinding extends ViewDataBinding {
   /**
    * There are no includes and no views found only by id; all nine slots hold views tagged in the
    * layout.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private AddressModel.Address address;
   private long mDirtyFlags = -1L;
   public final ImageButton actionButton;
   public final View divider;
   private final LinearLayout group0;
   public final TextView locationView;
   public final TextView mobileView;
   public final TextView nameView;
   private final TextView rangeTipView;
   private final TextView rangeView;
   public final TextView tipsView;

   private AddressManagerItemAdapterBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Slot 0 is the root row. Each bound view's lookup tag is cleared once the view is found.
      Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
      this.locationView = (TextView)bindings[7];
      this.locationView.setTag(null);
      this.nameView = (TextView)bindings[2];
      this.nameView.setTag(null);
      this.tipsView = (TextView)bindings[3];
      this.tipsView.setTag(null);
      this.actionButton = (ImageButton)bindings[4];
      this.actionButton.setTag(null);
      this.divider = (View)bindings[5];
      this.divider.setTag(null);
      this.group0 = (LinearLayout)bindings[0];
      this.group0.setTag(null);
      this.rangeView = (TextView)bindings[1];
      this.rangeView.setTag(null);
      this.rangeTipView = (TextView)bindings[8];
      this.rangeTipView.setTag(null);
      this.mobileView = (TextView)bindings[6];
      this.mobileView.setTag(null);
      setRootTag(root);
      synchronized(this) {
         // Bit 2 makes the first pass write every view even before an address is set, which leaves
         // the row in its null-address state.
         this.mDirtyFlags = 2L;
      }

      requestRebind();
   }

   public static AddressManagerItemAdapterBinding bind(View view, DataBindingComponent bindingComponent) {
      if(!"layout/address_manager_item_adapter_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new AddressManagerItemAdapterBinding(bindingComponent, view);
      }
   }

   public final void setAddress(AddressModel.Address address) {
      this.address = address;
      synchronized(this) {
         // Bit 1 marks the address as changed; ORing keeps a pending bit 2 from the constructor.
         this.mDirtyFlags |= 1L;
      }

      // Notifies with id 2, the same id that setVariable routes here.
      notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and cleared under the lock, so the rest of the pass works on a
         // snapshot.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String rangeTip = null;
      // These defaults matter only when neither bit 1 nor bit 2 is set, and in that case no view
      // is written.
      int editVisibility = View.VISIBLE;
      String realName = null;
      String mobile = null;
      int rangeTipVisibility = View.VISIBLE;
      String tips = null;
      AddressModel.Address address = this.address;
      boolean inRange = false;
      int defaultVisibility = View.VISIBLE;
      String locationAddress = null;
      if((3L & dirtyFlags) != 0L) {
         boolean isEdit;
         boolean isDefault;
         // With a null address the texts all become null and every flag is false. Tracing that
         // case: tips are GONE, the action button and divider are INVISIBLE, and the range tip is
         // VISIBLE with no text.
         if(address != null) {
            rangeTip = address.getRangeTip();
            realName = address.real_name;
            mobile = address.mobile;
            isDefault = address.isDefault();
            tips = address.getTips();
            inRange = address.isInRange();
            locationAddress = address.location_address;
            isEdit = address.isEdit;
         } else {
            isEdit = false;
            locationAddress = null;
            tips = null;
            inRange = false;
            isDefault = false;
         }

         if((3L & dirtyFlags) != 0L) {
            if(isDefault) {
               dirtyFlags |= 0x80L;
            } else {
               dirtyFlags |= 0x40L;
            }
         }

         if((3L & dirtyFlags) != 0L) {
            if(isEdit) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         // visibility values: 0 = VISIBLE, 4 = INVISIBLE, 8 = GONE
         defaultVisibility = isDefault ? 0 : 8;
         boolean outOfRange = !inRange;
         // Editing rows show the action button and divider. Other rows make them INVISIBLE, so
         // they still take up their layout space.
         if(isEdit) {
            editVisibility = View.VISIBLE;
         } else {
            editVisibility = View.INVISIBLE;
         }

         if((3L & dirtyFlags) != 0L) {
            if(outOfRange) {
               dirtyFlags |= 0x20L;
            } else {
               dirtyFlags |= 0x10L;
            }
         }

         // For example, inRange true gives outOfRange false and the range tip GONE, while inRange
         // false shows the tip.
         rangeTipVisibility = outOfRange ? 0 : 8;
      }

      if((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.locationView, locationAddress);
         TextViewBindingAdapter.setText(this.nameView, realName);
         TextViewBindingAdapter.setText(this.tipsView, tips);
         this.tipsView.setVisibility(defaultVisibility);
         // Example: a default, in-range row in edit mode shows its tips, shows a clickable action
         // button, enables the range label, and hides the range tip. An out-of-range row makes the
         // button non-clickable and draws the label disabled.
         this.actionButton.setClickable(inRange);
         this.actionButton.setVisibility(editVisibility);
         this.divider.setVisibility(editVisibility);
         this.rangeView.setEnabled(inRange);
         TextViewBindingAdapter.setText(this.rangeTipView, rangeTip);
         this.rangeTipView.setVisibility(rangeTipVisibility);
         TextViewBindingAdapter.setText(this.mobileView, mobile);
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
            case 2:
                // A value of another type passed with id 2 throws ClassCastException.
                setAddress((AddressModel.Address) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change is handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting every bit passes the mask-3 test, so the next pass rewrites all views.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }
}
