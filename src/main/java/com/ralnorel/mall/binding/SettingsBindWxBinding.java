/*
 * Binds a screen whose only bound content is an included title bar, with no variables of its own.
 * The constructor and invalidateAll mark it dirty and invalidate the title bar. executeBindings
 * clears the flag and flushes the title bar, and hasPendingBindings reports pending work from
 * either one.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnorel.mall.R;

public final class SettingsBindWxBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(2);
		sIncludes.setIncludes(0, new String[] { "include_titlebar" },
				new int[] { 1 }, new int[] {R.layout.include_titlebar });
		// No view needs an id lookup, so the map is null and mapBindings fills only the root and
		// include slots, 0 and 1.
		sViewsWithIds = null;
	}

	private final LinearLayout rootLayout;
	private final TitlebarBinding titleBar;
	private long dirtyFlags = -1;

	private SettingsBindWxBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);
		final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
		this.titleBar = (TitlebarBinding) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		synchronized(this) {
			// Value 1 is this binding's only flag and forces the first pass; invalidateAll sets
			// the same value.
			this.dirtyFlags = 1;
		}
		this.titleBar.invalidateAll();
		requestRebind();
	}

	public static SettingsBindWxBinding bind(View view, DataBindingComponent bindingComponent) {
		// Throws when the root view's tag differs from this layout's tag, with the tag in the
		// message.
		if (!"layout/settings_bind_wx_activity_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:"
					+ view.getTag());
		}
		return new SettingsBindWxBinding(bindingComponent, view);
	}

	@Override
	protected final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		this.titleBar.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A dirty title bar counts as pending even when this binding's own flag is clear.
		if (titleBar.hasPendingBindings()) {
			return true;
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
			dirtyFlags = 1;
		}
		this.titleBar.invalidateAll();
		requestRebind();
	}
}
