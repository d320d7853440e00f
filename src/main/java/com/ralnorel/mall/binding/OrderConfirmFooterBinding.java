/*
 * Binds the order confirmation footer layout to an OrderConfirmInfoModel and a ConfirmArgs
 * handler. Each setter stores its variable, sets its bit in mDirtyFlags and requests a rebind.
 * Later, executeBindings takes the flags, clears them and recomputes only what they mark: the
 * click listeners when the handler changes, and the texts and visibilities when the order data
 * changes. The coupon type decides which rows are shown. The pay amount is the order total minus
 * the coupon number.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.TextFormatUtils;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.presentation.modules.shopcart.dialog.ConfirmArgs;

public final class OrderConfirmFooterBinding extends android.databinding.ViewDataBinding  {
    
    /**
     * The footer has no included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only remarkInput is found by its id. The other views are found through the binding tags in
     * the layout, which is why their tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // 17 is the last of the 18 slots that mapBindings fills in the constructor.
        sViewsWithIds.put(R.id.remarkInput, 17);
    }
    // views
    public final EditText remarkInput;
    /**
     * Public so callers can reach the full-back row. Each handler pass replaces its click
     * listener.
     */
    public final LinearLayout fullBackLayout;
    private final LinearLayout rootLayout;
    private final LinearLayout discountLayout;
    private final LinearLayout couponAmountLayout;
    private final TextView couponAmountText;
    private final TextView goodsAmountText;
    private final RelativeLayout couponRow;
    private final TextView couponValueText;
    private final RelativeLayout realAmountRow;
    private final TextView realAmountText;
    private final LinearLayout fullBackContainer;
    private final LinearLayout fullBackTagLayout;
    private final TextView fullBackMsgText;
    private final ImageView arrowImage;
    private final LinearLayout couponActivityLayout;
    private final TextView couponActivityText;
    /**
     * Gets the CouponClickListener while a handler is set, and null otherwise.
     */
    public final RelativeLayout couponLayout;
    // variables
    private ConfirmArgs handler;
    private OrderConfirmInfoModel orderInfo;
    // listeners
    private CouponClickListener mHandlerOnClickAndroidViewViewOnClickListener;
    private FullBackClickListener mHandlerOnClickAndroidViewViewOnClickListener1;

    // 0x1L: handler, 0x2L: orderConfirmInfo, 0x4L: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Maps the 18 view slots from the inflated root and clears the binding tags on the bound
     * views. It then leaves only the invalidate-all bit set, so the first executeBindings fills
     * every listener, text and visibility.
     */
    private OrderConfirmFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.remarkInput = (EditText) bindings[17];
        this.fullBackLayout = (LinearLayout) bindings[4];
        this.fullBackLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountLayout = (LinearLayout) bindings[1];
        this.discountLayout.setTag(null);
        this.couponAmountLayout = (LinearLayout) bindings[10];
        this.couponAmountLayout.setTag(null);
        this.couponAmountText = (TextView) bindings[11];
        this.couponAmountText.setTag(null);
        this.goodsAmountText = (TextView) bindings[12];
        this.goodsAmountText.setTag(null);
        this.couponRow = (RelativeLayout) bindings[13];
        this.couponRow.setTag(null);
        this.couponValueText = (TextView) bindings[14];
        this.couponValueText.setTag(null);
        this.realAmountRow = (RelativeLayout) bindings[15];
        this.realAmountRow.setTag(null);
        this.realAmountText = (TextView) bindings[16];
        this.realAmountText.setTag(null);
        this.fullBackContainer = (LinearLayout) bindings[2];
        this.fullBackContainer.setTag(null);
        this.fullBackTagLayout = (LinearLayout) bindings[3];
        this.fullBackTagLayout.setTag(null);
        this.fullBackMsgText = (TextView) bindings[5];
        this.fullBackMsgText.setTag(null);
        this.arrowImage = (ImageView) bindings[6];
        this.arrowImage.setTag(null);
        this.couponActivityLayout = (LinearLayout) bindings[7];
        this.couponActivityLayout.setTag(null);
        this.couponActivityText = (TextView) bindings[9];
        this.couponActivityText.setTag(null);
        this.couponLayout = (RelativeLayout) bindings[8];
        this.couponLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The root view's tag must name the footer layout, or a RuntimeException reports the tag it
     * found. Because the constructor is private, this class is only created through this method.
     */
    public static OrderConfirmFooterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/shopcart_orderconfirm_footer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderConfirmFooterBinding(bindingComponent, view);
    }

    /**
     * Returns true while any dirty bit is set, including the invalidate-all bit set at
     * construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2, so the next pass recomputes texts and visibilities but leaves the listeners
     * alone. Property id 17 matches its case in setVariable.
     */
    public void setOrderConfirmInfo(OrderConfirmInfoModel orderInfo) {
        this.orderInfo = orderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1, so the next pass reattaches the click listeners. Property id 5 matches its
     * case in setVariable.
     */
    public void setHandler(ConfirmArgs handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock. A setter that runs while this pass is
     * working sets a new bit for the next pass, and that change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmArgs handler = this.handler;
        OrderConfirmInfoModel orderInfo = this.orderInfo;
        FullBackClickListener handlerFullBackClick;
        CouponClickListener handlerCouponClick;

        // Mask 0x5 means the handler changed or everything was invalidated. A null handler takes
        // the else branch, which leaves both listeners null, so the views below have their
        // listeners detached.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
                if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                    handlerCouponClick = new CouponClickListener();
                    mHandlerOnClickAndroidViewViewOnClickListener = handlerCouponClick;
                } else {
                    handlerCouponClick = mHandlerOnClickAndroidViewViewOnClickListener;
                }
                // The cached instance gets the current handler, so the listener already on the
                // view sees the new args.
                handlerCouponClick.handler = handler;
                if (handler == null) {
                    handlerCouponClick = null;
                }
                FullBackClickListener fullBackListener;
                if (mHandlerOnClickAndroidViewViewOnClickListener1 == null) {
                    fullBackListener = new FullBackClickListener();
                    mHandlerOnClickAndroidViewViewOnClickListener1 = fullBackListener;
                } else {
                    fullBackListener = mHandlerOnClickAndroidViewViewOnClickListener1;
                }
                fullBackListener.handler = handler;
                handlerFullBackClick = handler == null ? null : fullBackListener;
        } else {
                handlerFullBackClick = null;
                handlerCouponClick = null;
        }

        int arrowImageVisibility;
        int couponActivitiesVisibility;
        java.lang.String totalAmountText;
        java.lang.String couponValueString;
        java.lang.String payAmountText;
        java.lang.String fullBackMsg;
        java.lang.String couponNumberString;
        java.lang.String couponNumberValueOf;
        int numCouponVisibility;
        int priceCouponVisibility;
        int fullBackVisibility;
        int couponVisibility;
        // Mask 0x6 means the order data changed or everything was invalidated. A null orderInfo
        // turns every value read below into null, false or zero.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean orderInfoIsCouponActivitiesVisible;
                OrderConfirmInfoModel.FullBackEntity orderInfoFullBack;
                OrderConfirmInfoModel.OrderInfoEntity orderInfoOrderInfo;
                OrderConfirmInfoModel.Coupon orderInfoCoupon;
                if (orderInfo != null) {
                    // read orderInfo.coupon
                    orderInfoCoupon = orderInfo.coupon;
                    // read orderInfo.order_info
                    orderInfoOrderInfo = orderInfo.order_info;
                    // read orderInfo.isCouponActivitiesVisible()
                    orderInfoIsCouponActivitiesVisible = orderInfo.isCouponActivitiesVisible();
                    // read orderInfo.full_back
                    orderInfoFullBack = orderInfo.full_back;
                } else {
                    orderInfoFullBack = null;
                    orderInfoIsCouponActivitiesVisible = false;
                    orderInfoOrderInfo = null;
                    orderInfoCoupon = null;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderInfoIsCouponActivitiesVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read coupon == null
                boolean couponIsNull = orderInfoCoupon == null;
                // read orderInfoIsCouponActivitiesVisible? View.VISIBLE : View.GONE
                couponActivitiesVisibility = orderInfoIsCouponActivitiesVisible ? View.VISIBLE : View.GONE;
                // read full_back == null
                boolean fullBackIsNull = orderInfoFullBack == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(couponIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(fullBackIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                java.lang.String couponType;
                int couponNumber;
                // read orderInfo.coupon.number and orderInfo.coupon.type
                if(orderInfoCoupon != null) {
                    // With no coupon, the number counts as 0 and the type as null. Neither the
                    // price rows nor the count text will show, and the pay amount equals the
                    // total.
                    couponNumber = orderInfoCoupon.number;
                    couponType = orderInfoCoupon.type;
                } else {
                    couponType = null;
                    couponNumber = 0;
                }
                double orderInfoTotalAmount;
                // read orderInfo.order_info.total_amount
                if(orderInfoOrderInfo != null) {
                    // A missing order_info gives a total of 0.0, so the total text and the pay
                    // amount both come from zero.
                    orderInfoTotalAmount = orderInfoOrderInfo.total_amount;
                } else {
                    orderInfoTotalAmount = 0.0;
                }
                // read orderInfo.full_back.get_msg
                fullBackMsg = orderInfoFullBack != null ? orderInfoFullBack.get_msg : null;
                // read coupon == null ? View.GONE : View.VISIBLE
                couponVisibility = couponIsNull ? View.GONE : View.VISIBLE;
                // read full_back == null ? View.GONE : View.VISIBLE
                fullBackVisibility = fullBackIsNull ? View.GONE : View.VISIBLE;
                java.lang.String couponNumberRaw = String.valueOf(couponNumber);
                couponNumberString = couponNumber + "";
                java.lang.String couponNumberFormatted = TextFormatUtils.formatDecimal(couponNumber);
                // The literal is the receiver, so a null type gives false instead of throwing. The
                // arrow image then stays visible.
                boolean isPriceType = "price".equals(couponType);
                java.lang.String totalAmountFormatted = TextFormatUtils.formatDecimal(orderInfoTotalAmount);
                // read (orderInfo.order_info.total_amount) - (orderInfo.coupon.number)
                double payAmount = orderInfoTotalAmount - couponNumber;
            if((dirtyFlags & 0x6L) != 0) {
                if(isPriceType) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                boolean couponTypeIsPrice;
                boolean couponTypeIsNum;
                // Gives the same result as isPriceType for "price". "num" is the only other type
                // recognised here. Any other value hides both the price rows and the count text.
                if (couponType != null) {
                    couponTypeIsPrice = couponType.equals("price");
                    couponTypeIsNum = couponType.equals("num");
                } else {
                    couponTypeIsNum = false;
                    couponTypeIsPrice = false;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(couponTypeIsPrice) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(couponTypeIsNum) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                couponNumberValueOf = couponNumberRaw + "";
                java.lang.String couponValuePrefixed = "" + couponNumberFormatted;
                // The arrow is hidden only for a price coupon.
                arrowImageVisibility = isPriceType ? View.GONE : View.VISIBLE;
                totalAmountText = totalAmountFormatted + "";
                // The pay amount is the total minus the coupon number. A total of 100.0 with a
                // coupon number of 20 gives 80.0 before formatting.
                java.lang.String payAmountFormatted = TextFormatUtils.formatDecimal(payAmount);
                // A price coupon shows the coupon amount block, the coupon row and the real amount
                // row together, since all three use this value.
                priceCouponVisibility = couponTypeIsPrice ? View.VISIBLE : View.GONE;
                numCouponVisibility = couponTypeIsNum ? View.VISIBLE : View.GONE;
                couponValueString = couponValuePrefixed + "";
                payAmountText = payAmountFormatted + "";
        } else {
                couponVisibility = View.VISIBLE;
                couponActivitiesVisibility = View.VISIBLE;
                fullBackMsg = null;
                couponNumberString = null;
                priceCouponVisibility = View.VISIBLE;
                arrowImageVisibility = View.VISIBLE;
                totalAmountText = null;
                numCouponVisibility = View.VISIBLE;
                couponNumberValueOf = null;
                payAmountText = null;
                couponValueString = null;
                fullBackVisibility = View.VISIBLE;
        }
        // Setting null here clears a listener left from an earlier handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.fullBackLayout.setOnClickListener(handlerFullBackClick);
            this.couponLayout.setOnClickListener(handlerCouponClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // discountLayout follows isCouponActivitiesVisible, which is separate from whether a
            // coupon exists.
            this.discountLayout.setVisibility(couponActivitiesVisibility);
            this.couponAmountLayout.setVisibility(priceCouponVisibility);
            // couponAmountText shows the coupon number as a plain integer. couponValueText below
            // shows the formatDecimal form of the same number.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponAmountText, couponNumberValueOf);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAmountText, totalAmountText);
            this.couponRow.setVisibility(priceCouponVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponValueText, couponValueString);
            this.realAmountRow.setVisibility(priceCouponVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realAmountText, payAmountText);
            // Both full-back views hide when full_back is null, and the message text is then set
            // to null.
            this.fullBackContainer.setVisibility(fullBackVisibility);
            this.fullBackTagLayout.setVisibility(fullBackVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fullBackMsgText, fullBackMsg);
            this.arrowImage.setVisibility(arrowImageVisibility);
            // couponActivityLayout shows whenever a coupon exists. Inside it, the count text shows
            // only for a "num" coupon.
            this.couponActivityLayout.setVisibility(couponVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponActivityText, couponNumberString);
            this.couponActivityText.setVisibility(numCouponVisibility);
        }
    }

    /**
     * Routes by property id: 17 goes to the order info and 5 to the handler. Any other id returns
     * false, meaning not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 17:
                setOrderConfirmInfo((OrderConfirmInfoModel) variable);
                return true;
            case 5:
                setHandler((ConfirmArgs) variable);
                return true;
        }
        return false;
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replaces all pending bits with the invalidate-all bit, which falls inside both the 0x5 and
     * 0x6 masks, so the next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
