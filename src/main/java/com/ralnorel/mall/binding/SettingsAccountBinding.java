/*
 * Binds the account settings screen. The user model fills the nickname, real name, city, company
 * and mobile texts, and the AvatarUploader presenter supplies click listeners for the account,
 * address and bind rows. setUser and setPresenter, or setVariable with ids 1 and 5, store a value,
 * set a dirty bit and request a rebind. executeBindings then reads and clears the bits under the
 * lock and updates only the views those bits affect. Listener objects are created once and reused,
 * with only their presenter field refreshed.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.presentation.modules.settings.AvatarUploader;

public final class SettingsAccountBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// 11 slots: root 0, eight tagged views 1 to 8, the title bar include 9 and the avatar
		// image 10.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		sIncludes.setIncludes(0, new String[] { "include_titlebar" },
				new int[] { 9 }, new int[] { R.layout.include_titlebar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.avatar_image, 10);
	}

	private AvatarUploader presenter;
	private AvatarPickClickListener accountRowListener;
	private AccountAddressManagerClickListener addressListener;
	private WxBindClickListener wxListener;
	private PersonalModel user;
	public final ImageView avatarImage;
	public final TextView nicknameText;
	private final TitlebarBinding titleBar;
	private final LinearLayout rootLayout;
	private final TableRow accountRow;
	private final TextView realNameText;
	private final TextView cityText;
	private final TextView companyText;
	private final TextView mobileText;
	private final TableRow wxRow;
	private final TableRow addressRow;	
	// bit 0: presenter changed, bit 1: user changed, bit 2: initial bind
	private long dirtyFlags = -1;

	private SettingsAccountBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);
		final Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
		this.avatarImage = (ImageView) bindings[10];
		this.nicknameText = (TextView) bindings[7];
		this.nicknameText.setTag(null);
		this.titleBar = (TitlebarBinding) bindings[9];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.accountRow = (TableRow) bindings[1];
		this.accountRow.setTag(null);
		this.realNameText = (TextView) bindings[2];
		this.realNameText.setTag(null);
		this.cityText = (TextView) bindings[3];
		this.cityText.setTag(null);
		this.companyText = (TextView) bindings[4];
		this.companyText.setTag(null);
		this.mobileText = (TextView) bindings[5];
		this.mobileText.setTag(null);
		this.wxRow = (TableRow) bindings[6];
		this.wxRow.setTag(null);
		this.addressRow = (TableRow) bindings[8];
		this.addressRow.setTag(null);
		setRootTag(view);
		synchronized(this) {
			// Only the full-rebind bit is set here, so the first pass updates every view even
			// before a user or presenter is set; until then the views get null texts and
			// listeners.
			this.dirtyFlags = 4;
		}
		this.titleBar.invalidateAll();
		requestRebind();
	}

	public static SettingsAccountBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/settings_account_activity_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:"
					+ view.getTag());
		}
		return new SettingsAccountBinding(bindingComponent, view);
	}

	public final void setUser(PersonalModel user) {
		this.user = user;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		// This id matches the case in setVariable that routes to this setter.
		this.notifyPropertyChanged(1);
		super.requestRebind();
	}

	public final void setPresenter(AvatarUploader presenter) {
		this.presenter = presenter;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		this.notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	protected final void executeBindings() {
		AccountAddressManagerClickListener addressListener1 = null;
		WxBindClickListener wxListener1 = null;
		String nicknameText1 = null;
		String mobileText1 = null;
		AvatarPickClickListener accountRowListener1 = null;
		String companyText1 = null;
		String cityText1 = null;
		String realNameText1 = null;
		boolean wxRowSet = false;

		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		AvatarUploader presenter = this.presenter;
		PersonalModel user = this.user;
		
		// Mask 7 covers any change, mask 5 a presenter change or full rebind, and mask 6 a user
		// change or full rebind. Example: after setUser alone the flags are 2, so the texts and
		// the bind row are redone while the account and address rows keep their listeners.
		if ((7 & dirtyFlags) != 0) {
			if ((5 & dirtyFlags) != 0) {
				// With a null presenter the locals stay null, so the rows below get null listeners
				// and their clicks do nothing.
				if (presenter != null) {
					if (this.addressListener == null) {
						this.addressListener = new AccountAddressManagerClickListener();
						addressListener1 = this.addressListener;
					} else {
						addressListener1 = this.addressListener;
					}
					addressListener1.presenter = presenter;
					if (this.accountRowListener == null) {
						this.accountRowListener = new AvatarPickClickListener();
						accountRowListener1 = this.accountRowListener;
					} else {
						accountRowListener1 = this.accountRowListener;
					}
					accountRowListener1.presenter = presenter;
				}
			}
			// The bind-row listener is refreshed on any change, because the call that attaches it
			// also sets clickability from the user.
			if (presenter != null) {
				if (this.wxListener == null) {
					this.wxListener = new WxBindClickListener();
					wxListener1 = this.wxListener;
				} else {
					wxListener1 = this.wxListener;
				}
				wxListener1.presenter = presenter;
			}
			if (user != null) {
				// With no user, wxRowSet stays false.
				wxRowSet = user.isShowBind();
			}
			if ((6 & dirtyFlags) != 0) {
				if (user != null) {
					nicknameText1 = user.showNickname();
					mobileText1 = user.mobile;
					cityText1 = user.city;
					realNameText1 = user.real_name;
					companyText1 = user.commercial_name;
				}
			}
		}
		
		if ((6 & dirtyFlags) != 0) {
			TextViewBindingAdapter.setText(this.nicknameText, nicknameText1);
			TextViewBindingAdapter.setText(this.realNameText, realNameText1);
			TextViewBindingAdapter.setText(this.cityText, cityText1);
			TextViewBindingAdapter.setText(this.companyText, companyText1);
			TextViewBindingAdapter.setText(this.mobileText, mobileText1);
		}
		
		if ((5 & dirtyFlags) != 0) {
			this.accountRow.setOnClickListener(accountRowListener1);
			this.addressRow.setOnClickListener(addressListener1);
		}
		
		if ((7 & dirtyFlags) != 0) {
			// setOnClick sets both the listener and the row's clickable state, so the row is
			// clickable only when a user is set and isShowBind() returns true.
			ViewBindingAdapter.setOnClick(this.wxRow, wxListener1, wxRowSet);
		}
		// The included title bar is flushed after this binding's own views on every pass.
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
		// Unknown ids return false so the caller can tell the variable was not taken; an object of
		// the wrong type fails the cast and throws.
		switch (variableId) {
			case 1:
				setUser((PersonalModel) variable);
				return true;
			case 5:
				setPresenter((AvatarUploader) variable);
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
			// Resets to only the full-rebind bit, dropping any pending presenter or user bit,
			// since a full pass redoes that work.
			dirtyFlags = 4;
		}
		this.titleBar.invalidateAll();
		requestRebind();
	}
}
