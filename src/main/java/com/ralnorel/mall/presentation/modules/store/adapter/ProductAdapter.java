/*
 * Binds the rows of a store product list, building each row's name, tags, store, prices and
 * quantity controls from a ProductModel, and adds a footer view. Each model is synced with the
 * shopping cart through ShopcartManager before it is read. The position of the quantity controls
 * is set from the model's expanded flag so it matches where CartItemAnimator leaves them, and the
 * row that was just clicked is skipped so its running animation is not reset. Click listeners are
 * attached once per holder and read the holder's current product when tapped.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.ArrayUtils;
import com.ralnorel.mall.data.helper.ListUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.TextFormatUtils;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.ContextListAdapter;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;
import com.ralnorel.mall.presentation.widget.TagImageSpan;
import com.ralnorel.mall.presentation.widget.recycleview.FooterViewHolder;

/**
 * 商品列表适配器
 */

public final class ProductAdapter extends ContextListAdapter<ProductModel> {
    /**
     * Tab type: "all" selects the plain layout, any other value shows promotions, and listeners
     * forward it to StoreHelper.
     */
    public String type;
    /**
     * Used for Glide, product detail and the quantity dialog; SpecClickListener casts it to
     * Activity, so it must be one.
     */
    public Context hostContext;
    private boolean showStoreName;

    public ProductAdapter(
            Context context,
            String str,
            boolean showStoreName,
            OnRetryListener onRetryListener) {
        super(context, onRetryListener);
        type = str;
        this.hostContext = context;
        this.showStoreName = showStoreName;

    }

