/*
 * Binds the refund result screen. setSuccess takes a Boolean and setMessage a string.
 * executeBindings turns the Boolean into a status text and into the enabled state of the title and
 * status texts, and puts the message into messageText. Bit 1 is success, bit 2 message and bit 4 a
 * full redraw, giving mask 5 for success-driven views and mask 6 for the message. The done button
 * is found by id only and left for the screen to wire up.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class OrderRefundResultActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button doneButton;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    public final TextView statusText;
    private final TextView messageText;
    private final TitlebarBinding titleBar;
    private final TextView titleText;
    private Boolean success;
    private String message;

    static {
        // Six slots: the root at 0, the title, status and message texts at 1 to 3 from binding
        // tags, the title bar include at 4, and the done button at 5 from the id map.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{
                "include_titlebar"
        }, new int[]{
                4
        }, new int[]{
                R.layout.include_titlebar
        });
        sViewsWithIds.put(0x7f0c016a, 5);
    }

    private OrderRefundResultActivityBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        titleBar = (TitlebarBinding) bindings[4];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        messageText = (TextView) bindings[3];
        messageText.setTag(null);
        doneButton = (Button) bindings[5];
        statusText = (TextView) bindings[2];
        statusText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // With bit 4 alone and success still null, the first pass clears the status and
            // message texts and disables the title and status texts.
            dirtyFlags = 4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    public static OrderRefundResultActivityBinding bind(View view, android.databinding.DataBindingComponent component) {
        if (!"layout/order_refund_result_activity_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else {
            return new OrderRefundResultActivityBinding(component, view);
        }
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
        synchronized (this) {
            // Bit 1 reaches the title and status texts through mask 5.
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public final void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long temp;
        synchronized (this) {
            temp = dirtyFlags;
            dirtyFlags = 0L;
        }
        String state = null;
        Boolean suc = this.success;
        String message = this.message;

        if ((5L & temp) != 0L) {
            if ((5L & temp) != 0L) {
                if (Boolean.TRUE.equals(suc)) {
                    temp = temp | 0x10L;
                } else {
                    temp = temp | 8L;
                }
            }
            // A null success leaves state null, so statusText is emptied instead of getting either
            // string. Example: setSuccess(true) gives the first string and enables both texts,
            // while setSuccess(false) gives the second and disables them.
            if (suc != null) {
                state = suc ? "提交成功" : "提交失败";
            }
        }
        if ((5L & temp) != 0L) {
            // Boolean.TRUE.equals treats null like false, so a null success never has to be
            // unboxed here.
            titleText.setEnabled(Boolean.TRUE.equals(suc));
            statusText.setEnabled(Boolean.TRUE.equals(suc));
            android.databinding.adapters.TextViewBindingAdapter.setText(statusText, state);
        }
        if ((6L & temp) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(messageText, message);
        }
        // Runs the title bar's pending work on every pass, whatever bits were set.
        titleBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13 and 27 go to success and message. A value of the wrong type throws
        // ClassCastException, and other ids return false.
        switch (variableId) {
            case 13:
                setSuccess((Boolean) variable);
                return true;
            case 27:
                setMessage((String) variable);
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
            // Bit 4 falls inside masks 5 and 6, so both the success-driven views and the message
            // text refresh.
            dirtyFlags = 4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
}
