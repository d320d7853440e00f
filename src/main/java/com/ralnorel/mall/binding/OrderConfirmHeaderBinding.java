/*
 * Binds the order confirmation header layout to the same OrderConfirmInfoModel and ConfirmArgs
 * pair that the footer uses, with the same dirty-flag cycle. Each setter sets a bit and requests a
 * rebind. executeBindings then clears the flags and redoes only the affected part. The handler
 * part attaches reusable phone and address click listeners. The order part writes the recipient's
 * name with the mobile number, the address message and the store name.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.presentation.modules.shopcart.dialog.ConfirmArgs;

public final class OrderConfirmHeaderBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. All six are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout phoneLayout;
    public final LinearLayout addressLayout;
    private final LinearLayout headerLayout;
    private final TextView addressInfoText;
    private final TextView messageText;
    private final TextView storeNameText;
    // variables
    private ConfirmArgs handler;
    private OrderConfirmInfoModel orderInfo;
    // listeners
    private StorePhoneClickListener mHandlerOnClickAndroidViewViewOnClickListener;
    private AddressClickListener mHandlerOnClickAndroidViewViewOnClickListener1;

    // 0x1L: handler, 0x2L: orderConfirmInfo, 0x4L: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Maps six slots, clears each bound view's tag and leaves only the invalidate-all bit set, so
     * the first pass fills the texts and the listeners.
     */
    private OrderConfirmHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.phoneLayout = (LinearLayout) bindings[5];
        this.phoneLayout.setTag(null);
        this.addressLayout = (LinearLayout) bindings[1];
        this.addressLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.addressInfoText = (TextView) bindings[2];
        this.addressInfoText.setTag(null);
        this.messageText = (TextView) bindings[3];
        this.messageText.setTag(null);
        this.storeNameText = (TextView) bindings[4];
        this.storeNameText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any view whose tag does not name the header layout is rejected with a RuntimeException. The
     * private constructor makes this the only way to create the class.
     */
    public static OrderConfirmHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/shopcart_orderconfirm_header_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderConfirmHeaderBinding(bindingComponent, view);
    }

    /**
     * Returns true while any dirty bit remains, including the invalidate-all bit set at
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
     * Sets bit 0x2 for the order data. Property id 17 matches its case in setVariable.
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
     * Sets bit 0x1 for the handler. Property id 5 matches its case in setVariable.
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
     * Takes and clears the flags under the lock, so a setter that runs during this pass is picked
     * up by the next one.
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
        AddressClickListener handlerAddressClickListenerHandler;
        StorePhoneClickListener handlerHandlerStorePhoneClickListenerHandler;

        // Runs when the handler changes or everything is invalidated. A null handler takes the
        // else branch, leaving both listeners null so the rows are detached below.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
                if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                    handlerHandlerStorePhoneClickListenerHandler = new StorePhoneClickListener();
                    mHandlerOnClickAndroidViewViewOnClickListener = handlerHandlerStorePhoneClickListenerHandler;
                } else {
                    handlerHandlerStorePhoneClickListenerHandler = mHandlerOnClickAndroidViewViewOnClickListener;
                }
                handlerHandlerStorePhoneClickListenerHandler.handler = handler;
                if (handler == null) {
                    handlerHandlerStorePhoneClickListenerHandler = null;
                }
                AddressClickListener addressListener;
                if (mHandlerOnClickAndroidViewViewOnClickListener1 == null) {
                    addressListener = new AddressClickListener();
                    mHandlerOnClickAndroidViewViewOnClickListener1 = addressListener;
                } else {
                    addressListener = mHandlerOnClickAndroidViewViewOnClickListener1;
                }
                // The cached listener gets the current handler before it is attached to
                // addressLayout.
                addressListener.handler = handler;
                handlerAddressClickListenerHandler = handler == null ? null : addressListener;
        } else {
                handlerAddressClickListenerHandler = null;
                handlerHandlerStorePhoneClickListenerHandler = null;
        }
        java.lang.String orderInfoAddressListMsg;
        java.lang.String orderInfoAddressListRealNameJavaLangStringOrderInfoAddressListMobile;
        java.lang.String orderInfoStoreInfoNameString;
        // Runs when the order data changes or everything is invalidated. A null orderInfo,
        // address_list or store_info gives null for the fields read from it.
        if ((dirtyFlags & 0x6L) != 0) {
                OrderConfirmInfoModel.AddressListEntity orderInfoAddressList;
                OrderConfirmInfoModel.StoreInfoEntity orderInfoStoreInfo;
                if (orderInfo != null) {
                    // read orderInfo.store_info
                    orderInfoStoreInfo = orderInfo.store_info;
                    // read orderInfo.address_list
                    orderInfoAddressList = orderInfo.address_list;
                } else {
                    orderInfoAddressList = null;
                    orderInfoStoreInfo = null;
                }

                // read orderInfo.store_info.name
                java.lang.String orderInfoStoreInfoNameJavaLangStringNull = orderInfoStoreInfo != null ? orderInfoStoreInfo.name : null;

                // String.valueOf on a null store name gives the text "null". The concatenation
                // below also turns a missing real_name or mobile into "null". real_name A with
                // mobile 123 gives the line A123, with no separator.
                java.lang.String orderInfoAddressListMobile;
                java.lang.String orderInfoAddressListRealName;
                // read orderInfo.address_list.mobile, msg and real_name
                if(orderInfoAddressList != null) {
                    orderInfoAddressListMobile = orderInfoAddressList.mobile;
                    orderInfoAddressListMsg = orderInfoAddressList.msg;
                    orderInfoAddressListRealName = orderInfoAddressList.real_name;
                } else {
                    orderInfoAddressListRealName = null;
                    orderInfoAddressListMsg = null;
                    orderInfoAddressListMobile = null;
                }

                // read String.valueOf(orderInfo.store_info.name)
                orderInfoStoreInfoNameString = String.valueOf(orderInfoStoreInfoNameJavaLangStringNull);
                // read ((("") + (orderInfo.address_list.real_name))) + (orderInfo.address_list.mobile)
                orderInfoAddressListRealNameJavaLangStringOrderInfoAddressListMobile = ((("") + (orderInfoAddressListRealName))) + (orderInfoAddressListMobile);
        } else {
                orderInfoStoreInfoNameString = null;
                orderInfoAddressListMsg = null;
                orderInfoAddressListRealNameJavaLangStringOrderInfoAddressListMobile = null;
        }
        // A null listener removes the one set by an earlier handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.phoneLayout.setOnClickListener(handlerHandlerStorePhoneClickListenerHandler);
            this.addressLayout.setOnClickListener(handlerAddressClickListenerHandler);
        }
        // All three texts are rewritten together whenever the order data or the invalidate-all bit
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressInfoText, orderInfoAddressListRealNameJavaLangStringOrderInfoAddressListMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, orderInfoAddressListMsg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, orderInfoStoreInfoNameString);
        }
    }

    /**
     * Routes by property id: 17 goes to the order info and 5 to the handler. Any other id returns
     * false.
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
     * No observable fields are registered, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to the invalidate-all bit, which both masks in executeBindings include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
