/*
 * Binds the payment-method screen layout to typed view fields and keeps its three included layouts
 * (title bar, loading view, network-error view) rebinding together with it. Nothing on this screen
 * is bound to data, so setVariable rejects every id and the only dirty bit ever set is the
 * invalidate-all bit 0x8. executeBindings just clears that bit and forwards to the includes.
 * Callers go through bind, which checks the root tag. The constructor then maps views into slots
 * using the static sIncludes and sViewsWithIds tables.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class PayMainBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor narrows it to 0x8 under the instance lock
     * before any rebind runs.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout bankLayout;
    public final AdapterLoadingMaterialBinding loadingView;
    private final RelativeLayout contentLayout;
    private final LinearLayout headerLayout;
    public final AdapterNetErrorMaterialBinding netErrorView;
    public final TextView countdownText;
    public final RelativeLayout alipayLayout;
    public final RelativeLayout wechatPayLayout;
    public final RelativeLayout remitLayout;
    public final TitlebarBinding titleBar;
    public final TextView bankNameText;
    public final TextView bankLimitText;

    private PayMainBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 3);
        // mapBindings fills 12 slots. The indexes read below must match those registered in the
        // static block: slots 2 to 4 are the includes and slots 5 to 11 are the id-only views.
        Object[] views = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        bankLayout = (LinearLayout) views[9];
        loadingView = (AdapterLoadingMaterialBinding) views[3];
        contentLayout = (RelativeLayout) views[0];
        // The tag mapBindings used to locate this view is not needed once the slot is filled, so
        // it is cleared; the same applies to headerLayout below.
        contentLayout.setTag(null);
        headerLayout = (LinearLayout) views[1];
        headerLayout.setTag(null);
        netErrorView = (AdapterNetErrorMaterialBinding) views[4];
        countdownText = (TextView) views[5];
        alipayLayout = (RelativeLayout) views[7];
        wechatPayLayout = (RelativeLayout) views[6];
        remitLayout = (RelativeLayout) views[8];
        titleBar = (TitlebarBinding) views[2];
        bankNameText = (TextView) views[10];
        bankLimitText = (TextView) views[11];
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty state, so it is invalidated separately; executeBindings
        // only forwards to the includes and never sets their flags.
        titleBar.invalidateAll();
        loadingView.invalidateAll();
        netErrorView.invalidateAll();
        requestRebind();
    }

    public static PayMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including a null one, throws
        // instead of casting the wrong views into the slots.
        if (!"layout/pay_main_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayMainBinding(bindingComponent, view);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so resetting the flags is all this binding
            // does itself before the includes run their own pending work.
            mDirtyFlags = 0L;
        }
        titleBar.executePendingBindings();
        loadingView.executePendingBindings();
        netErrorView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero own flag means a rebind is due. Otherwise the answer depends on the
            // three includes, checked in declaration order.
            if (mDirtyFlags != 0)
                return true;
        }
        if (titleBar.hasPendingBindings())
            return true;
        if (loadingView.hasPendingBindings())
            return true;
        if (netErrorView.hasPendingBindings())
            return true;
        return false;
    }


    static {
        sIncludes = new IncludedLayouts(12);

        String[] arrayOfString1 = new String[3];
        arrayOfString1[0] = "include_titlebar";
        arrayOfString1[1] = "adapter_loading_material";
        arrayOfString1[2] = "adapter_net_error_material";

        int[] arrayOfInt = new int[3];
        arrayOfInt[0] = 2;
        arrayOfInt[1] = 3;
        arrayOfInt[2] = 4;
        // The three includes live inside slot 1 (headerLayout) and take slots 2, 3 and 4, in the
        // same order as the layout names and resource ids.
        sIncludes.setIncludes(1, arrayOfString1, arrayOfInt, new int[] {
                R.layout.include_titlebar, R.layout.adapter_loading_material, R.layout.adapter_net_error_material });

        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression are mapped straight to slots 5 through 11
        // here.
        sViewsWithIds.put(R.id.pay_tips_tv, 5);
        sViewsWithIds.put(R.id.rlayout_pay_wx, 6);
        sViewsWithIds.put(R.id.rlayout_pay_ali, 7);
        sViewsWithIds.put(R.id.rlayout_pay_zhuanzhang, 8);
        sViewsWithIds.put(R.id.llayout_pay_bank, 9);
        sViewsWithIds.put(R.id.tv_pay_bank, 10);
        sViewsWithIds.put(R.id.tv_pay_main_limit, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x8 is the only bit this binding
            // ever uses.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        loadingView.invalidateAll();
        netErrorView.invalidateAll();
        requestRebind();
    }
}
