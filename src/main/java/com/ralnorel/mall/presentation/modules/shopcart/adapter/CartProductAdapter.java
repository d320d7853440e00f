/*
 * Shows the order-confirmation list. A header row and a footer row are both bound to the shared
 * OrderConfirmInfoModel, and one item row is bound to each ProductModel in its goods_info list.
 * Binding an item sets the data-binding product, loads the image through Glide and writes the
 * formatted price. It then picks how to show the promotion from the product's type. The footer's
 * holder attaches a text watcher that writes the typed text back into filterText.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.TextFormatUtils;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.widget.recycleview.FooterViewHolder;
import com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter;

/**
 * The base class receives orderConfirmInfoModel.goods_info, so item positions index that list. The
 * order info object itself is kept separately for the header and footer rows.
 */
public final class CartProductAdapter extends LoadMoreAdapter<ProductModel> {
    /**
     * Written by FilterTextWatcher whenever the footer's remarkInput text changes. It is null
     * until the first change.
     */
    public String filterText;
    Context context;
    /**
     * The FooterHolder and ProductBindingHolder constructors read this to build their ConfirmArgs
     * handler, so it must be set before any holder is created, as the constructor does.
     */
    OrderConfirmInfoModel orderInfo;

    public CartProductAdapter(Context context, OrderConfirmInfoModel orderConfirmInfoModel) {
        // The model must be non-null, because goods_info is read from it before anything else
        // runs.
        super(orderConfirmInfoModel.goods_info);
        this.context = context;
        this.orderInfo = orderConfirmInfoModel;
    }

    @Override // com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shopcart_orderconfirm_adapter_list, viewGroup, false);
        return new ProductViewHolder(this, view);
    }

    @Override // com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter
    public final RecyclerView.ViewHolder createFooterViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shopcart_orderconfirm_footer_list, viewGroup, false);
        // Footer rows use ProductBindingHolder, which holds the footer binding and the remarkInput
        // watcher.
        return new ProductBindingHolder(this, view);
    }

    @Override // com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter
    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shopcart_orderconfirm_header_list, viewGroup, false);
        // Header rows use FooterHolder, which holds the header binding.
        return new FooterHolder(this, view);
    }

    @Override // com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter
    public final RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup viewGroup) {
        return new FooterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_view, viewGroup, false));
    }

    @Override // com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter
    public final void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((FooterHolder) viewHolder).binding.setOrderConfirmInfo(this.orderInfo);
    }

    @Override // com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter
    public final void bindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ProductBindingHolder) viewHolder).binding.setOrderConfirmInfo(this.orderInfo);
    }

    @Override // com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter
    public final void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String message;
        // position indexes dataList directly, as handed over by the base adapter.
        ProductModel productModel = this.dataList.get(position);
        ((ProductViewHolder) viewHolder).binding.setProduct(productModel);
        // The product's goods_img is used as the address only when AppConfig.showImage is
        // set. Both placeholder calls use default_goods_img.
        Glide.with(this.context).load(AppConfig.showImage ? productModel.goods_img : "").placeholder(R.drawable.default_goods_img).error(R.drawable.default_goods_img).into(((ProductViewHolder) viewHolder).productImage);
        ((ProductViewHolder) viewHolder).priceText.setText(TextFormatUtils.formatDecimal(productModel.price));
        // A product with no type gets no promotion views at all, and the method returns before the
        // message text is touched.
        if (StringUtils.isEmpty(productModel.type)) {
            ((ProductViewHolder) viewHolder).specialLayout.setVisibility(View.GONE);
            ((ProductViewHolder) viewHolder).originalPriceText.setVisibility(View.GONE);
            ((ProductViewHolder) viewHolder).numberText.setVisibility(View.GONE);
            return;
        }
        ((ProductViewHolder) viewHolder).specialLayout.setVisibility(View.GONE);
        ((ProductViewHolder) viewHolder).originalPriceText.setVisibility(View.GONE);
        ((ProductViewHolder) viewHolder).numberText.setVisibility(View.GONE);
        String spcMessage = productModel.spc_message;
        switch (productModel.type) {
            // SPECIAL shows two labels, each built as formatDecimal(value) + " 元/" + packing. The
            // original price uses price and the current price uses special_price; with packing "箱"
            // one reads "<formatted special_price> 元/箱". specialLayout stays hidden, so the
            // message set below is not visible.
            case "SPECIAL":
                ((ProductViewHolder) viewHolder).originalPriceText.setVisibility(View.VISIBLE);
                ((ProductViewHolder) viewHolder).originalPriceText.setText(new StringBuilder().append(TextFormatUtils.formatDecimal(productModel.price)).append(" 元/").append(productModel.packing).toString());
                ((ProductViewHolder) viewHolder).priceText.setText(new StringBuilder().append(TextFormatUtils.formatDecimal(productModel.special_price)).append(" 元/").append(productModel.packing).toString());
                message = spcMessage;
                break;
            // LADDER shows specialLayout with the product's spc_message.
            case "LADDER":
                ((ProductViewHolder) viewHolder).specialLayout.setVisibility(View.VISIBLE);
                message = spcMessage;
                break;
            // REWARD_GIFT reads gift_item, so it must be non-null for this type. The message
            // becomes "赠品：" plus the gift name, and numberText shows the count; goods_number 2
            // gives "x 2".
            case "REWARD_GIFT":
                ((ProductViewHolder) viewHolder).specialLayout.setVisibility(View.VISIBLE);
                message = "赠品：" + productModel.gift_item.goods_name;
                ((ProductViewHolder) viewHolder).numberText.setVisibility(View.VISIBLE);
                ((ProductViewHolder) viewHolder).numberText.setText("x " + productModel.gift_item.goods_number);
                break;
            // Any other type keeps specialLayout hidden but still sets spc_message as its text.
            default:
                message = spcMessage;
                break;
        }
        ((ProductViewHolder) viewHolder).specialMessageText.setText(message);
    }
}
