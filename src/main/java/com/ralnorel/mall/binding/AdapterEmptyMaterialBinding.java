/*
 * Binds the empty-state layout, which exposes one message TextView and has no variables, so a
 * rebind only clears its dirty flag. The shopping cart fragment binding includes it and drives its
 * invalidateAll and executePendingBindings calls; the constructor maps the views and marks itself
 * dirty so the first pass runs.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;

public final class AdapterEmptyMaterialBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The message text takes index 1 and the root takes index 0, which gives the array size of
		// 2 passed to mapBindings.
		sViewsWithIds.put(R.id.message_text, 1);
	}

	private final RelativeLayout rootLayout;
	public final TextView messageText;
	/**
	 * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
	 */
	private long dirtyFlags = -1;

	private AdapterEmptyMaterialBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);
		final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.messageText = (TextView) bindings[1];
		setRootTag(view);
		invalidateAll();
	}

	public static AdapterEmptyMaterialBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry exactly this layout tag; any other tag, including null, throws with
		// the tag in the message.
		if (!"layout/adapter_empty_material_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:"
					+ view.getTag());
		}
		return new AdapterEmptyMaterialBinding(bindingComponent, view);
	}

	@Override
	protected final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public final void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
