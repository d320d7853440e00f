/*
 * Binds the settings main screen, wiring the account, system, update and logout controls to click
 * listeners that each hold the SettingsMainModule presenter. setPresenter, or setVariable with id
 * 6, stores the presenter, marks bit 0 dirty and requests a rebind. executeBindings copies and
 * clears the flags under the lock, then creates any missing listener, points it at the current
 * presenter and attaches all four. The included title bar is invalidated and flushed together with
 * this binding.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.modules.settings.SettingsMainModule;

public final class SettingsMainBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// 7 slots: root 0, the four clickable views 1 to 4, the title bar include 5 and the
		// version text 6.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0, new String[] { "include_titlebar" },
				new int[] { 5 }, new int[] { R.layout.include_titlebar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.version_text, 6);
	}
	
	private CheckUpdateClickListener updateListener;
	private LogoutClickListener logoutListener;
	private SystemSettingClickListener systemListener;
	private AccountSettingClickListener accountListener;
	private SettingsMainModule presenter;
	private final TitlebarBinding titleBar;
	private final LinearLayout rootLayout;
	private final TextView accountRow;
	private final TextView systemRow;
	private final RelativeLayout updateRow;
	private final Button logoutButton;
	public final TextView versionText;
	// bit 0: presenter changed, bit 1: initial bind
	private long dirtyFlags = -1;

	private SettingsMainBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);
		final Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
		this.titleBar = (TitlebarBinding) bindings[5];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.accountRow = (TextView) bindings[1];
		this.accountRow.setTag(null);
		this.systemRow = (TextView) bindings[2];
		this.systemRow.setTag(null);
		this.updateRow = (RelativeLayout) bindings[3];
		this.updateRow.setTag(null);
		this.logoutButton = (Button) bindings[4];
		this.logoutButton.setTag(null);
		this.versionText = (TextView) bindings[6];
		setRootTag(view);
		synchronized(this) {
			// Starts with only the full-rebind bit, so the first pass attaches listeners, null
			// ones while no presenter is set.
			this.dirtyFlags = 2;
		}
		this.titleBar.invalidateAll();
		requestRebind();
	}

	public static SettingsMainBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/settings_main_activity_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:"
					+ view.getTag());
		}
		return new SettingsMainBinding(bindingComponent, view);
	}

	public final void setPresenter(SettingsMainModule presenter) {
		this.presenter = presenter;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		this.notifyPropertyChanged(6);
		super.requestRebind();
	}
	
	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0;
		LogoutClickListener logoutListenerSet = null;
		SystemSettingClickListener systemListenerSet = null;
		CheckUpdateClickListener updateListenerSet = null;
		AccountSettingClickListener accountListenerSet = null;
		synchronized (this) {
			// Copying and then zeroing under the lock means that a setPresenter arriving during
			// this pass sets a new bit and schedules another rebind rather than being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		SettingsMainModule presenter = this.presenter;
		// Mask 3 matches either bit, so a presenter change and a full rebind both redo all four
		// listeners.
		if ((dirtyFlags & 3) != 0) {
			// A null presenter leaves every local null, so the four views below lose their click
			// listeners.
			if (presenter != null) {
				// Listeners are kept across passes, so a new presenter only updates their field
				// and no new objects are allocated.
				if (this.updateListener == null) {
					this.updateListener = new CheckUpdateClickListener();
					updateListenerSet = this.updateListener;
				} else {
					updateListenerSet = this.updateListener;
				}
				updateListenerSet.presenter = presenter;
				if (this.logoutListener == null) {
					this.logoutListener = new LogoutClickListener();
					logoutListenerSet = this.logoutListener;
				} else {
					logoutListenerSet = this.logoutListener;
				}
				logoutListenerSet.presenter = presenter;
				if (this.systemListener == null) {
					this.systemListener = new SystemSettingClickListener();
					systemListenerSet = this.systemListener;
				} else {
					systemListenerSet = this.systemListener;
				}
				systemListenerSet.presenter = presenter;
				if (this.accountListener == null) {
					this.accountListener = new AccountSettingClickListener();
					accountListenerSet = this.accountListener;
				} else {
					accountListenerSet = this.accountListener;
				}
				accountListenerSet.presenter = presenter;
			}
		}
		if ((dirtyFlags & 3) != 0) {
			this.accountRow.setOnClickListener(accountListenerSet);
			this.systemRow.setOnClickListener(systemListenerSet);
			this.updateRow.setOnClickListener(updateListenerSet);
			this.logoutButton.setOnClickListener(logoutListenerSet);
		}
		// The title bar is flushed on every pass, even when none of this binding's flags was set.
		this.titleBar.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any id other than 6 falls through and returns false.
		switch (variableId) {
			case 6:
				setPresenter((SettingsMainModule) variable);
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
			// Sets only the full-rebind bit; a pending presenter bit is dropped because the full
			// pass does the same work.
			dirtyFlags = 2;
		}
		this.titleBar.invalidateAll();
		requestRebind();
	}
}
