/*
 * Binds the shopping cart fragment layout. It includes a title bar and three state views (empty,
 * loading, network error) alongside the cart list, the content layout and the bottom controls. It
 * has no variables, so callers use the public fields to show or hide states and fill the list. The
 * binding keeps a single full-rebind flag and passes every invalidate, flush and pending check on
 * to all four included bindings.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralnorel.mall.R;

public final class ShopcartFragmentBinding extends ViewDataBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		// Each include name is paired by position with its slot index and layout id: title bar 1,
		// empty 2, loading 3, network error 4.
		sIncludes.setIncludes(0, new String[] { "include_titlebar", "adapter_empty_material", "adapter_loading_material", "adapter_net_error_material" },
				new int[] { 1, 2, 3, 4}, new int[] {R.layout.include_titlebar, R.layout.adapter_empty_material, R.layout.adapter_loading_material, R.layout.adapter_net_error_material});
		sViewsWithIds = new SparseIntArray();
		
		// Views with ids take slots 5 to 9, so together with root 0 the bindings array has 10
		// entries.
		sViewsWithIds.put(R.id.cart_list, 5);
		sViewsWithIds.put(R.id.empty_state_layout, 6);
		sViewsWithIds.put(R.id.content_layout, 7);
		sViewsWithIds.put(R.id.select_all_check_box, 8);
		sViewsWithIds.put(R.id.submit_button, 9);
	}

	public final AdapterEmptyMaterialBinding emptyView;
	public final AdapterLoadingMaterialBinding loadingView;
	public final AdapterNetErrorMaterialBinding netErrorView;
	public final Button submitButton;
	public final CheckBox selectAllCheckBox;
	public final RecyclerView cartList;
	public final RelativeLayout emptyStateLayout;
	public final RelativeLayout contentLayout;
	public final TitlebarBinding titleBar;
	private final LinearLayout rootLayout;
	private long dirtyFlags = -1;

	private ShopcartFragmentBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 4);
		final Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
		this.submitButton = (Button) bindings[9];
		this.selectAllCheckBox = (CheckBox) bindings[8];
		this.emptyView = (AdapterEmptyMaterialBinding) bindings[2];
		this.loadingView = (AdapterLoadingMaterialBinding) bindings[3];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.netErrorView = (AdapterNetErrorMaterialBinding) bindings[4];
		this.contentLayout = (RelativeLayout) bindings[7];
		this.emptyStateLayout = (RelativeLayout) bindings[6];
		this.cartList = (RecyclerView) bindings[5];
		this.titleBar = (TitlebarBinding) bindings[1];
		setRootTag(view);
		synchronized(this) {
			// 16 is the full-rebind flag this binding uses; invalidateAll sets the same value.
			this.dirtyFlags = 16;
		}
		this.titleBar.invalidateAll();
		// Each include is invalidated so that its own first pass runs when this binding's rebind
		// executes.
		this.emptyView.invalidateAll();
		this.loadingView.invalidateAll();
		this.netErrorView.invalidateAll();
		requestRebind();
	}

	public static ShopcartFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/shopcart_fragment_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:"
					+ view.getTag());
		}
		return new ShopcartFragmentBinding(bindingComponent, view);
	}

	@Override
	protected final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		// Only the includes have work here; this binding's own views carry no bound values.
		this.titleBar.executePendingBindings();
		this.emptyView.executePendingBindings();
		this.loadingView.executePendingBindings();
		this.netErrorView.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// True when this binding's own flags are nonzero or when hasPendingBindings() on any of the four included
		// bindings returns true.
		if (titleBar.hasPendingBindings() || emptyView.hasPendingBindings() || loadingView.hasPendingBindings() || netErrorView.hasPendingBindings()) {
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
			// Resets to the same value as the constructor and invalidates all four includes again.
			dirtyFlags = 16;
		}
		this.titleBar.invalidateAll();
		this.emptyView.invalidateAll();
		this.loadingView.invalidateAll();
		this.netErrorView.invalidateAll();
		requestRebind();
	}
}
