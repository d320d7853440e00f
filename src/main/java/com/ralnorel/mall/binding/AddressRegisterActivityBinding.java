/*
 * Binds the address register screen to an AddressRegisterPresenter. The presenter's showRows flag
 * picks the tips text and decides whether the shop-name and contact rows show, and three click
 * listeners route the register button, the map button and the dialog text view to the presenter.
 * setPresenter sets bit 2, the constructor seeds bit 4, and invalidateAll sets every bit.
 * executeBindings snapshots and clears the flags and rewrites the views only when bit 2 or 4 is
 * set. The included title bar is invalidated alongside this binding, flushed on every pass, and
 * counts toward pending bindings.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.modules.map.AddressRegisterPresenter;

public final class AddressRegisterActivityBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private AddressRegisterPresenter presenter;
   private RegisterWarningClickListener registerWarningListener;
   private MapLaunchClickListener mapLaunchListener;
   private ShowDialogClickListener showDialogListener;
   private long mDirtyFlags = -1L;
   public final EditText contactEdit;
   public final EditText addressEdit;
   public final TableRow houseNumberRow;
   public final TableRow locationRow;
   public final TableRow areaRow;
   public final EditText shopNameEdit;
   public final TableRow shopNameRow;
   public final TextView dialogTextView;
   public final TextView mapButton;
   public final TableRow contactRow;
   public final Button registerButton;
   private final LinearLayout rootLayout;
   public final TextView tipsView;
   public final TitlebarBinding titleBar;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(14);
      // The title bar include lands in slot 7. Slots 8 to 13 hold views located only by id, which
      // executeBindings never writes.
      sIncludes.setIncludes(0, new String[]{"include_titlebar"}, new int[]{7}, new int[]{R.layout.include_titlebar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.shop_name_et, 8);
      sViewsWithIds.put(R.id.contact_et, 9);
      sViewsWithIds.put(R.id.shipping_area_tr, 10);
      sViewsWithIds.put(R.id.shipping_address_tr, 11);
      sViewsWithIds.put(R.id.house_number_tr, 12);
      sViewsWithIds.put(R.id.house_number_et, 13);
   }

   private AddressRegisterActivityBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
      this.contactEdit = (EditText)bindings[9];
      this.contactRow = (TableRow)bindings[2];
      this.contactRow.setTag(null);
      this.addressEdit = (EditText)bindings[13];
      this.houseNumberRow = (TableRow)bindings[12];
      this.tipsView = (TextView)bindings[6];
      this.tipsView.setTag(null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.registerButton = (Button)bindings[5];
      this.registerButton.setTag(null);
      this.mapButton = (TextView)bindings[4];
      this.mapButton.setTag(null);
      this.locationRow = (TableRow)bindings[11];
      this.dialogTextView = (TextView)bindings[3];
      this.dialogTextView.setTag(null);
      this.areaRow = (TableRow)bindings[10];
      this.shopNameEdit = (EditText)bindings[8];
      this.shopNameRow = (TableRow)bindings[1];
      this.shopNameRow.setTag(null);
      this.titleBar = (TitlebarBinding)bindings[7];
      setRootTag(root);
      synchronized(this) {
         // Bit 4 marks the first bind and presenter changes use bit 2, so the mask 6 covers both.
         this.mDirtyFlags = 4L;
      }

      this.titleBar.invalidateAll();
      requestRebind();
   }

   public static AddressRegisterActivityBinding bind(View view, DataBindingComponent bindingComponent) {
      if(!"layout/address_register_activity_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new AddressRegisterActivityBinding(bindingComponent, view);
      }
   }

   public final void setPresenter(AddressRegisterPresenter presenter) {
      this.presenter = presenter;
      synchronized(this) {
         // ORing keeps a pending bit 4 from the constructor.
         this.mDirtyFlags |= 2L;
      }

      // Notifies with id 11, the id that setVariable routes here.
      notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RegisterWarningClickListener registerListener = null;
      MapLaunchClickListener mapListener = null;
      ShowDialogClickListener dialogListener = null;
      // These defaults are never written on their own: when neither bit is set, no view is
      // touched.
      int rowVisibility = View.VISIBLE;
      String tipsText = null;
      AddressRegisterPresenter presenter = this.presenter;
      if((6L & dirtyFlags) != 0L) {
         boolean showRows;
         if(presenter != null) {
            showRows = presenter.showRows;
            // Each listener is created once and kept, then pointed at the current presenter, so
            // swapping presenters reuses the same three objects.
            if(this.registerWarningListener == null) {
               registerListener = new RegisterWarningClickListener();
               this.registerWarningListener = registerListener;
            } else {
               registerListener = this.registerWarningListener;
            }

            registerListener.presenter = presenter;
            if(presenter == null) {
               registerListener = null;
            }

            if(this.mapLaunchListener == null) {
               mapListener = new MapLaunchClickListener();
               this.mapLaunchListener = mapListener;
            } else {
               mapListener = this.mapLaunchListener;
            }

            mapListener.presenter = presenter;
            if(presenter == null) {
               mapListener = null;
            }

            if(this.showDialogListener == null) {
               dialogListener = new ShowDialogClickListener();
               this.showDialogListener = dialogListener;
            } else {
               dialogListener = this.showDialogListener;
            }

            dialogListener.presenter = presenter;
            if(presenter == null) {
               dialogListener = null;
            }

            // showRows false selects the update tips string and true selects the register string.
            // Both are read through the presenter's context, so that context must be set before
            // binding.
            tipsText = !presenter.showRows ? presenter.context.getResources().getString(R.string.address_register_tips_update) : presenter.context.getResources().getString(R.string.address_register_tips_register);
         } else {
            // Without a presenter the tips are cleared, the rows are hidden, and all three
            // listeners stay null, so the views lose their click handlers.
            tipsText = null;
            showRows = false;
         }

         // Example: showRows true gives a row visibility of 0, which shows both rows alongside the
         // register tips; showRows false gives 8 and hides them.
         if((6L & dirtyFlags) != 0L) {
            if(showRows) {
               dirtyFlags |= 0x10L;
            } else {
               dirtyFlags |= 8L;
            }
         }

         // 0 = VISIBLE, 8 = GONE
         rowVisibility = showRows ? 0 : 8;
      }

      if((dirtyFlags & 6L) != 0L) {
         // contactRow and shopNameRow always share one visibility.
         this.contactRow.setVisibility(rowVisibility);
         TextViewBindingAdapter.setText(this.tipsView, tipsText);
         // Passing null removes any listener attached by an earlier pass.
         this.registerButton.setOnClickListener(registerListener);
         this.mapButton.setOnClickListener(mapListener);
         this.dialogTextView.setOnClickListener(dialogListener);
         this.shopNameRow.setVisibility(rowVisibility);
      }

      // The title bar is flushed on every pass, whatever the own flags hold.
      this.titleBar.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Own pending flags return early; otherwise the title bar decides.
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      boolean pending;
      if(this.titleBar.hasPendingBindings()) {
         pending = true;
      } else {
         pending = false;
      }

      return pending;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 11:
                // A value of another type passed with id 11 throws ClassCastException.
                setPresenter((AddressRegisterPresenter) variable);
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
            // Setting every bit passes the mask-6 test; the title bar is invalidated too.
            mDirtyFlags = -1L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }
}
