/*
 * Binds the personal-center fragment. A PersonalModel supplies the user name, phone, coupon and
 * bean counts and five order-status count texts. A PersonalMenu presenter is wired in as the
 * target of twelve click listeners on rows, texts and the avatar. Dirty bits are 0x8 for the
 * model, 0x10 for the presenter and 0x20 for invalidate-all. Mask 0x28 drives text and visibility
 * updates and mask 0x30 drives listener updates, so changing one variable never redoes the other's
 * work. Listener objects are created on first need, cached in fields, and on each pass pointed at
 * the current presenter. The three included layouts (loading, empty, network error) are rebound
 * after the fragment's own views.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.presentation.modules.personal.PersonalMenu;

public final class PersonalBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor overwrites it with 0x20 before the first
     * rebind.
     */
    private long mDirtyFlags = -1L;
    public final ImageView completeIcon;
    public final AdapterEmptyMaterialBinding emptyView;
    public final ImageView avatarImage;
    public final ImageView arrowIcon;
    public final ImageView signInIcon;
    public final AdapterLoadingMaterialBinding loadingView;
    private final LinearLayout rootLayout;
    private final TextView shipedText;
    private final LinearLayout completeRow;
    private final TextView completeText;
    private final LinearLayout refundRow;
    private final TextView refundText;
    private final RelativeLayout couponRow;
    private final TextView couponCountText;
    private final RelativeLayout beanRow;
    private final TextView userNameText;
    private final TextView telText;
    private final RelativeLayout settingsRow;
    private final TextView allOrdersText;
    private final LinearLayout unpayRow;
    private final TextView unpayText;
    private final LinearLayout unshipRow;
    private final TextView unshipText;
    private final LinearLayout shipedRow;
    public final AdapterNetErrorMaterialBinding netErrorView;
    public final ImageView refundIcon;
    public final RelativeLayout serviceRow;
    public final RelativeLayout signInLayout;
    public final ImageView shipedIcon;
    public final TextView signInText;
    public final TextView beanCountText;
    public final ImageView unpayIcon;
    public final ImageView unshipIcon;
    /**
     * Both variables are only stored by their setters; views and listeners pick them up on the
     * next executeBindings pass.
     */
    private PersonalMenu presenter;
    private PersonalModel personalModel;
    /**
     * Listener cache: each of these twelve fields is filled once, on the first pass that has a
     * presenter, and then reused. Later passes only change which presenter the listener forwards
     * to.
     */
    private UnshippedOrdersClickListener exitClickListener;
    private CompletedOrdersClickListener loggedInGuard4Listener;
    private SignInClickListener clickDelegateNoArgB;
    private CallServiceClickListener clickDelegateNoArgA;
    private AllOrdersClickListener loggedInGuard0Listener;
    private CouponsClickListener clickDelegateViewA;
    private ShippedOrdersClickListener loggedInGuard3Listener;
    private LiangdouRowClickListener clickDelegateNoArgC;
    private UnpaidOrdersClickListener loggedInGuard1Listener;
    private RefundOrdersClickListener loggedInGuard5Listener;
    private AccountSettingsClickListener clickDelegateB;
    private SettingsClickListener clickDelegateC;

    private PersonalBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 3);
        // 33 slots: 0 to 21 are views with expressions, 22 to 24 are the includes, and 25 to 32
        // are id-only icons and a text.
        Object[] views = mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds);
        completeIcon = (ImageView) views[28];
        emptyView = (AdapterEmptyMaterialBinding) views[23];
        avatarImage = (ImageView) views[1];
        avatarImage.setTag(null);
        arrowIcon = (ImageView) views[32];
        signInIcon = (ImageView) views[31];
        loadingView = (AdapterLoadingMaterialBinding) views[22];
        rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        shipedText = (TextView) views[10];
        shipedText.setTag(null);
        completeRow = (LinearLayout) views[11];
        completeRow.setTag(null);
        completeText = (TextView) views[12];
        completeText.setTag(null);
        refundRow = (LinearLayout) views[13];
        refundRow.setTag(null);
        refundText = (TextView) views[14];
        refundText.setTag(null);
        couponRow = (RelativeLayout) views[16];
        couponRow.setTag(null);
        couponCountText = (TextView) views[17];
        couponCountText.setTag(null);
        beanRow = (RelativeLayout) views[18];
        beanRow.setTag(null);
        userNameText = (TextView) views[2];
        userNameText.setTag(null);
        telText = (TextView) views[21];
        telText.setTag(null);
        settingsRow = (RelativeLayout) views[3];
        settingsRow.setTag(null);
        allOrdersText = (TextView) views[4];
        allOrdersText.setTag(null);
        unpayRow = (LinearLayout) views[5];
        unpayRow.setTag(null);
        unpayText = (TextView) views[6];
        unpayText.setTag(null);
        unshipRow = (LinearLayout) views[7];
        unshipRow.setTag(null);
        unshipText = (TextView) views[8];
        unshipText.setTag(null);
        shipedRow = (LinearLayout) views[9];
        shipedRow.setTag(null);
        netErrorView = (AdapterNetErrorMaterialBinding) views[24];
        refundIcon = (ImageView) views[29];
        serviceRow = (RelativeLayout) views[20];
        serviceRow.setTag(null);
        signInLayout = (RelativeLayout) views[15];
        signInLayout.setTag(null);
        shipedIcon = (ImageView) views[27];
        signInText = (TextView) views[30];
        beanCountText = (TextView) views[19];
        beanCountText.setTag(null);
        unpayIcon = (ImageView) views[25];
        unshipIcon = (ImageView) views[26];
        setRootTag(view);
        synchronized (this) {
            // 0x20 hits both masks 0x28 and 0x30, so the first pass sets every text, every
            // visibility and every listener.
            mDirtyFlags = 0x20;
        }
        loadingView.invalidateAll();
        emptyView.invalidateAll();
        netErrorView.invalidateAll();
        requestRebind();
    }

    public static PersonalBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/personal_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalBinding(bindingComponent, view);
    }

    /**
     * 0x8 matches mask 0x28 only. Example: flags 0x8 & 0x30 = 0, so a model update never touches
     * the click listeners.
     */
    public final void setPersonalModel(PersonalModel personalModel) {
        this.personalModel = personalModel;
        synchronized(this) {
            mDirtyFlags |= 0x8;
        }
        // 18 is the id setVariable routes back to setPersonalModel.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * 0x10 matches mask 0x30 only, so swapping the presenter reassigns listeners and leaves the
     * texts unchanged.
     */
    public final void setPresenter(PersonalMenu presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        // 11 is the id setVariable routes back to setPresenter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step keeps a racing setter's bits for this pass
            // or the next; they are never lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnshippedOrdersClickListener exitListener = null;
        CompletedOrdersClickListener loggedInGuard4 = null;
        SignInClickListener clickNoArgB = null;
        CallServiceClickListener clickNoArgA = null;
        AllOrdersClickListener loggedInGuard0 = null;
        CouponsClickListener clickViewA = null;
        ShippedOrdersClickListener loggedInGuard3 = null;
        LiangdouRowClickListener clickNoArgC = null;
        UnpaidOrdersClickListener loggedInGuard1 = null;
        RefundOrdersClickListener loggedInGuard5 = null;
        AccountSettingsClickListener clickB = null;
        SettingsClickListener clickC = null;
        // Each field is read once into a local so the whole pass uses one presenter and one model,
        // even if a setter runs mid-pass.
        PersonalMenu presenter = this.presenter;
        PersonalModel personalModel = this.personalModel;
        String unship = null;
        String refund = null;
        String complete = null;
        String shiped = null;
        String tel = null;
        String unpay = null;
        String name = null;
        int beanNum = 0;
        int couponNum = 0;
        String beanNumText = null;
        String couponNumText = null;
        String telString = null;
        // These defaults are only applied inside the 0x28 block, where they are always recomputed
        // first, so VISIBLE as a default never reaches a view.
        int unshipVisibility = View.VISIBLE;
        int refundVisibility = View.VISIBLE;
        int completeVisibility = View.VISIBLE;
        int shipedVisibility = View.VISIBLE;
        int unpayVisibility = View.VISIBLE;

        // Runs on a model change or invalidate-all.
        if ((mDirtyFlags & 0x28) != 0) {
            boolean showUnship = false;
            boolean showRefund = false;
            boolean showComplete = false;
            boolean showShiped = false;
            boolean showUnpay = false;

            // With a null model the strings stay null and the counts stay 0. Every show flag then
            // stays false, so all five order-status texts end up GONE.
            if (personalModel != null) {
                unship = personalModel.unship;
                refund = personalModel.refund;
                beanNum = personalModel.bean_num;
                complete = personalModel.complete;
                couponNum = personalModel.coupon_num;
                shiped = personalModel.shiped;
                tel = personalModel.tel;
                unpay = personalModel.unpay;
                name = personalModel.name;
            }
            if (personalModel != null) {
                // personalModel.isShow, applied to each of the model's own status values, decides
                // whether that status text is visible.
                showUnship = personalModel.isShow(unship);
                showRefund = personalModel.isShow(refund);
                showComplete = personalModel.isShow(complete);
                showShiped = personalModel.isShow(shiped);
                showUnpay = personalModel.isShow(unpay);
            }

            if ((mDirtyFlags & 0x28) != 0) {
                if (showUnpay)
                    mDirtyFlags |= 0x8000;
                else
                    mDirtyFlags |= 0x4000;
            }

            // The counts are ints, so they are rendered as plain decimal text; a missing model
            // yields "0" for both.
            beanNumText = String.valueOf(beanNum);
            couponNumText = String.valueOf(couponNum);
            telString = String.valueOf(tel);

            boolean hideUnship = !showUnship;
            boolean hideRefund = !showRefund;
            boolean hideComplete = !showComplete;
            boolean hideShiped = !showShiped;
            // Unpay maps its show flag directly; the other four go through the hide flags below.
            // Both routes give GONE exactly when isShow is false.
            unpayVisibility = showUnpay ? View.VISIBLE : View.GONE;

            if ((mDirtyFlags & 0x28) != 0)
                if (hideUnship)
                    mDirtyFlags |= 512;
                else
                    mDirtyFlags |= 256;
            if ((mDirtyFlags & 0x28) != 0)
                if (hideRefund)
                    mDirtyFlags |= 128;
                else
                    mDirtyFlags |= 64;
            if ((mDirtyFlags & 0x28) != 0)
                if (hideComplete)
                    mDirtyFlags |= 2048;
                else
                    mDirtyFlags |= 1024;
            if ((mDirtyFlags & 0x28) != 0)
                if (hideShiped)
                    mDirtyFlags |= 8192;
                else
                    mDirtyFlags |= 4096;

            unshipVisibility = hideUnship ? View.GONE : View.VISIBLE;
            refundVisibility = hideRefund ? View.GONE : View.VISIBLE;
            completeVisibility = hideComplete ? View.GONE : View.VISIBLE;
            shipedVisibility = hideShiped ? View.GONE : View.VISIBLE;
        }
        // With a null presenter this block is skipped and all listener locals stay null. The block
        // at the 0x30 apply step below then removes every click listener from the views, while the
        // cached objects keep their previous presenter.
        if ((mDirtyFlags & 0x30) != 0 && presenter != null) {
            // Pattern repeated for all twelve listeners: create on first use, store in the field,
            // and reuse the stored instance afterwards.
            if (this.exitClickListener == null) {
                exitListener = new UnshippedOrdersClickListener();
                this.exitClickListener = exitListener;
            } else {
                exitListener = this.exitClickListener;
            }
            // Retargets the cached listener, so the instance already on the view now forwards to
            // the new presenter.
            exitListener.value = presenter;
            if (presenter == null) {
                exitListener = null;
            }
            if (this.loggedInGuard4Listener == null) {
                loggedInGuard4 = new CompletedOrdersClickListener();
                this.loggedInGuard4Listener = loggedInGuard4;
            } else {
                loggedInGuard4 = this.loggedInGuard4Listener;
            }
            loggedInGuard4.value = presenter;
            if (presenter == null) {
                loggedInGuard4 = null;
            }
            if (this.clickDelegateNoArgB == null) {
                clickNoArgB = new SignInClickListener();
                this.clickDelegateNoArgB = clickNoArgB;
            } else {
                clickNoArgB = this.clickDelegateNoArgB;
            }
            clickNoArgB.value = presenter;
            if (presenter == null) {
                clickNoArgB = null;
            }
            // CallServiceClickListener is attached to serviceRow, and SignInClickListener below to
            // signInLayout.
            if (this.clickDelegateNoArgA == null) {
                clickNoArgA = new CallServiceClickListener();
                this.clickDelegateNoArgA = clickNoArgA;
            } else {
                clickNoArgA = this.clickDelegateNoArgA;
            }
            clickNoArgA.value = presenter;
            if (presenter == null) {
                clickNoArgA = null;
            }
            if (this.loggedInGuard0Listener == null) {
                loggedInGuard0 = new AllOrdersClickListener();
                this.loggedInGuard0Listener = loggedInGuard0;
            } else {
                loggedInGuard0 = this.loggedInGuard0Listener;
            }
            loggedInGuard0.value = presenter;
            if (presenter == null) {
                loggedInGuard0 = null;
            }
            // CouponsClickListener is attached to couponRow, and LiangdouRowClickListener below to
            // beanRow.
            if (this.clickDelegateViewA == null) {
                clickViewA = new CouponsClickListener();
                this.clickDelegateViewA = clickViewA;
            } else {
                clickViewA = this.clickDelegateViewA;
            }
            clickViewA.value = presenter;
            if (presenter == null) {
                clickViewA = null;
            }
            if (this.loggedInGuard3Listener == null) {
                loggedInGuard3 = new ShippedOrdersClickListener();
                this.loggedInGuard3Listener = loggedInGuard3;
            } else {
                loggedInGuard3 = this.loggedInGuard3Listener;
            }
            loggedInGuard3.value = presenter;
            if (presenter == null) {
                loggedInGuard3 = null;
            }
            if (this.clickDelegateNoArgC == null) {
                clickNoArgC = new LiangdouRowClickListener();
                this.clickDelegateNoArgC = clickNoArgC;
            } else {
                clickNoArgC = this.clickDelegateNoArgC;
            }
            clickNoArgC.value = presenter;
            if (presenter == null) {
                clickNoArgC = null;
            }
            if (this.loggedInGuard1Listener == null) {
                loggedInGuard1 = new UnpaidOrdersClickListener();
                this.loggedInGuard1Listener = loggedInGuard1;
            } else {
                loggedInGuard1 = this.loggedInGuard1Listener;
            }
            loggedInGuard1.value = presenter;
            if (presenter == null) {
                loggedInGuard1 = null;
            }
            if (this.loggedInGuard5Listener == null) {
                loggedInGuard5 = new RefundOrdersClickListener();
                this.loggedInGuard5Listener = loggedInGuard5;
            } else {
                loggedInGuard5 = this.loggedInGuard5Listener;
            }
            loggedInGuard5.value = presenter;
            if (presenter == null) {
                loggedInGuard5 = null;
            }
            // AccountSettingsClickListener is attached to the avatar image, not to the settings
            // row; settingsRow gets SettingsClickListener below.
            if (this.clickDelegateB == null) {
                clickB = new AccountSettingsClickListener();
                this.clickDelegateB = clickB;
            } else {
                clickB = this.clickDelegateB;
            }
            clickB.value = presenter;
            if (presenter == null) {
                clickB = null;
            }
            if (this.clickDelegateC == null) {
                clickC = new SettingsClickListener();
                this.clickDelegateC = clickC;
            } else {
                clickC = this.clickDelegateC;
            }
            clickC.value = presenter;
            if (presenter == null) {
                clickC = null;
            }
        }

        // Applied under the same 0x30 mask. unshipRow receives UnshippedOrdersClickListener, which
        // is the instance cached in exitClickListener.
        if ((mDirtyFlags & 0x30) != 0) {
            avatarImage.setOnClickListener(clickB);
            completeRow.setOnClickListener(loggedInGuard4);
            refundRow.setOnClickListener(loggedInGuard5);
            couponRow.setOnClickListener(clickViewA);
            beanRow.setOnClickListener(clickNoArgC);
            settingsRow.setOnClickListener(clickC);
            allOrdersText.setOnClickListener(loggedInGuard0);
            unpayRow.setOnClickListener(loggedInGuard1);
            unshipRow.setOnClickListener(exitListener);
            shipedRow.setOnClickListener(loggedInGuard3);
            serviceRow.setOnClickListener(clickNoArgA);
            signInLayout.setOnClickListener(clickNoArgB);
        }
        // Only the five order-status texts get a visibility; coupon, name, phone and bean texts
        // are always shown.
        if ((mDirtyFlags & 0x28) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(shipedText, shiped);
            shipedText.setVisibility(shipedVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(completeText, complete);
            completeText.setVisibility(completeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(refundText, refund);
            refundText.setVisibility(refundVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(couponCountText, couponNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(userNameText, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(telText, telString);
            android.databinding.adapters.TextViewBindingAdapter.setText(unpayText, unpay);
            unpayText.setVisibility(unpayVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(unshipText, unship);
            unshipText.setVisibility(unshipVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(beanCountText, beanNumText);
        }
        // The includes run after the fragment's own views on every pass; each one checks its own
        // dirty state.
        loadingView.executePendingBindings();
        emptyView.executePendingBindings();
        netErrorView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags first, under the lock; then the loading, empty and network-error includes
            // in that order.
            if (mDirtyFlags != 0)
                return true;
        }
        if (loadingView.hasPendingBindings())
            return true;
        if (emptyView.hasPendingBindings())
            return true;
        if (netErrorView.hasPendingBindings())
            return true;
        return false;
    }

    static {
        sIncludes = new IncludedLayouts(33);

        String[] arrayOfString1 = new String[3];
        arrayOfString1[0] = "adapter_loading_material";
        arrayOfString1[1] = "adapter_empty_material";
        arrayOfString1[2] = "adapter_net_error_material";

        int[] arrayOfInt1 = new int[3];
        arrayOfInt1[0] = 22;
        arrayOfInt1[1] = 23;
        arrayOfInt1[2] = 24;

        int[] arrayOfInt2 = new int[3];
        arrayOfInt2[0] = R.layout.adapter_loading_material;
        arrayOfInt2[1] = R.layout.adapter_empty_material;
        arrayOfInt2[2] = R.layout.adapter_net_error_material;
        // The includes sit directly in the root, slot 0, and take slots 22, 23 and 24 in name
        // order.
        sIncludes.setIncludes(0, arrayOfString1, arrayOfInt1, arrayOfInt2);

        sViewsWithIds = new SparseIntArray();
        // Id-only views, mapped to slots 25 through 32; they have no bound values or listeners.
        sViewsWithIds.put(R.id.unpay_icon_iv, 25);
        sViewsWithIds.put(R.id.unsend_icon_iv, 26);
        sViewsWithIds.put(R.id.sended_icon_iv, 27);
        sViewsWithIds.put(R.id.completed_icon_iv, 28);
        sViewsWithIds.put(R.id.refund_icon_iv, 29);
        sViewsWithIds.put(R.id.tv_back, 30);
        sViewsWithIds.put(R.id.iv_thumb, 31);
        sViewsWithIds.put(R.id.iv_person_arrow, 32);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 18 and 11 match the ids the setters notify. A value of the wrong type fails at the
        // cast; other ids return false.
        switch (variableId) {
            case 18:
                setPersonalModel((PersonalModel) variable);
                return true;
            case 11:
                setPresenter((PersonalMenu) variable);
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
            // Assigning 0x20 replaces earlier bits; this is enough because 0x20 satisfies both
            // masks.
            mDirtyFlags = 0x20;
        }
        loadingView.invalidateAll();
        emptyView.invalidateAll();
        netErrorView.invalidateAll();
        requestRebind();
    }
}
