/*
 * Fills a screen of texts, rows, layouts and buttons from an OrderInfoEntity and wires the
 * clickable views to an OrderActionHandler. setOrderInfo sets bit 0x2 and setPresenter sets bit
 * 0x4, each followed by requestRebind; the constructor and invalidateAll set 0x8 for a full pass.
 * executeBindings copies and clears the bits under a lock. With 0x2 or 0x8 it reads the entity,
 * turns its show flags and the emptiness of remark, remit_code and autoString into VISIBLE or
 * GONE, and writes them out; with 0x4 or 0x8 it attaches six reused click listeners.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.OrderDetailInfoModel;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.presentation.modules.order.OrderActionHandler;
import com.ralnorel.mall.presentation.widget.ListViewForScrollParent;

public final class OrderDetailActivityBinding extends ViewDataBinding {

    /**
     * Sized for the 30 slots, 0 to 29, that mapBindings fills below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(30);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The title bar layout is included inside slot 0, and its binding lands in slot 28.
        sIncludes.setIncludes(0, new String[]{"include_titlebar"}, new int[]{28}, new int[]{R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Only the item list is located by id; slots 1 to 27 hold the texts, rows, layouts and
        // buttons read in the constructor.
        sViewsWithIds.put(R.id.order_item_list, 29);
    }

    /**
     * executeBindings never writes to this list, so its contents are left to whatever code holds
     * the binding.
     */
    public final ListViewForScrollParent orderItemList;
    private final LinearLayout rootLayout;
    private final TextView storeNameText;
    private final TextView bankNoText;
    private final TextView realNameText;
    private final TextView mobileText;
    private final TextView addressText;
    private final TextView callStoreText;
    private final TextView remarkText;
    private final TextView totalPriceText;
    private final TableRow couponRow;
    private final TextView couponAmountText;
    private final TextView statusMessageText;
    private final LinearLayout tipsLayout;
    private final TextView autoStringText;
    private final LinearLayout operateLayout;
    private final Button cancelButton;
    private final Button payButton;
    private final Button confirmButton;
    private final Button refundButton;
    private final TextView paymentNoticeText;
    private final TextView b2bCodeText;
    private final TextView payTypeText;
    private final TextView createTimeText;
    private final TableLayout remitTable;
    private final TextView remitCodeText;
    private final TextView companyNameText;
    private final TextView remitBankNameText;
    /**
     * Public, unlike the other texts, yet still filled by executeBindings from getRealAmount().
     */
    public final TextView realAmountText;
    public final TitlebarBinding titleBarBinding;

    /**
     * Bits: 0x2 means new order info, 0x4 a new presenter, and 0x8 a full rebind. Higher bits
     * appear only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    private OrderDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Thirty slots. Each cast below must match the layout; slot 28 holds the nested title bar
        // binding rather than a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.orderItemList = (ListViewForScrollParent) bindings[29];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeNameText = (TextView) bindings[1];
        this.storeNameText.setTag(null);
        this.bankNoText = (TextView) bindings[10];
        this.bankNoText.setTag(null);
        this.realNameText = (TextView) bindings[11];
        this.realNameText.setTag(null);
        this.mobileText = (TextView) bindings[12];
        this.mobileText.setTag(null);
        this.addressText = (TextView) bindings[13];
        this.addressText.setTag(null);
        this.callStoreText = (TextView) bindings[14];
        this.callStoreText.setTag(null);
        this.remarkText = (TextView) bindings[15];
        this.remarkText.setTag(null);
        this.totalPriceText = (TextView) bindings[16];
        this.totalPriceText.setTag(null);
        this.couponRow = (TableRow) bindings[17];
        this.couponRow.setTag(null);
        this.couponAmountText = (TextView) bindings[18];
        this.couponAmountText.setTag(null);
        this.statusMessageText = (TextView) bindings[2];
        this.statusMessageText.setTag(null);
        this.tipsLayout = (LinearLayout) bindings[20];
        this.tipsLayout.setTag(null);
        this.autoStringText = (TextView) bindings[21];
        this.autoStringText.setTag(null);
        this.operateLayout = (LinearLayout) bindings[22];
        this.operateLayout.setTag(null);
        this.cancelButton = (Button) bindings[23];
        this.cancelButton.setTag(null);
        this.payButton = (Button) bindings[24];
        this.payButton.setTag(null);
        this.confirmButton = (Button) bindings[25];
        this.confirmButton.setTag(null);
        this.refundButton = (Button) bindings[26];
        this.refundButton.setTag(null);
        this.paymentNoticeText = (TextView) bindings[27];
        this.paymentNoticeText.setTag(null);
        this.b2bCodeText = (TextView) bindings[3];
        this.b2bCodeText.setTag(null);
        this.payTypeText = (TextView) bindings[4];
        this.payTypeText.setTag(null);
        this.createTimeText = (TextView) bindings[5];
        this.createTimeText.setTag(null);
        this.remitTable = (TableLayout) bindings[6];
        this.remitTable.setTag(null);
        this.remitCodeText = (TextView) bindings[7];
        this.remitCodeText.setTag(null);
        this.companyNameText = (TextView) bindings[8];
        this.companyNameText.setTag(null);
        this.remitBankNameText = (TextView) bindings[9];
        this.remitBankNameText.setTag(null);
        this.realAmountText = (TextView) bindings[19];
        this.realAmountText.setTag(null);
        this.titleBarBinding = (TitlebarBinding) bindings[28];
        setRootTag(root);
        synchronized (this) {
            // 0x8 alone forces a full first pass, because it falls inside both the data mask 0xa
            // and the listener mask 0xc.
            mDirtyFlags = 0x8L;
        }
        // Invalidated so that the title bar's own first pass also runs.
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the title bar binding has work of its own.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static OrderDetailActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, null tag included, throws before any view is
        // mapped.
        if (!"layout/order_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailActivityBinding(bindingComponent, view);
    }
    private OrderDetailInfoModel.OrderInfoEntity orderInfoEntity;

    public void setOrderInfo(OrderDetailInfoModel.OrderInfoEntity orderInfo) {
        this.orderInfoEntity = orderInfo;
        synchronized (this) {
            // Bit 0x2 selects only the data block in executeBindings; the listeners are left as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        // 25 is the id that setVariable routes here.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    private OrderActionHandler presenter;
    private OrderDetailConfirmReceiptClickListener orderActionListenerOne;
    private OrderDetailPayClickListener orderActionListenerTwo;
    private OrderRefundClickListener orderActionListenerThree;
    private OrderDetailCancelClickListener orderActionListenerFour;
    private OrderCallClickListener orderActionListenerFive;
    private PaymentNoticeClickListener orderActionListenerSix;

    public void setPresenter(OrderActionHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x4 selects only the listener block; texts and visibilities are untouched.
            mDirtyFlags |= 0x4L;
        }
        // 5 is the id that setVariable routes here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets its
            // bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailInfoModel.OrderInfoEntity orderInfoEntity = this.orderInfoEntity;
        /**
         * 用于备注
         */
        int remarkTextVisiable = 0;
        String companyName = null;
        String bankNo = null;
        String realName = null;
        String mobile = null;
        String address = null;
        // The visibility locals start at 0, which equals View.VISIBLE. None of them is written to
        // a view unless the 0xa block below has first recomputed every one.
        int refundDetailTextVisiable = 0;
        String remark = null;
        String totalPrice = null;
        String createTime = null;
        String couponAmount = null;
        String remitCode = null;
        int couponRowVisiable = 0;
        String statusMessage = null;
        String payType = null;
        int tipsLayoutVisiable = 0;
        String b2bCode = null;
        String storeName = null;
        String realAmount = null;
        String autoString = null;
        int autoStringTextVisiable = 0;
        int payButtonVisiable = 0;
        int operateLayoutVisiable = 0;
        int confirmButtonTextVisiable = 0;
        int cancelButtonVisiable = 0;
        String remitBankName = null;
        int completeButtonVisiable = 0;
        // Read once, so all six listeners in this pass get the same presenter.
        OrderActionHandler presenter = this.presenter;
        OrderDetailConfirmReceiptClickListener presenterConfirmButtonAndroidViewViewOnClickListener = null;
        OrderDetailPayClickListener presenterPayButtonAndroidViewViewOnClickListener = null;
        OrderRefundClickListener presenterCompleteButtonAndroidViewViewOnClickListener = null;
        OrderDetailCancelClickListener presenterRefundButtonAndroidViewViewOnClickListener = null;
        OrderCallClickListener presenterRefundDetailTextAndroidViewViewOnClickListener = null;
        PaymentNoticeClickListener presenterConfirmButtonTextAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 | 0x8, so the entity is read on new order info or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean orderInfoEntityShowRefund = false;
            boolean orderInfoEntityShowPay = false;
            boolean orderInfoEntityIsShowCoupon = false;
            boolean orderInfoEntityIsShowTips = false;
            boolean orderInfoEntityShowComplete = false;
            boolean orderInfoEntityIsShowOperate = false;
            boolean orderInfoEntityShowCancle = false;

                // With a null entity every string stays null and every show flag stays false. The
                // seven flag-driven views and autoStringText then come out GONE, and all texts are
                // written as null.
                if (orderInfoEntity != null) {
                    // read orderInfoEntity.company_name
                    companyName = orderInfoEntity.company_name;
                    // read orderInfoEntity.bank_no
                    bankNo = orderInfoEntity.bank_no;
                    // read orderInfoEntity.real_name
                    realName = orderInfoEntity.real_name;
                    // read orderInfoEntity.mobile
                    mobile = orderInfoEntity.mobile;
                    // read orderInfoEntity.address
                    address = orderInfoEntity.address;
                    // read orderInfoEntity.getRemark()
                    remark = orderInfoEntity.getRemark();
                    // read orderInfoEntity.getTotalPrice()
                    totalPrice = orderInfoEntity.getTotalPrice();
                    // read orderInfoEntity.create_time
                    createTime = orderInfoEntity.create_time;
                    // read orderInfoEntity.getCouponAmount()
                    couponAmount = orderInfoEntity.getCouponAmount();
                    // read orderInfoEntity.remit_code
                    remitCode = orderInfoEntity.remit_code;
                    // read orderInfoEntity.getPayType()
                    payType = orderInfoEntity.getPayType();
                    // read orderInfoEntity.store_name
                    storeName = orderInfoEntity.store_name;
                    // read orderInfoEntity.b2b_code
                    b2bCode = orderInfoEntity.b2b_code;
                    // read orderInfoEntity.getRealAmount()
                    realAmount = orderInfoEntity.getRealAmount();
                    // read orderInfoEntity.getAutoString()
                    autoString = orderInfoEntity.getAutoString();
                    // read orderInfoEntity.remit_bank_name
                    remitBankName = orderInfoEntity.remit_bank_name;
                    // read orderInfoEntity.status_message
                    statusMessage = orderInfoEntity.status_message;
                    orderInfoEntityShowRefund = orderInfoEntity.showRefund;
                    orderInfoEntityShowPay = orderInfoEntity.showPay;
                    // isShowCoupon, isShowTips and isShowOperate are method calls on the entity,
                    // while showRefund, showPay, showComplete and showCancle are read as plain
                    // fields.
                    orderInfoEntityIsShowCoupon = orderInfoEntity.isShowCoupon();
                    orderInfoEntityIsShowTips = orderInfoEntity.isShowTips();
                    orderInfoEntityShowComplete = orderInfoEntity.showComplete;
                    orderInfoEntityIsShowOperate = orderInfoEntity.isShowOperate();
                    orderInfoEntityShowCancle = orderInfoEntity.showCancle;
                }

            // Each test records the branch its value took as one of a pair of bits on the local
            // copy. For example, showRefund true sets 0x800000 and false sets 0x400000. The other
            // pairs are 0x20000/0x10000 for showPay, 0x200/0x100 for coupon, 0x2000/0x1000 for
            // tips, 0x20/0x10 for complete, 0x80/0x40 for operate and 0x80000/0x40000 for cancel.
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderInfoEntityShowRefund) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderInfoEntityShowPay) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderInfoEntityIsShowCoupon) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderInfoEntityIsShowTips) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderInfoEntityShowComplete) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderInfoEntityIsShowOperate) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderInfoEntityShowCancle) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // read orderInfoEntity.showRefund ? View.VISIBLE : View.GONE
            refundDetailTextVisiable = orderInfoEntityShowRefund ? View.VISIBLE : View.GONE;
            // read orderInfoEntity.showPay ? View.VISIBLE : View.GONE
            payButtonVisiable = orderInfoEntityShowPay ? View.VISIBLE : View.GONE;
            // read orderInfoEntity.isShowCoupon() ? View.VISIBLE : View.GONE
            couponRowVisiable = orderInfoEntityIsShowCoupon ? View.VISIBLE : View.GONE;
            // read ((autoString) == (null)) ? (true) : (false)
            boolean autoStringIsEmptyOrderInfoEntityGetAutoStringJavaLangNull = autoString == null;
            // read orderInfoEntity.isShowTips() ? View.VISIBLE : View.GONE
            tipsLayoutVisiable = orderInfoEntityIsShowTips ? View.VISIBLE : View.GONE;
            // read orderInfoEntity.showComplete ? View.VISIBLE : View.GONE
            completeButtonVisiable = orderInfoEntityShowComplete ? View.VISIBLE : View.GONE;
            // Remark visibility goes through StringUtils.isEmpty, whereas autoString is tested
            // only against null. An autoString of "" therefore leaves autoStringText VISIBLE with
            // no text.
            boolean remarkIsEmpty = StringUtils.isEmpty(remark);
            // One remit_code test drives both paymentNoticeText and remitTable, so the two are
            // always shown or hidden together.
            boolean remitCodeIsEmpty = StringUtils.isEmpty(remitCode);
            // read orderInfoEntity.isShowOperate() ? View.VISIBLE : View.GONE
            operateLayoutVisiable = orderInfoEntityIsShowOperate ? View.VISIBLE : View.GONE;
            // read orderInfoEntity.showCancle ? View.VISIBLE : View.GONE
            cancelButtonVisiable = orderInfoEntityShowCancle ? View.VISIBLE : View.GONE;
            // The same pairing applies to the derived tests: autoString null sets 0x200000, else
            // 0x100000; remark empty sets 0x8000, else 0x4000; remit_code empty sets 0x800, else
            // 0x400.
            if ((dirtyFlags & 0xaL) != 0) {
                if (autoStringIsEmptyOrderInfoEntityGetAutoStringJavaLangNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (remarkIsEmpty) {
                    // read StringUtils.isEmpty(orderInfoEntity.getRemark()) ? View.GONE : View.VISIBLE
                    dirtyFlags |= 0x8000L;
                } else {
                    // read StringUtils.isEmpty(orderInfoEntity.getRemark()) ? View.GONE : View.VISIBLE
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (remitCodeIsEmpty) {
                    // read StringUtils.isEmpty(orderInfoEntity.remit_code) ? View.GONE : View.VISIBLE
                    dirtyFlags |= 0x800L;
                } else {
                    // read StringUtils.isEmpty(orderInfoEntity.remit_code) ? View.GONE : View.VISIBLE
                    dirtyFlags |= 0x400L;
                }
            }
            // read ((orderInfoEntity.getAutoString()) == (null)) ? View.GONE : View.VISIBLE
            autoStringTextVisiable = autoStringIsEmptyOrderInfoEntityGetAutoStringJavaLangNull ? View.GONE : View.VISIBLE;
            // read StringUtils.isEmpty(orderInfoEntity.getRemark()) ? View.GONE : View.VISIBLE
            remarkTextVisiable = remarkIsEmpty ? View.GONE : View.VISIBLE;
            // read StringUtils.isEmpty(orderInfoEntity.remit_code) ? View.GONE : View.VISIBLE
            confirmButtonTextVisiable = remitCodeIsEmpty ? View.GONE : View.VISIBLE;
        }
        // 0xc is 0x4 | 0x8, so listeners are rebuilt on a new presenter or a full rebind, but not
        // on new order info alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null presenter all six locals stay null, and the writes further down
                // remove every click listener.
                if (presenter != null) {


                    // Each listener is created the first time it is needed and then reused; later
                    // passes only replace its presenter or actions reference.
                    if (orderActionListenerOne == null) {
                        orderActionListenerOne = new OrderDetailConfirmReceiptClickListener();
                    }
                    orderActionListenerOne.presenter = presenter;
                    presenterConfirmButtonAndroidViewViewOnClickListener = orderActionListenerOne;


                    if (orderActionListenerTwo == null) {
                        orderActionListenerTwo = new OrderDetailPayClickListener();
                    }
                    orderActionListenerTwo.presenter = presenter;
                    presenterPayButtonAndroidViewViewOnClickListener = orderActionListenerTwo;


                    if (orderActionListenerThree == null) {
                        orderActionListenerThree = new OrderRefundClickListener();
                    }
                    // The last four listener types keep the handler in a field named actions
                    // rather than presenter.
                    orderActionListenerThree.actions = presenter;
                    presenterCompleteButtonAndroidViewViewOnClickListener = orderActionListenerThree;


                    if (orderActionListenerFour == null) {
                        orderActionListenerFour = new OrderDetailCancelClickListener();
                    }
                    orderActionListenerFour.actions = presenter;
                    presenterRefundButtonAndroidViewViewOnClickListener = orderActionListenerFour;


                    if (orderActionListenerFive == null) {
                        orderActionListenerFive = new OrderCallClickListener();
                    }
                    orderActionListenerFive.actions = presenter;
                    presenterRefundDetailTextAndroidViewViewOnClickListener = orderActionListenerFive;


                    if (orderActionListenerSix == null) {
                        orderActionListenerSix = new PaymentNoticeClickListener();
                    }
                    orderActionListenerSix.actions = presenter;
                    presenterConfirmButtonTextAndroidViewViewOnClickListener = orderActionListenerSix;

                }
        }
        // Uses the same 0xa mask as the read block, so every value written here was computed in
        // this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            // storeNameText shows store_name. company_name is shown by companyNameText further down.
            TextViewBindingAdapter.setText(this.storeNameText, storeName);
            // bank_no, real_name, mobile and address are written as read, with no emptiness check
            // or visibility change.
            TextViewBindingAdapter.setText(this.bankNoText, bankNo);
            TextViewBindingAdapter.setText(this.realNameText, realName);
            TextViewBindingAdapter.setText(this.mobileText, mobile);
            TextViewBindingAdapter.setText(this.addressText, address);
            // remarkText always receives the remark, even when its visibility hides it.
            TextViewBindingAdapter.setText(this.remarkText, remark);
            this.remarkText.setVisibility(remarkTextVisiable);
            TextViewBindingAdapter.setText(this.totalPriceText, totalPrice);
            // Hiding the coupon row does not stop couponAmountText from being set.
            this.couponRow.setVisibility(couponRowVisiable);
            TextViewBindingAdapter.setText(this.couponAmountText, couponAmount);
            TextViewBindingAdapter.setText(this.statusMessageText, statusMessage);
            this.tipsLayout.setVisibility(tipsLayoutVisiable);
            TextViewBindingAdapter.setText(this.autoStringText, autoString);
            // The text and the visibility of autoStringText both come from the same
            // getAutoString() value.
            this.autoStringText.setVisibility(autoStringTextVisiable);
            // operateLayout follows isShowOperate() on its own, separately from the four button
            // flags.
            this.operateLayout.setVisibility(operateLayoutVisiable);
            // The buttons follow these flags: cancelButton showCancle, payButton showPay,
            // confirmButton showComplete, refundButton showRefund.
            this.cancelButton.setVisibility(cancelButtonVisiable);
            this.payButton.setVisibility(payButtonVisiable);
            this.confirmButton.setVisibility(completeButtonVisiable);
            // refundDetailTextVisiable is applied only here. callStoreText itself only gets a
            // click listener.
            this.refundButton.setVisibility(refundDetailTextVisiable);
            this.paymentNoticeText.setVisibility(confirmButtonTextVisiable);
            TextViewBindingAdapter.setText(this.b2bCodeText, b2bCode);
            TextViewBindingAdapter.setText(this.payTypeText, payType);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            // Hidden together with paymentNoticeText whenever remit_code is empty.
            this.remitTable.setVisibility(confirmButtonTextVisiable);
            TextViewBindingAdapter.setText(this.remitCodeText, remitCode);
            TextViewBindingAdapter.setText(this.companyNameText, companyName);
            TextViewBindingAdapter.setText(this.remitBankNameText, remitBankName);
            TextViewBindingAdapter.setText(this.realAmountText, realAmount);
        }
        // Uses the same 0xc mask as the block that picks the listeners, so the null listeners left
        // by a null presenter are written too.
        if ((dirtyFlags & 0xcL) != 0) {



            // Wiring by type: callStoreText to OrderCallClickListener, cancelButton to
            // OrderDetailCancelClickListener, payButton to onPayClick, confirmButton to
            // onCompleteClick, refundButton to OrderRefundClickListener, and paymentNoticeText
            // to PaymentNoticeClickListener.
            this.callStoreText.setOnClickListener(presenterRefundDetailTextAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(presenterRefundButtonAndroidViewViewOnClickListener);
            this.payButton.setOnClickListener(presenterPayButtonAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(presenterConfirmButtonAndroidViewViewOnClickListener);
            this.refundButton.setOnClickListener(presenterCompleteButtonAndroidViewViewOnClickListener);
            this.paymentNoticeText.setOnClickListener(presenterConfirmButtonTextAndroidViewViewOnClickListener);
        }
        // Flushed at the end of every pass, whatever this binding's own bits were.
        this.titleBarBinding.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 25 and 5 returns false, meaning the variable does not belong to this
        // binding.
        switch (variableId) {
            case 25:
                setOrderInfo((OrderDetailInfoModel.OrderInfoEntity) variable);
                return true;
            case 5:
                setPresenter((OrderActionHandler) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed. The entity is read only in passes where 0x2 or 0x8 is set, so
        // changing its fields in place shows nothing until setOrderInfo or invalidateAll is called
        // again.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x2 or 0x4 bits. 0x8 falls in both masks, so the next pass
            // redoes both blocks anyway.
            mDirtyFlags = 0x8L;
        }
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }
}
