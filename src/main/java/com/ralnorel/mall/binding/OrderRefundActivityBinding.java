/*
 * Binds the refund screen. setTitle, setFlag and setHint store a title, a Boolean and a hint
 * string, each setting its own dirty bit. executeBindings writes the title into titleText, the
 * hint into subtitleText, and the flag into subtitleText's visibility. Bits 1, 2 and 4 belong to
 * title, flag and hint, and bit 8 marks a full redraw, so each view update is guarded by its own
 * bit plus 8. The radio groups and buttons, remark input and submit button are only located by id
 * for the screen to read and wire up.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class OrderRefundActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText remarkInput;
    public final RadioGroup reasonGroup;
    public final RadioButton reason3;
    public final RadioButton reason4;
    public final RadioButton reason5;
    public final RadioGroup typeGroup;
    public final RadioButton reason1;
    public final RadioButton reason2;
    public final Button submitButton;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView subtitleText;
    private final TitlebarBinding titleBar;
    private final TextView titleText;
    private String title;
    private Boolean flag;
    private String hint;

    static {
        // Thirteen slots: the root at 0, the title and subtitle texts at 1 and 2 from binding
        // tags, the title bar include at 3, and slots 4 to 12 from the id map below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{
                "include_titlebar"
        }, new int[]{
                3
        }, new int[]{
                R.layout.include_titlebar
        });
        sViewsWithIds.put(0x7f0c0160, 4);
        sViewsWithIds.put(0x7f0c0161, 5);
        sViewsWithIds.put(0x7f0c0162, 6);
        sViewsWithIds.put(0x7f0c0163, 7);
        sViewsWithIds.put(0x7f0c0164, 8);
        sViewsWithIds.put(0x7f0c0165, 9);
        sViewsWithIds.put(0x7f0c0166, 10);
        sViewsWithIds.put(0x7f0c0167, 11);
        sViewsWithIds.put(0x7f0c0168, 12);
    }

    private OrderRefundActivityBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        titleBar = (TitlebarBinding) bindings[3];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[2];
        subtitleText.setTag(null);
        // Only the root and the two bound text views had their tags cleared above; the id-mapped
        // views are assigned as found.
        reason1 = (RadioButton) bindings[5];
        reason2 = (RadioButton) bindings[9];
        reasonGroup = (RadioGroup) bindings[8];
        reason3 = (RadioButton) bindings[6];
        reason4 = (RadioButton) bindings[10];
        reason5 = (RadioButton) bindings[7];
        remarkInput = (EditText) bindings[11];
        typeGroup = (RadioGroup) bindings[4];
        submitButton = (Button) bindings[12];
        setRootTag(view);
        synchronized (this) {
            // Starting at 8 redraws all three bound views on the first pass. With nothing set, the
            // title and subtitle texts are null, and the subtitle stays VISIBLE because a null
            // flag does not hide it.
            dirtyFlags = 8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    public static OrderRefundActivityBinding bind(View view, android.databinding.DataBindingComponent component) {
        if (!"layout/order_refund_activity_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else {
            return new OrderRefundActivityBinding(component, view);
        }
    }

    public final void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            // Bit 2 reaches only the subtitle's visibility, through mask 0xa.
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 1 reaches only the title text, through mask 9.
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long temp;
        synchronized (this) {
            temp = dirtyFlags;
            dirtyFlags = 0L;
        }
        String title = this.title;
        Boolean f = this.flag;
        String h = this.hint;
        int subTitleVisible = 0;
        // Mask 0xa is flag or full redraw. Example: after setFlag(false), subTitleVisible becomes
        // GONE. After setFlag(null) it stays VISIBLE, and testing null first keeps f from being
        // unboxed when it is null.
        if ((0xaL & temp) != 0L) {
            if ((0xaL & temp) != 0L) {
                if (Boolean.TRUE.equals(f)) {
                    temp = temp | 0x20L;
                } else {
                    temp = temp | 0x10L;
                }
            }

            // Only an explicit false hides the subtitle
            if (f == null || f != false) {
                subTitleVisible = View.VISIBLE;
            } else {
                subTitleVisible = View.GONE;
            }
        }
        // Mask 9 covers a title change or a full redraw, so a hint-only change leaves the title
        // text alone.
        if ((9L & temp) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
        if ((0xcL & temp) != 0L) {
            // The hint becomes the subtitle's displayed text; mask 0xc is hint or full redraw.
            android.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, h);
        }
        if ((0xaL & temp) != 0L) {
            subtitleText.setVisibility(subTitleVisible);
        }
        // The title bar's pending work runs on every pass, even when none of this binding's bits
        // were set.
        titleBar.executePendingBindings();
    }

    public final void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            // Bit 4 reaches only the subtitle text, through mask 0xc.
            dirtyFlags = dirtyFlags | 4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Falls through to the title bar only when this binding's own bits are clear.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 14, 21 and 9 map to flag, title and hint. A value of the wrong type throws
        // ClassCastException, and other ids return false.
        switch (variableId) {
            case 14:
                setFlag((Boolean) variable);
                return true;
            case 21:
                setTitle((String) variable);
                return true;
            case 9:
                setHint((String) variable);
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
            // Bit 8 alone lies inside masks 9, 0xa and 0xc, so every bound view refreshes; the
            // title bar is invalidated along with it.
            dirtyFlags = 8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
}
