/*
 * Binds a number-editing layout made of a scroll view root, a minus button, an edit text and a
 * plus button, and exposes the three controls as fields for callers to wire up. The constructor
 * maps the view tree into four slots, tags the root with this binding and marks it dirty. Because
 * the class holds no variables, executeBindings only clears that flag. hasPendingBindings
 * therefore turns false after the first rebind pass.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import com.ralnorel.mall.R;

public final class EditNumberLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    public final Button minusButton;
    public final Button plusButton;
    private final ScrollView scrollView;
    public final EditText numberEdit;
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // The slot number is the array index mapBindings fills for each id. Slot 0 belongs to the
        // root scroll view, so these start at 1.
        viewsWithIds.put(R.id.btn_minus, 1);
        viewsWithIds.put(R.id.tv_num, 2);
        viewsWithIds.put(R.id.btn_plus, 3);
    }

    private EditNumberLayoutBinding(final android.databinding.DataBindingComponent bindingComponent,
            final View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root plus the three id-mapped views. The casts below rely on this
        // index plan matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                includes, viewsWithIds);
        this.minusButton = (Button) bindings[1];
        this.plusButton = (Button) bindings[3];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.numberEdit = (EditText) bindings[2];
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static EditNumberLayoutBinding bind(final View view,
            final android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, null included, throws
        // with that tag in the message.
        if (!"layout/store_include_edit_number_layout_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new EditNumberLayoutBinding(bindingComponent, view);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a rebind pass only resets the flag that the constructor
            // or invalidateAll set.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 1, so hasPendingBindings reports true until the
            // scheduled pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
