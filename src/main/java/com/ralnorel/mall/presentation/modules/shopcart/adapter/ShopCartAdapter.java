/*
 * Binds one store's cart products as rows, plus a footer, in a RecyclerView. Each product row
 * shows its price according to its promotion type; LADDER tier prices are computed during bind and
 * written back into the model. Each bind also gives the row fresh click listeners that change the
 * quantity or checked state and refresh the footer. The footer compares the store total from
 * ShopcartManager with the threshold to show the missing amount, enable the checkout button and
 * start checkout. The listener classes read context, list, store, threshold and callbacks directly
 * from the adapter's package-private fields.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.TextFormatUtils;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;
import com.ralnorel.mall.presentation.modules.shopcart.checkout.CheckoutHelper;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import java.util.List;

/**
 * 购物车适配器
 */
public final class ShopCartAdapter extends SimpleListAdapter<ProductModel> {

    /**
     * Used for Glide and cast to Activity by several listeners, so it must be an Activity.
     */
    Context context;
    public String storeId;
    /**
     * Passed to CartCheckCallback at checkout.
     */
    public String cartType;
    AppAction cartUseCase;
    /** 全选状态回调 */
    ProductCheckListener selectAllListener;
    /** 订单的阈值回调 */
    StoreCheckListener thresholdListener;
    /** 订单的阈值价格 */
    double threshold;
    /** 购物车RecyclerView */
    private RecyclerView recyclerView;

    /**
     * Registers a CartTouchListener on the given RecyclerView, so each adapter built adds one more
     * listener to it. A threshold of 0 or less turns off the threshold callbacks in the click
     * listeners.
     */
    public ShopCartAdapter(@NonNull Context context,
                           @NonNull AppAction cartUseCase,
                           @NonNull List<ProductModel> dataList,
                           @NonNull String storeId,
                           @NonNull double threshold,
                           @NonNull String cartType,
                           @NonNull RecyclerView recyclerView,
                           OnRetryListener onRetryListener) {
        super(context, dataList, onRetryListener);
        this.context = context;
        this.cartUseCase = cartUseCase;
        this.storeId = storeId;
        this.threshold = threshold;
        this.cartType = cartType;
        this.recyclerView = recyclerView;
        recyclerView.addOnItemTouchListener(new CartTouchListener(this));
    }

    /** Adds the store's checkout footer (total, threshold and 结算); cartType keeps the page's sic_code. */
    public final void setCartType(String footer) {
        // Only passes the string to the base class's addFooter; the cartType field is left as it
        // is.
        addFooter(footer);
    }

