/*
 * Binds the payment result screen. A PayResultModel fills the title, message, name, address and
 * amount texts and toggles the visibility of the message block, the name and the lottery icon,
 * while a separate Drawable sets the result icon. Each setter records its own dirty bit (0x8 for
 * the model, 0x10 for the drawable; 0x20 is invalidate-all), notifies the property id that
 * setVariable maps back to it, and requests a rebind. executeBindings snapshots and clears those
 * bits under the lock, then touches only the views whose mask is hit. After that it forwards to
 * the three included layouts.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.PayResultModel;

public final class PayResultBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final Button homeButton;
    public final Button orderButton;
    public final ImageView lotteryIcon;
    public final AdapterLoadingMaterialBinding loadingView;
    private final LinearLayout resultLayout;
    private final ImageView resultIconView;
    private final LinearLayout msgLayout;
    private final TextView msgText;
    private final TextView nameText;
    private final TextView addressText;
    private final TextView amountText;
    public final AdapterNetErrorMaterialBinding netErrorView;
    public final TitlebarBinding titleBar;
    public final TextView resultTitleText;
    /**
     * Both variables are only stored by their setters; views change on the next executeBindings
     * pass, not at assignment time.
     */
    private Drawable drawable;
    private PayResultModel payResult;

    private PayResultBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 3);
        // 14 slots: 0 to 8 are views with expressions, 9 to 11 are the includes, and 12 and 13 are
        // the id-only buttons.
        Object[] views = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
        homeButton = (Button) views[13];
        orderButton = (Button) views[12];
        lotteryIcon = (ImageView) views[5];
        lotteryIcon.setTag(null);
        loadingView = (AdapterLoadingMaterialBinding) views[10];
        resultLayout = (LinearLayout) views[0];
        resultLayout.setTag(null);
        resultIconView = (ImageView) views[1];
        resultIconView.setTag(null);
        msgLayout = (LinearLayout) views[3];
        msgLayout.setTag(null);
        msgText = (TextView) views[4];
        msgText.setTag(null);
        nameText = (TextView) views[6];
        nameText.setTag(null);
        addressText = (TextView) views[7];
        addressText.setTag(null);
        amountText = (TextView) views[8];
        amountText.setTag(null);
        netErrorView = (AdapterNetErrorMaterialBinding) views[11];
        titleBar = (TitlebarBinding) views[9];
        resultTitleText = (TextView) views[2];
        resultTitleText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 32 is the invalidate-all bit 0x20. It hits both masks 0x28 and 0x30, so the first
            // pass binds the texts and the image.
            mDirtyFlags = 32;
        }
        titleBar.invalidateAll();
        loadingView.invalidateAll();
        netErrorView.invalidateAll();
        requestRebind();
    }

    public static PayResultBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/pay_result_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayResultBinding(bindingComponent, view);
    }

    /**
     * ORs in 0x10 so a pending model change is kept. Example: flags 0x10 give 0x10 & 0x28 = 0 and
     * 0x10 & 0x30 = 0x10, so a drawable-only change skips all text work and only resets the image.
     */
    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        // 12 is the id that setVariable routes back to setDrawable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * 0x8 matches mask 0x28 but not 0x30, so a model-only change rebinds texts and visibilities
     * and leaves the result icon alone.
     */
    public final void setPayResult(PayResultModel payResult) {
        this.payResult = payResult;
        synchronized(this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter racing with this pass either
            // lands in this snapshot or sets bits for the next one; its change is never dropped.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int msgLayoutVXSTRING0x80x8 = 0;
        String realName = null;
        String msg = null;
        int nameTextVISIBILITYGONE = 0;
        String formatMsg = null;
        int resultIconVISIBILITYGONE = 0;
        String addressTextls = null;
        // Read once into a local so the whole pass works from one model, even if setPayResult runs
        // while it is in progress.
        PayResultModel payResult = this.payResult;
        String realAmountText = null;

        // Runs on a model change or invalidate-all. With a null model every string stays null and
        // flag stays false, so the failure label is the one chosen.
        if ((mDirtyFlags & 0x28) != 0) {
            boolean flag = false;
            boolean flag2 = false;
            boolean flag3 = false;
            boolean lotteryUrlEmpty = false;
            String lotteryUrl = null;
            String realAmount = null;

            if (payResult != null) {
                realName = payResult.real_name;
                msg = payResult.msg;
                lotteryUrl = payResult.lottery_url;
                addressTextls = payResult.address;
                flag = payResult.isSuccess;
                realAmount = payResult.real_amount;
            }
            if ((mDirtyFlags & 0x28) != 0)
                if (flag)
                    mDirtyFlags |= 2048;
                else
                    mDirtyFlags |= 1024;
            flag2 = StringUtils.isEmpty((CharSequence) realName);
            flag3 = StringUtils.isEmpty((CharSequence) msg);
            lotteryUrlEmpty = StringUtils.isEmpty((CharSequence) lotteryUrl);
            // isSuccess picks one of two fixed labels for the result title.
            formatMsg = flag ? "支付成功" : "支付失败";
            // A fixed unit suffix is appended to the amount string from the model.
            realAmountText = realAmount + "元";

            if ((mDirtyFlags & 0x28) != 0)
                if (flag2)
                    mDirtyFlags |= 128;
                else
                    mDirtyFlags |= 64;

            if ((mDirtyFlags & 0x28) != 0)
                if (flag3)
                    mDirtyFlags |= 8192;
                else
                    mDirtyFlags |= 4096;
            if ((mDirtyFlags & 0x28) != 0)
                if (lotteryUrlEmpty)
                    mDirtyFlags |= 512;
                else
                    mDirtyFlags |= 256;

            // An empty message hides the whole message block, not only its text, while an empty
            // name hides just the name text. The address text has no visibility rule.
            msgLayoutVXSTRING0x80x8 = flag3 ? View.GONE : View.VISIBLE;
            nameTextVISIBILITYGONE = flag2 ? View.GONE : View.VISIBLE;
            // lotteryIcon is shown only when lottery_url is non-empty.
            resultIconVISIBILITYGONE = lotteryUrlEmpty ? View.GONE : View.VISIBLE;
        }
        // Same mask as the computation above, so only freshly computed values are applied. When
        // the mask misses, the default locals are never written to views.
        if ((mDirtyFlags & 0x28) != 0) {
            lotteryIcon.setVisibility(resultIconVISIBILITYGONE);
            msgLayout.setVisibility(msgLayoutVXSTRING0x80x8);
            android.databinding.adapters.TextViewBindingAdapter.setText(msgText, msg);
            android.databinding.adapters.TextViewBindingAdapter.setText(nameText, realName);
            android.databinding.adapters.TextViewBindingAdapter.setText(addressText, addressTextls);
            android.databinding.adapters.TextViewBindingAdapter.setText(amountText, realAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(resultTitleText, formatMsg);
            nameText.setVisibility(nameTextVISIBILITYGONE);
        }
        // Set on a drawable change or invalidate-all; a null drawable leaves the result icon
        // empty.
        if ((mDirtyFlags & 0x30) != 0) {
            resultIconView.setImageDrawable(drawable);
        }
        // The includes run after this binding's own views on every pass; each one checks its own
        // dirty state.
        titleBar.executePendingBindings();
        loadingView.executePendingBindings();
        netErrorView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first; only if they are clear do the includes
            // decide the answer.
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
        sIncludes = new IncludedLayouts(14);
        String[] arrayOfString1 = new String[3];
        arrayOfString1[0] = "include_titlebar";
        arrayOfString1[1] = "adapter_loading_material";
        arrayOfString1[2] = "adapter_net_error_material";

        int[] arrayOfInt = new int[3];
        arrayOfInt[0] = 9;
        arrayOfInt[1] = 10;
        arrayOfInt[2] = 11;
        // The includes sit directly inside the root, slot 0, and take slots 9, 10 and 11 in name
        // order.
        sIncludes.setIncludes(0, arrayOfString1, arrayOfInt, new int[] {
                R.layout.include_titlebar, R.layout.adapter_loading_material, R.layout.adapter_net_error_material });
        sViewsWithIds = new SparseIntArray();
        // The two buttons are mapped by id only and carry no bound values.
        sViewsWithIds.put(R.id.btn_skip_order, 12);
        sViewsWithIds.put(R.id.btn_skip_home, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 12 and 23 match the ids the setters notify. A value of the wrong type fails at the
        // cast. Any other id returns false so the caller knows it was not handled.
        switch (variableId) {
            case 12:
                setDrawable((Drawable) variable);
                return true;
            case 23:
                setPayResult((PayResultModel) variable);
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
            // Assigning 0x20 replaces any earlier bits; this is enough because 0x20 alone
            // satisfies every mask.
            mDirtyFlags = 32;
        }
        titleBar.invalidateAll();
        loadingView.invalidateAll();
        netErrorView.invalidateAll();
        requestRebind();
    }
}
