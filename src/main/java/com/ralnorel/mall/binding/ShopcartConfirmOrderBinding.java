package com.ralnorel.mall.binding;

import android.databinding.ab;
import android.databinding.e;
import android.databinding.s;
import android.databinding.a.a_2;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel.OrderInfoEntity;

/**
 * Binds the order confirmation screen. Its only variable is the order info, which drives the item
 * count text.
 */
public final class ShopcartConfirmOrderBinding extends s {

	private static final ab sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Six slots: 0 is the root, 1 the count text, 2 the title bar, and 3 to 5 the item list,
		// bottom layout and price text.
		sIncludes = new ab(6);
		sIncludes.a(0, new String[] { "include_titlebar" },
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

	private ShopcartConfirmOrderBinding(e bindingComponent, View view) {
		super(bindingComponent, view, 1);
		final Object[] bindings = a(bindingComponent, view, 6, sIncludes, sViewsWithIds);
		this.contentLayout = (LinearLayout) bindings[4];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.totalCountText = (TextView) bindings[1];
		this.totalCountText.setTag(null);
		this.priceText = (TextView) bindings[5];
		this.itemList = (RecyclerView) bindings[3];
		this.titleBar = (TitlebarBinding) bindings[2];
		a(view);
		synchronized(this) {
			// Bit 2 is the initial bind and bit 1 is set by setOrderInfo; mask 6 covers both.
			this.dirtyFlags = 4;
		}
		this.titleBar.forceRebind();
		d();
	}

	public static ShopcartConfirmOrderBinding inflate(View view, e bindingComponent) {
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
		this.a(17);
		super.d();
	}

	@Override
	protected final void b() {
		long dirtyFlags = 0;
		String totalCountStr = null;
		OrderInfoEntity orderInfo = null;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		OrderConfirmInfoModel orderInfo1 = this.orderInfo;
		if ((6 & dirtyFlags) != 0) {
			int totalNum = 0;
			// A null model or null order_info leaves the count at 0, giving "共0件商品". A total_nums
			// of 3 gives "共3件商品".
			if (orderInfo1 != null) {
				orderInfo = orderInfo1.order_info;
			}
			if (orderInfo != null) {
				totalNum = orderInfo.total_nums;
			}
			totalCountStr = "共" + totalNum;
			totalCountStr = totalCountStr + "件商品";
		}
		if ((dirtyFlags & 6) != 0) {
			a_2.a(this.totalCountText, totalCountStr);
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