    @Override public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cartgroup_child_product, parent, false);
        return new CartProductHolder(this, view);
    }

    @Override public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductModel product = dataList.get(position);
        // 选中与未选中 刷新图像
        ((CartProductHolder)holder).checkBox.setChecked(product.isChecked);
        String img = product.goods_img;
        // With images off, an empty path is loaded, so the white placeholder shows either way
        // because placeholder and error use the same drawable.
        if (!AppConfig.showImage) {
            img = "";
        }
        Glide.with(context).load(img).placeholder(R.mipmap.ic_placeholder_white).error(R.mipmap.ic_placeholder_white).into(((CartProductHolder)holder).productImage);
        ((CartProductHolder)holder).nameText.setText(StringUtils.formatProductName(product.goods_name + "（" + product.spec + "）"));
        // 文本标签
        ((CartProductHolder)holder).tagLayout.setVisibility(View.GONE);
        // A product with an empty type takes the plain-price else branch.
        if (!StringUtils.isEmpty(product.type)) {
            switch (product.type) {
                // Any type not listed below shows the plain price. Java still matches the later
                // cases even though default is written first.
                default:
                    ((CartProductHolder)holder).originalPriceText.setVisibility(View.GONE);
                    ((CartProductHolder)holder).priceText.setText(TextFormatUtils.formatDecimal(product.price));
                    break;
                // gift_item must be set for this type, since its name is read without a check.
                case "REWARD_GIFT":
                    ((CartProductHolder)holder).originalPriceText.setVisibility(View.GONE);
                    ((CartProductHolder)holder).priceText.setText(TextFormatUtils.formatDecimal(product.price));
                    ((CartProductHolder)holder).tagLayout.setVisibility(View.VISIBLE);
                    ((CartProductHolder)holder).tagText.setText("赠品：" + product.gift_item.goods_name);
                    break;
                // Shows price with its unit as the original price, and special_price as the
                // current price.
                case "SPECIAL":
                    ((CartProductHolder)holder).originalPriceText.setVisibility(View.VISIBLE);
                    ((CartProductHolder)holder).originalPriceText.setText(TextFormatUtils.formatDecimal(product.price)+" 元/"+product.packing);
                    ((CartProductHolder)holder).priceText.setText(TextFormatUtils.formatDecimal(product.special_price));
                    break;
                // Each rule entry is read as [min, max, price] strings, where an empty max means
                // no upper bound. The first matching entry sets special_price.
                case "LADDER":
                    ((CartProductHolder)holder).originalPriceText.setVisibility(View.GONE);
                    // 实际购买数量跟阶梯规则比对
                    boolean isLadderPriceFlag = false;
                    for (int i = 0; i < product.rule.length; i++) {
                        String[] strings = product.rule[i];
                        // Since && binds tighter than ||, an entry matches when it is open-ended
                        // with min ≤ count, or when min ≤ count ≤ max. With rules [1,9,10] and
                        // [10,,8], a count of 12 skips the first entry and takes 8.
                        if (StringUtils.isEmpty(strings[1]) && Integer.parseInt(strings[0]) <= product.localNumber || product.localNumber >= Integer.parseInt(strings[0]) && product.localNumber <= Integer.parseInt(strings[1])) {
                            product.special_price = Double.parseDouble(strings[2]);
                            isLadderPriceFlag = true;
                            break;
                        }
                    }
                    // 处理最后一项的价格
                    String[] strings = product.rule[product.rule.length - 1];
                    if (!StringUtils.isEmpty(strings[1]) && product.localNumber >= Integer.parseInt(strings[1])) {
                        product.special_price = Double.parseDouble(strings[2]);
                        isLadderPriceFlag = true;
                    }
                    if (isLadderPriceFlag) {
                        ((CartProductHolder)holder).priceText.setText(TextFormatUtils.formatDecimal(product.special_price));
                    } else {
                        // No tier matched, for example a count of 0 when the first min is 1.
                        // special_price is cleared to 0 and the normal price shows.
                        product.special_price = 0;
                        ((CartProductHolder)holder).priceText.setText(TextFormatUtils.formatDecimal(product.price));
                    }
                    break;
            }
        } else {
            ((CartProductHolder)holder).originalPriceText.setVisibility(View.GONE);
            ((CartProductHolder)holder).priceText.setText(TextFormatUtils.formatDecimal(product.price));
        }
        ((CartProductHolder)holder).quantityText.setText(" 元/"+product.packing);
        ((CartProductHolder)holder).numberText.setText(product.localNumber + "");
        // New listener objects are created on every bind, replacing those left from the holder's
        // previous product.
        final CartProductHolder localHolder = (CartProductHolder)holder;
        // The listeners capture the holder's adapter position and the model found there. Increase
        // and Decrease reuse this position to rebind LADDER rows.
        final int positionTag = localHolder.getAdapterPosition();
        final ProductModel model = dataList.get(positionTag);
        // 增加
        localHolder.increaseButton.setOnClickListener(new IncreaseClickListener(this, model, localHolder, positionTag));
        // 减少
        localHolder.decreaseButton.setOnClickListener(new DecreaseClickListener(this, localHolder, model, positionTag));
        //　键盘输入
        localHolder.numberText.setOnClickListener(new QuantityInputListener(this, model, localHolder));
        // 点击条目代理CheckBox
        localHolder.contentLayout.setOnClickListener(new CheckboxProxyListener(this, localHolder));
        // 商品点击
        localHolder.productImage.setOnClickListener(createEditListener(localHolder, model));
        // The image and the detail area each get their own ProductClickListener from
        // createEditListener.
        localHolder.detailLayout.setOnClickListener(createEditListener(localHolder, model));
        // 单个选中
        localHolder.checkBox.setOnClickListener(new ItemCheckListener(this, model));
        // The bound product is kept as the row view's tag, so code holding only the view can reach
        // it.
        holder.itemView.setTag(product);
    }

    /** 商品点击监听 */
    @NonNull private View.OnClickListener createEditListener(CartProductHolder holder, ProductModel product) {
        return new ProductClickListener(this, product, holder);
    }

    @Override public final RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommend_bottom, parent, false);
        return new SimpleProductHolder(this, view);
    }

    /**
     * Everything here is recomputed from ShopcartManager.calculateStoreTotal(storeId, true) on
     * each bind. A total at or above the threshold hides the banner; otherwise the banner shows
     * the gap, for example threshold 100 and total 65 leaves 35 still to buy.
     */
    @Override public final void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean multiFlag = false;
        // 判断是否达到阈值
        if (ShopcartManager.calculateStoreTotal(storeId, true) >= threshold) {
            ((SimpleProductHolder) holder).rootLayout.setVisibility(View.GONE);
        } else {
            ((SimpleProductHolder) holder).rootLayout.setVisibility(View.VISIBLE);
            ((SimpleProductHolder) holder).titleText.setText("还需购买" + TextFormatUtils.formatDecimal(threshold - ShopcartManager.calculateStoreTotal(storeId, true)) + "元  去凑单");
        }
        // 满足条件（结算按钮是否可用）
        if (CheckoutHelper.hasCheckedItem(dataList) && !(ShopcartManager.calculateStoreTotal(storeId, true) < threshold && !ShopcartManager.isEditMode())) {
            // The button is enabled when something is checked and either the total has reached the
            // threshold or edit mode is on. For example, a total of 65 with threshold 100 stays
            // disabled outside edit mode.
            multiFlag = true;
        }
        ((SimpleProductHolder) holder).actionButton.setEnabled(multiFlag ? true : false);
        // 赋值
        ((SimpleProductHolder) holder).stockText.setText(TextFormatUtils.formatDecimal(ShopcartManager.calculateStoreTotal(storeId, true)));
        // Footer布局点击事件
        ((SimpleProductHolder) holder).rootLayout.setOnClickListener(new RuleClickListener(this));
        ((SimpleProductHolder)holder).actionButton.setOnClickListener(new CheckoutClickListener(this));
    }

}
