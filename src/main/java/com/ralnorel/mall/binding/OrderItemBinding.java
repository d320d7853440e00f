/*
 * Binds one order row. setOrder supplies an OrderListModel.OrderEntity and setOrderActions an
 * OrderActionHandler, each marking its own dirty bit. executeBindings then fills the store name,
 * status and auto texts and shows or hides the operate, tips, cancel, pay and confirm views. The
 * cancel, pay and confirm listeners are small wrappers around the handler that this binding
 * creates once and re-points at the current handler. Bits 1, 2 and 4 mean order changed, handler
 * changed and redraw all, so mask 5 guards the order-driven views and mask 6 guards the listeners.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.OrderListModel;
import com.ralnorel.mall.presentation.modules.order.OrderActionHandler;
import com.ralnorel.mall.presentation.widget.ListViewForScrollParent;

public final class OrderItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 9 to 11: the top layout, goods list and total text. These are
     * exposed to callers but never written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private OrderActionHandler orderActions;
    private OrderListModel.OrderEntity order;
    /**
     * Listener instances kept across passes: each is created on first use and then has its actions
     * field overwritten with the current handler.
     */
    private OrderCancelClickListener cancelListener;
    private OrderConfirmClickListener confirmListener;
    private OrderPayClickListener payListener;
    /**
     * Pending bits: 1 order set, 2 handler set, 4 constructed or invalidated.
     */
    private long dirtyFlags;
    private final TextView storeNameText;
    private final TextView autoText;
    private final LinearLayout headerLayout;
    private final LinearLayout operateLayout;
    private final Button cancelButton;
    private final Button payButton;
    private final Button confirmButton;
    public final LinearLayout tipsLayout;
    public final LinearLayout topLayout;
    private final TextView statusText;
    public final ListViewForScrollParent goodsList;
    public final TextView totalText;

    static {
        sViewsWithIds.put(0x7f0c015b, 9);
        sViewsWithIds.put(0x7f0c015c, 10);
        sViewsWithIds.put(0x7f0c015d, 11);
    }

    private OrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        // Twelve slots. Slots 0 to 8 hold the tagged views whose tags are cleared below. Slots 9
        // to 11 come from the id map and are left as found.
        Object[] bindings = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        topLayout = (LinearLayout) bindings[9];
        headerLayout = (LinearLayout) bindings[0];
        headerLayout.setTag(null);
        storeNameText = (TextView) bindings[1];
        storeNameText.setTag(null);
        statusText = (TextView) bindings[2];
        statusText.setTag(null);
        autoText = (TextView) bindings[4];
        autoText.setTag(null);
        operateLayout = (LinearLayout) bindings[5];
        operateLayout.setTag(null);
        cancelButton = (Button) bindings[6];
        cancelButton.setTag(null);
        payButton = (Button) bindings[7];
        payButton.setTag(null);
        confirmButton = (Button) bindings[8];
        confirmButton.setTag(null);
        tipsLayout = (LinearLayout) bindings[3];
        tipsLayout.setTag(null);
        goodsList = (ListViewForScrollParent) bindings[10];
        totalText = (TextView) bindings[11];
        setRootTag(view);
        synchronized (this) {
            // Starting with only bit 4 sets both masks for the first pass. The views get their
            // empty-order state, and all three buttons get null listeners until a handler is set.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public static OrderItemBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Rejects any view not tagged as this layout's root, throwing with the tag it found.
        if(!"layout/order_item_adapter_0".equals(view.getTag()))
        {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else
        {
            return new OrderItemBinding(component, view);
        }
    }

    public final void setOrder(OrderListModel.OrderEntity orderentity) {
        this.order = orderentity;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        // Reports the change with id 24, the id setVariable maps to this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public final void setOrderActions(OrderActionHandler actionhandler) {
        this.orderActions = actionhandler;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2L;
        }
        // Id 5 matches the setVariable case that calls this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        OrderListModel.OrderEntity orderEntity = order;
        OrderActionHandler actionHandler = this.orderActions;
        OrderCancelClickListener cancelClick = null;
        String statusMessage;
        int operateVisibility;
        boolean enable;
        int completeVisibility;
        String autoString;
        int tipsVisibility;
        int cancelVisibility;
        int payVisibility;
        String storeName;
        int autoVisibility;
        // With a null order every boolean is false and every string null. The status text is
        // disabled and emptied, and the operate, tips, cancel, pay and confirm views all go GONE.
        if ((5L & flags) != 0L) {
            boolean showComplete;
            boolean showOperate;
            boolean showTips;
            boolean showPay;
            boolean showCancle;
            if (orderEntity != null) {
                showComplete = orderEntity.showComplete;
            } else {
                showComplete = false;
            }
            if (orderEntity != null) {
                enable = orderEntity.isEnable();
            } else {
                enable = false;
            }
            if (orderEntity != null) {
                autoString = orderEntity.getAutoString();
            } else {
                autoString = null;
            }
            if (orderEntity != null) {
                storeName = orderEntity.store_name;
            } else {
                storeName = null;
            }
            if (orderEntity != null) {
                showOperate = orderEntity.isShowOperate();
            } else {
                showOperate = false;
            }
            if (orderEntity != null) {
                showCancle = orderEntity.showCancle;
            } else {
                showCancle = false;
            }
            if (orderEntity != null) {
                showTips = orderEntity.isShowTips();
            } else {
                showTips = false;
            }
            if (orderEntity != null) {
                showPay = orderEntity.showPay;
            } else {
                showPay = false;
            }
            if (orderEntity != null) {
                statusMessage = orderEntity.status_message;
            } else {
                statusMessage = null;
            }
            if ((5L & flags) != 0L) {
                if (showComplete) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }
            if ((5L & flags) != 0L) {
                if (showOperate) {
                    flags |= 64L;
                } else {
                    flags |= 32L;
                }
            }
            if ((5L & flags) != 0L) {
                if (showCancle) {
                    flags |= 1024L;
                } else {
                    flags |= 512L;
                }
            }
            if ((5L & flags) != 0L) {
                if (showTips) {
                    flags |= 256L;
                } else {
                    flags |= 128L;
                }
            }
            if ((5L & flags) != 0L) {
                if (showPay) {
                    flags |= 4096L;
                } else {
                    flags |= 2048L;
                }
            }
            if (showComplete) {
                completeVisibility = View.VISIBLE;
            } else {
                completeVisibility = View.GONE;
            }
            // Example: if StringUtils.isEmpty reports the auto string non-empty, autoText is shown
            // with that text; if it reports it empty, autoText goes GONE.
            boolean autoEmpty = StringUtils.isEmpty(autoString);
            if (showOperate) {
                operateVisibility = View.VISIBLE;
            } else {
                operateVisibility = View.GONE;
            }
            if (showCancle) {
            	cancelVisibility = View.VISIBLE;
            } else {
            	cancelVisibility = View.GONE;
            }
            if (showTips) {
                tipsVisibility = View.VISIBLE;
            } else {
                tipsVisibility = View.GONE;
            }
            if (showPay) {
                payVisibility = View.VISIBLE;
            } else {
                payVisibility = View.GONE;
            }
            if ((5L & flags) != 0L) {
                if (autoEmpty) {
                    flags |= 0x4000L;
                } else {
                    flags |= 0x2000L;
                }
            }
            if (autoEmpty) {
                autoVisibility = View.GONE;
            } else {
                autoVisibility = View.VISIBLE;
            }
        } else {
            // Java needs these locals assigned on every path because the block under mask 5 reads
            // them. That block does not run on this path, so these values never reach a view.
            operateVisibility = View.VISIBLE;
            autoString = null;
            completeVisibility = View.VISIBLE;
            cancelVisibility = View.VISIBLE;
            enable = false;
            storeName = null;
            tipsVisibility = View.VISIBLE;
            statusMessage = null;
            payVisibility = View.VISIBLE;
            autoVisibility = View.VISIBLE;
        }
        // Listeners are reused across rebinds and point at the current handler
        OrderConfirmClickListener confirmClick;
        OrderPayClickListener payClick;
        // Listeners are refreshed only when the handler changed or everything was invalidated, and
        // only for a non-null handler. A null handler leaves all three locals null, so the buttons
        // lose their listeners below.
        if ((6L & flags) != 0L && actionHandler != null) {
            if (confirmListener == null) {
                confirmClick = new OrderConfirmClickListener();
                confirmListener = confirmClick;
            } else {
                confirmClick = confirmListener;
            }
            // Re-pointing the kept listener means a button that already holds this instance calls
            // the new handler even before setOnClickListener runs again.
            confirmClick.actions = actionHandler;
            if (actionHandler == null) {
                confirmClick = null;
            }
            if (payListener == null) {
                payClick = new OrderPayClickListener();
                payListener = payClick;
            } else {
                payClick = payListener;
            }
            payClick.actions = actionHandler;
            if (actionHandler == null) {
                payClick = null;
            }
            if (cancelListener == null) {
                cancelClick = new OrderCancelClickListener();
                cancelListener = cancelClick;
            } else {
                cancelClick = cancelListener;
            }
            cancelClick.actions = actionHandler;
            if (actionHandler == null) {
                cancelClick = null;
            }
        } else {
            payClick = null;
            confirmClick = null;
        }
        if ((5L & flags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(storeNameText, storeName);
            // The status text's enabled state follows isEnable and is false for a null order.
            statusText.setEnabled(enable);
            android.databinding.adapters.TextViewBindingAdapter.setText(statusText, statusMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(autoText, autoString);
            autoText.setVisibility(autoVisibility);
            operateLayout.setVisibility(operateVisibility);
            cancelButton.setVisibility(cancelVisibility);
            payButton.setVisibility(payVisibility);
            confirmButton.setVisibility(completeVisibility);
            tipsLayout.setVisibility(tipsVisibility);
        }
        // When only the order changed, this block is skipped and the buttons keep whatever
        // listeners they already had.
        if ((6L & flags) != 0L) {
            cancelButton.setOnClickListener(cancelClick);
            payButton.setOnClickListener(payClick);
            confirmButton.setOnClickListener(confirmClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any of the three bits is set, until executeBindings clears them.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 takes the order and id 5 the handler. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        switch (variableId) {
            case 24:
                setOrder((OrderListModel.OrderEntity) variable);
                return true;
            case 5:
                setOrderActions((OrderActionHandler) variable);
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
            // Bit 4 alone is enough because it falls inside both mask 5 and mask 6, so the next
            // pass refreshes the views and reattaches the listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
