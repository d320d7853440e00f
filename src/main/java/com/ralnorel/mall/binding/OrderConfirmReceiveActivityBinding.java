/*
 * Shows two messages from a ConfirmReceiveModel, exposes a confirm button and a cancel button, and
 * nests bindings for an included title bar, loading view and network error view. setModel stores
 * the model, sets bit 0x8 and requests a rebind. executeBindings copies and clears the bits under
 * a lock, reads operate_msg and beans_mg, and writes them to the two texts when 0x8 or 0x10 is
 * set, then flushes the three nested bindings. hasPendingBindings and invalidateAll cascade to the
 * nested bindings.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.ConfirmReceiveModel;

public final class OrderConfirmReceiveActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);

    private static final SparseIntArray sViewsWithIds;

    static {
        // Includes inside slot 0: the title bar goes to slot 3, loading to slot 4 and network
        // error to slot 5, paired by position.
        sIncludes.setIncludes(0, new String[]{"include_titlebar", "adapter_loading_material", "adapter_net_error_material"}, new int[]{3, 4, 5}, new int[]{R.layout.include_titlebar, R.layout.adapter_loading_material, R.layout.adapter_net_error_material});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 6);
        // The buttons are found by id in slots 6 and 7; the two texts sit in slots 1 and 2.
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    public final Button confirmButton;
    public final Button cancelButton;
    public final AdapterLoadingMaterialBinding loadingBinding;
    private final LinearLayout rootLayout;
    private final TextView operateMsgText;
    private final TextView beansMsgText;
    public final AdapterNetErrorMaterialBinding netErrorBinding;
    public final TitlebarBinding titleBarBinding;

    /**
     * 0x8 marks a new model and 0x10 a full rebind; the constructor replaces the initial -1 with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    private OrderConfirmReceiveActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[7];
        this.cancelButton = (Button) bindings[6];
        this.loadingBinding = (AdapterLoadingMaterialBinding) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.operateMsgText = (TextView) bindings[1];
        this.operateMsgText.setTag(null);
        this.beansMsgText = (TextView) bindings[2];
        this.beansMsgText.setTag(null);
        this.netErrorBinding = (AdapterNetErrorMaterialBinding) bindings[5];
        this.titleBarBinding = (TitlebarBinding) bindings[3];
        setRootTag(root);
        synchronized (this) {
            // Forces the first pass to write both texts even when no model has been set.
            mDirtyFlags = 0x10L;
        }
        this.titleBarBinding.invalidateAll();
        this.loadingBinding.invalidateAll();
        this.netErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the three nested ones has work.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (netErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static OrderConfirmReceiveActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/order_confirm_receive_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderConfirmReceiveActivityBinding(bindingComponent, view);
    }
    private ConfirmReceiveModel model;

    public void setModel(ConfirmReceiveModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 16 is the id that setVariable routes to setModel.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setModel arriving mid-pass gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmReceiveModel model = this.model;
        String operateMsg = null;
        String beansMsg = null;

        // 0x18 is 0x8 | 0x10, so the texts are refreshed on a new model or a full rebind and left
        // alone on other passes.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model both strings stay null and are still written out below.
                if (model != null) {
                    operateMsg = model.operate_msg;
                    beansMsg = model.beans_mg;
                }


        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.operateMsgText, operateMsg);
            TextViewBindingAdapter.setText(this.beansMsgText, beansMsg);
        }
        // The nested bindings are flushed on every pass, whatever this binding's own bits were.
        this.titleBarBinding.executePendingBindings();
        this.loadingBinding.executePendingBindings();
        this.netErrorBinding.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 16:
                setModel((ConfirmReceiveModel) variable);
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
            // Overwrites any pending 0x8. 0x10 passes the same 0x18 mask, so nothing is lost.
            mDirtyFlags = 0x10L;
        }
        this.titleBarBinding.invalidateAll();
        this.loadingBinding.invalidateAll();
        this.netErrorBinding.invalidateAll();
        requestRebind();
    }
}
