package com.ralnorel.mall.binding;

import android.databinding.ab;
import android.databinding.e;
import android.databinding.s;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnorel.mall.R;

/**
 * Binds a layout that holds only the included title bar, with no variables or extra views.
 */
public final class SettingsBindWxBinding extends s {

	private static final ab sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Two slots: the root at 0 and the title bar at 1. No other view carries an id, so
		// sViewsWithIds stays null.
		sIncludes = new ab(2);
		sIncludes.a(0, new String[] { "include_titlebar" },
				new int[] { 1 }, new int[] {R.layout.include_titlebar });
		sViewsWithIds = null;
	}

	private final LinearLayout rootLayout;
	private final TitlebarBinding titleBar;
	private long dirtyFlags = -1;

	private SettingsBindWxBinding(e bindingComponent, View view) {
		super(bindingComponent, view, 0);
		final Object[] bindings = a(bindingComponent, view, 2, sIncludes, sViewsWithIds);
		this.titleBar = (TitlebarBinding) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		a(view);
		synchronized(this) {
			// Only the initial-bind bit is set, since this class has no setters.
			this.dirtyFlags = 1;
		}
		this.titleBar.forceRebind();
		d();
	}

	public static SettingsBindWxBinding inflate(View view, e bindingComponent) {
		if (!"layout/settings_bind_wx_activity_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:"
					+ view.getTag());
		}
		return new SettingsBindWxBinding(bindingComponent, view);
	}

	@Override
	protected final void b() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		this.titleBar.a();
	}

	@Override
	public final boolean c() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (titleBar.c()) {
			return true;
		}
		return false;
	}

}
