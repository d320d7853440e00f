/*
 * Binds the system settings screen, made of an included title bar and three label/toggle pairs
 * exposed as public fields, with no variables to set. Callers read and wire the toggles
 * themselves. This binding only tracks a single full-rebind flag and passes invalidation and
 * pending-binding work on to the title bar.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.fenriren.togglebutton.ToggleButton;

public final class SettingSystemBinding extends ViewDataBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Size 8 covers the root (0), the title bar include (1) and the six views with ids (2 to
		// 7).
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(0, new String[] { "include_titlebar" },
				new int[] { 1 }, new int[] {R.layout.include_titlebar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.first_label, 2);
		sViewsWithIds.put(R.id.first_toggle, 3);
		sViewsWithIds.put(R.id.second_label, 4);
		sViewsWithIds.put(R.id.second_toggle, 5);
		sViewsWithIds.put(R.id.third_label, 6);
		sViewsWithIds.put(R.id.third_toggle, 7);
	}

	public final TextView firstLabel;
	public final ToggleButton firstToggle;
	public final TextView showImageLabel;
	public final ToggleButton showImageToggle;
	public final TextView promptSoundLabel;
	public final ToggleButton promptSoundToggle;
	public final TitlebarBinding titleBar;
	private final LinearLayout rootLayout;
	private long dirtyFlags = -1;

	private SettingSystemBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 1);
		final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.firstLabel = (TextView) bindings[2];
		this.firstToggle = (ToggleButton) bindings[3];
		// The showImage fields take indices 6 and 7, which map to third_label and third_toggle;
		// the promptSound fields below take 4 and 5, the second pair.
		this.showImageLabel = (TextView) bindings[6];
		this.showImageToggle = (ToggleButton) bindings[7];
		this.promptSoundLabel = (TextView) bindings[4];
		this.promptSoundToggle = (ToggleButton) bindings[5];
		this.titleBar = (TitlebarBinding) bindings[1];
		setRootTag(view);
		synchronized(this) {
			// Bit value 2 is the full-rebind flag; it replaces the -1 field value, and
			// invalidateAll sets the same value.
			this.dirtyFlags = 2;
		}
		this.titleBar.invalidateAll();
		requestRebind();
	}

	public static SettingSystemBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/setting_activity_system_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:"
					+ view.getTag());
		}
		return new SettingSystemBinding(bindingComponent, view);
	}

	@Override
	protected final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		// The include's pending work is flushed in the same pass, so the title bar is current
		// whenever this binding is.
		this.titleBar.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A dirty title bar counts as pending even when this binding's own flags are clear.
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
			dirtyFlags = 2;
		}
		this.titleBar.invalidateAll();
		requestRebind();
	}
}
