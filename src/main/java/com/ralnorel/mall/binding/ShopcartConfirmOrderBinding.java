/*
 * Binds the order confirmation screen. The OrderConfirmInfoModel variable drives the total item
 * count text, while the item list, price text and bottom layout are exposed for the caller to
 * fill. setOrderInfo, or setVariable with id 17, stores the model, sets bit 1 and requests a
 * rebind. executeBindings rebuilds the count text when bit 1 or the full-rebind bit 4 is set, then
 * flushes the included title bar.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel.OrderInfoEntity;

public final class ShopcartConfirmOrderBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// 6 slots: root 0, count text 1, the title bar include 2, and the list, bottom layout and
		// price text 3 to 5.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[] { "include_titlebar" },
				new int[] { 2 }, new int[] { R.layout.include_titlebar });
		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.item_list, 3);
		sViewsWithIds.put(R.id.order_bottom_layout, 4);
		sViewsWithIds.put(R.id.order_price_text, 5);
	}
	public final LinearLayout contentLayout;
	private final LinearLayout rootLayout;
	private final TextView totalCountText;
	public final TextView priceText;
	public final RecyclerView itemList;
	public final TitlebarBinding titleBar;
	private OrderConfirmInfoModel orderInfo;
	private long dirtyFlags = -1;

	private ShopcartConfirmOrderBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 1);
		final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
		// contentLayout is the view with id order_bottom_layout.
		this.contentLayout = (LinearLayout) bindings[4];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.totalCountText = (TextView) bindings[1];
		this.totalCountText.setTag(null);
		this.priceText = (TextView) bindings[5];
		this.itemList = (RecyclerView) bindings[3];
		this.titleBar = (TitlebarBinding) bindings[2];
		setRootTag(view);
		synchronized(this) {
			// 4 is the full-rebind bit; invalidateAll sets the same value.
			this.dirtyFlags = 4;
		}
		this.titleBar.invalidateAll();
		requestRebind();
	}

	public static ShopcartConfirmOrderBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/shopcart_confirm_order_activity_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:"
					+ view.getTag());
		}
		return new ShopcartConfirmOrderBinding(bindingComponent, view);
	}

	public final void setOrderInfo(OrderConfirmInfoModel orderInfo) {
		this.orderInfo = orderInfo;
		synchronized(this) {
			this.dirtyFlags |= 2;
		}
		this.notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0;
		String totalCountStr = null;
		OrderInfoEntity orderInfo = null;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		OrderConfirmInfoModel orderInfo1 = this.orderInfo;
		// Mask 6 matches an order change or a full rebind.
		if ((6 & dirtyFlags) != 0) {
			int totalNum = 0;
			if (orderInfo1 != null) {
				orderInfo = orderInfo1.order_info;
			}
			// A null model or a null order_info leaves the count at 0.
			if (orderInfo != null) {
				totalNum = orderInfo.total_nums;
			}
			// Example: total_nums 3 gives "共3件商品"; with no order set the text reads "共0件商品".
			totalCountStr = "共" + totalNum;
			totalCountStr = totalCountStr + "件商品";
		}
		if ((dirtyFlags & 6) != 0) {
			TextViewBindingAdapter.setText(this.totalCountText, totalCountStr);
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
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case 17:
				setOrderInfo((OrderConfirmInfoModel) variable);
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
			// Only the full-rebind bit remains; a pending order bit is covered by the full pass.
			dirtyFlags = 4;
		}
		this.titleBar.invalidateAll();
		requestRebind();
	}
}
