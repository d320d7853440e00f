/*
 * Binds the bank-remittance details screen. A RemitModel supplies the remit code, company name,
 * bank name, bank number, amount and service text. One included title bar is rebound after them.
 * Dirty bit 0x2 marks a model change and 0x4 is the invalidate-all bit; executeBindings updates
 * all six texts when either bit is set. The two buttons and the service layout are mapped by id
 * only and carry no bindings.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.RemitModel;

public final class RemitBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor overwrites it with 0x4 before the first
     * rebind.
     */
    private long mDirtyFlags = -1L;
    public final Button cartButton;
    public final Button orderButton;
    public final TitlebarBinding titleBar;
    public final LinearLayout serviceLayout;
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    private final TextView remitCodeText;
    private final TextView companyNameText;
    private final TextView remitBankNameText;
    private final TextView bankNoText;
    private final TextView amountText;
    private final TextView serviceText;
    private RemitModel remitModel;


    private RemitBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // 12 slots: 0 to 7 are views with expressions, 8 is the title bar include, and 9 to 11 are
        // id-only views.
        Object[] views = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        cartButton = (Button) views[10];
        orderButton = (Button) views[9];
        serviceLayout = (LinearLayout) views[11];
        scrollView = (ScrollView) views[0];
        scrollView.setTag(null);
        contentLayout = (LinearLayout) views[1];
        contentLayout.setTag(null);
        remitCodeText = (TextView) views[2];
        remitCodeText.setTag(null);
        companyNameText = (TextView) views[3];
        companyNameText.setTag(null);
        remitBankNameText = (TextView) views[4];
        remitBankNameText.setTag(null);
        bankNoText = (TextView) views[5];
        bankNoText.setTag(null);
        amountText = (TextView) views[6];
        amountText.setTag(null);
        serviceText = (TextView) views[7];
        serviceText.setTag(null);
        titleBar = (TitlebarBinding) views[8];
        setRootTag(view);
        synchronized (this) {
            // 0x4 falls inside mask 0x6, so the first pass fills every text.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    public static RemitBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/pay_activity_remit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RemitBinding(bindingComponent, view);
    }

    /**
     * ORs in 0x2 so a pending invalidate-all is kept. 22 is the id setVariable routes back here.
     */
    public final void setRemitModel(RemitModel remitModel) {
        this.remitModel = remitModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step keeps a racing setModel's bit for this pass
            // or the next.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String remitBankName = null;
        String formatRemitCodeRemitModelRemitCode = null;
        String remitCode = null;
        String companyName = null;
        String serviceContent = null;
        String bankNo = null;
        String amountContent = null;
        // Read once so all six texts come from the same model, even if setRemitModel runs
        // mid-pass.
        RemitModel remitModel = this.remitModel;
        String amount = null;

        // Either bit triggers a full refresh; there is no finer split because only one variable
        // exists. With a null model every field stays null.
        if ((mDirtyFlags & 0x6L) != 0L) {
            if (remitModel != null) {
                remitBankName = remitModel.remit_bank_name;
                remitCode = remitModel.remit_code;
                companyName = remitModel.company_name;
                serviceContent = remitModel.service;
                bankNo = remitModel.bank_no;
                amountContent = remitModel.amount;
            }
            // A fixed label prefix goes before the code and a fixed unit suffix after the amount;
            // the other four texts are shown as-is.
            formatRemitCodeRemitModelRemitCode = "汇款码：" + remitCode;
            amount = amountContent + "元";
        }
        // Same mask as the computation, so only freshly computed strings are written to the views.
        if ((mDirtyFlags & 0x6L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(remitCodeText, formatRemitCodeRemitModelRemitCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(companyNameText, companyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(remitBankNameText, remitBankName);
            android.databinding.adapters.TextViewBindingAdapter.setText(bankNoText, bankNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(amountText, amount);
            android.databinding.adapters.TextViewBindingAdapter.setText(serviceText, serviceContent);
        }
        // The title bar runs after this binding's own texts on every pass and checks its own dirty
        // state.
        titleBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags first, under the lock; if they are clear, the title bar decides.
            if (mDirtyFlags != 0)
                return true;
        }
        if (titleBar.hasPendingBindings())
            return true;
        return false;
    }

    static {
        sIncludes = new IncludedLayouts(12);
        String[] arrayOfString1 = new String[1];
        arrayOfString1[0] = "include_titlebar";
        int[] arrayOfInt = new int[1];
        arrayOfInt[0] = 8;
        // The single include sits inside slot 1 (contentLayout) and takes slot 8.
        sIncludes.setIncludes(1, arrayOfString1, arrayOfInt, new int[] { R.layout.include_titlebar });
        sViewsWithIds = new SparseIntArray();
        // The two buttons and the phone layout take slots 9 to 11 and have no bound values.
        sViewsWithIds.put(R.id.btn_skip_order, 9);
        sViewsWithIds.put(R.id.btn_skip_home, 10);
        sViewsWithIds.put(R.id.llayout_payremit_call_phone, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 22 is the only variable; other ids return false, and a non-RemitModel value fails at the
        // cast.
        switch (variableId) {
            case 22:
                setRemitModel((RemitModel) variable);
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
            // Assigning 0x4 replaces earlier bits; this is enough because 0x4 alone satisfies mask
            // 0x6.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
}