    @Override public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductModel productModel = dataList.get(position);
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        // The first row has no divider above it.
        viewHolder.divider.setVisibility(viewHolder.getAdapterPosition() == 0 ? View.GONE
                : View.VISIBLE);
        // Cart sync runs before any field is read, so localNumber, isExpand and the toast flag
        // reflect the cart.
        ShopcartManager.syncProductState(productModel);
        ShopcartManager.syncToastFlag(productModel);
        // Set before the skip check so listeners and the animator see this product even when the
        // view refresh is skipped.
        viewHolder.product = productModel;
        // A match means this row was just clicked: the marker is reset to -1 and the view refresh
        // is skipped so a running quantity animation is not overwritten, while the tag is still
        // set below.
        if (productModel.currentClickPosition == viewHolder.getAdapterPosition()) {
            productModel.currentClickPosition = -1;
        } else {
            // Expanded: the same end state as the first-add plus animation, with the minus button
            // shifted left by size plus margin, the count shifted by the margin, and both fully
            // opaque.
            if (viewHolder.product.isExpand) {
                viewHolder.countText.setEnabled(true);
                viewHolder.minusButton.setTranslationX(-(viewHolder.minusButton.getContext()
                        .getResources()
                        .getDimension(R.dimen.quentity_size)
                        + viewHolder.minusButton.getContext()
                        .getResources()
                        .getDimension(R.dimen.quentity_margin)));
                viewHolder.minusButton.setAlpha(1f);
                viewHolder.minusButton.setRotation(0f);

                viewHolder.countText.setTranslationX(-viewHolder.minusButton.getContext()
                        .getResources()
                        .getDimension(R.dimen.quentity_margin));
                viewHolder.countText.setAlpha(1f);
            } else {
                // Collapsed: the same end state as the last-remove minus animation, with the
                // controls at rest and nearly transparent, and the count not clickable.
                viewHolder.minusButton.setTranslationX(0f);
                viewHolder.minusButton.setAlpha(0.1f);
                viewHolder.minusButton.setRotation(0f);

                viewHolder.countText.setTranslationX(0f);
                viewHolder.countText.setAlpha(0.1f);
                viewHolder.countText.setEnabled(false);
            }

            String path = productModel.goods_img;
            // With images turned off an empty path is loaded; the default image is set as both
            // placeholder and error drawable.
            if (!AppConfig.showImage) {
                path = "";
            }

            Glide.with(viewHolder.owner.hostContext)
                    .load(path)
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .into(viewHolder.goodsImage);

            // Product name view
            String textName = productModel.goods_name + "（" + productModel.spec + "）";
            // The name is goods_name followed by spec in full-width parentheses, for example
            // "Rice（5kg）".
            String[] tag = productModel.tag;
            if (ArrayUtils.isEmpty(tag)) {
                // no tags
                if (viewHolder.owner.enabled && !ListUtils.isEmpty(viewHolder.owner.names) && viewHolder.owner.names.contains("goods_name")) {
                    SpannableString builder = new SpannableString(textName);
                    int index = textName.indexOf(viewHolder.owner.label);
                    if (index != -1) {
                        ForegroundColorSpan span = new ForegroundColorSpan(
                                viewHolder.owner.context.getResources().getColor(R.color.place_order_name));
                        builder.setSpan(span, index, index + viewHolder.owner.label.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    viewHolder.goodsNameText.setText(builder);
                } else {
                    viewHolder.goodsNameText.setText(textName);
                }
            } else {
                if (tag.length == 2) {
                    // hot & new tags
                    SpannableString builder = new SpannableString("[hot]  [new]  " + textName);
                    Drawable drawableHot =
                            viewHolder.goodsNameText.getResources().getDrawable(R.drawable.hot);
                    drawableHot.setBounds(0, 0, drawableHot.getIntrinsicWidth(),
                            drawableHot.getIntrinsicHeight());
                    Drawable drawableNew =
                            viewHolder.goodsNameText.getResources().getDrawable(R.drawable.icon_new);
                    drawableNew.setBounds(0, 0, drawableNew.getIntrinsicWidth(),
                            drawableNew.getIntrinsicHeight());
                    TagImageSpan spanHot = new TagImageSpan(drawableHot);
                    TagImageSpan spanNew = new TagImageSpan(drawableNew);
                    // The label is searched in the full text, prefix included, and only its first
                    // occurrence is colored.
                    int index = builder.toString().indexOf(viewHolder.owner.label);
                    if (index != -1) {
                        ForegroundColorSpan span = new ForegroundColorSpan(
                                viewHolder.owner.context.getResources().getColor(R.color.place_order_name));
                        builder.setSpan(span, index, index + viewHolder.owner.label.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    builder.setSpan(spanHot, 0, "[hot]".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(spanNew, "[hot]".length() + "  ".length(),
                            "[hot]".length() + "  ".length() + "[new]".length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewHolder.goodsNameText.setText(builder);
                } else {
                    // tag is hot or new
                    String label;
                    Drawable drawable;
                    // Only "hot" picks the hot icon; any other single tag gets the new icon, while
                    // an array of two entries always shows both icons, whatever their values.
                    if ("hot".equals(tag[0])) {
                        label = "[hot]";
                        drawable = viewHolder.goodsNameText.getResources().getDrawable(R.drawable.hot);
                    } else {
                        label = "[new]";
                        drawable = viewHolder.goodsNameText.getResources().getDrawable(R.drawable.icon_new);
                    }
                    SpannableString builder = new SpannableString(label + "  " + textName);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    int index = builder.toString().indexOf(viewHolder.owner.label);
                    if (index != -1) {
                        ForegroundColorSpan span = new ForegroundColorSpan(
                                viewHolder.owner.context.getResources().getColor(R.color.place_order_name));
                        builder.setSpan(span, index, index + viewHolder.owner.label.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    TagImageSpan span = new TagImageSpan(drawable);
                    builder.setSpan(span, 0, label.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewHolder.goodsNameText.setText(builder);
                }
            }
            // store name view
            if (viewHolder.owner.showStoreName) {
                viewHolder.storeNameText.setVisibility(View.VISIBLE);
                // The minimum-order suffix appears only when min_money is positive, as the
                // formatted amount in full-width parentheses after the store name.
                String storeName =
                        productModel.store_name + (productModel.min_money > 0 ? "（"
                                + TextFormatUtils.formatDecimal(productModel.min_money) + "元起购）" : "");
                viewHolder.storeNameText.setText(storeName);
            } else {
                viewHolder.storeNameText.setVisibility(View.GONE);
            }

            //商品详情价格
            viewHolder.priceText.setText(TextFormatUtils.formatDecimal(productModel.price));
            // A minimum quantity of 0 or 1 needs no notice.
            if (productModel.min_num <= 1) {
                viewHolder.minNumText.setVisibility(View.GONE);
                // 起购数不为空，且不等于1时显示起购数
            } else {
                viewHolder.minNumText.setVisibility(View.VISIBLE);
                // The count and the packing unit are joined with no space.
                viewHolder.minNumText.setText("起购数：" + productModel.min_num + productModel.packing);
            }


            //商品价格显示
            // 原价
            viewHolder.originalPriceText.setVisibility(View.GONE);
            viewHolder.unitText.setText(" 元/" + productModel.packing);
            if ("all".equals(viewHolder.owner.type)) {
                viewHolder.promotionLayout.setVisibility(View.GONE);
                // Special goods view
                viewHolder.specialIcon.setVisibility(StringUtils.isEmpty(productModel.type) ? View.GONE
                        : View.VISIBLE); // 特型商品

                // Only the "SPECIAL" type replaces the normal price with special_price; other
                // non-empty types still show the icon.
                if (!StringUtils.isEmpty(productModel.type) && "SPECIAL".equals(productModel.type)) {
                    // 特价商品显示特价
                    viewHolder.priceText.setText(TextFormatUtils.formatDecimal(productModel.special_price));
                }
            } else {
                viewHolder.promotionLayout.setVisibility(View.VISIBLE);

                viewHolder.specialIcon.setVisibility(View.GONE);
                // On the promotion tab StoreHelper fills the promotion views and the price, and
                // receives originalPriceText, which was hidden just above.
                StoreHelper.bindPromotionView(productModel, viewHolder.promotionLayout,
                        viewHolder.promotionIcon, viewHolder.originalPriceText, viewHolder.priceText,
                        viewHolder.promotionText);
            }

            /** 数量阶梯价选择 **/
            StoreHelper.updateLadderPrice(productModel, viewHolder.priceText);

            // 已加入购物车的商品数量
            viewHolder.countText.setText(viewHolder.product.localNumber + "");
        }
        // Set on every bind, including the skipped refresh, so the item view always carries its
        // current model.
        holder.itemView.setTag(productModel);
    }

    @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fragment_good_item, viewGroup, false);
        ProductViewHolder viewHolder = new ProductViewHolder(this, itemView);
        // Listeners are made once per holder and read holder.product at tap time, so they stay
        // correct after rebinding.
        viewHolder.plusButton.setOnClickListener(new PlusClickListener(this, viewHolder));
        viewHolder.minusButton.setOnClickListener(new MinusClickListener(this, viewHolder));
        // Tapping the count opens the quantity dialog; tapping the row opens the product detail.
        viewHolder.countText.setOnClickListener(new SpecClickListener(this, viewHolder));
        viewHolder.rootLayout.setOnClickListener(new CartFlyClickListener(this, viewHolder));
        return viewHolder;
    }

    @Override public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup viewGroup) {
        View footerView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_recycleview_footer, viewGroup, false);
        return new FooterViewHolder(footerView);
    }


}
