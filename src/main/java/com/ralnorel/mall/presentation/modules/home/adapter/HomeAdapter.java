/*
 * Drives the home screen list, where one mixed list from HomeInfosModel shows as banner rows,
 * category rows and shop rows, plus the footer and empty views of SimpleListAdapter.
 * getItemViewType maps each data item's class to a view type, createItemViewHolder inflates the
 * matching layout, and bindItemViewHolder fills it. The public listener field is shared with the
 * click listener classes, which read it when a tap happens. placeholderVisibility is applied to
 * the banner placeholder whenever the banner item has no loopers to show.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;
import com.ralnorel.mall.presentation.widget.recycleview.FooterViewHolder;

import java.util.ArrayList;

public final class HomeAdapter extends SimpleListAdapter<Object> {

    /**
     * Receives banner, category and shop taps. Set it before binding: category and shop click
     * listeners are attached only if it is non-null at bind time, while the banner is given it as
     * is.
     */
    public HomeItemListener listener;
    /**
     * Banner and category type ids must differ from the types the base adapter returns, such as
     * 1000 for a data item.
     */
    private final int viewTypeBanner = 1;
    private final int viewTypeCategory = 2;
    /**
     * Visibility applied to the banner placeholder when the banner item has no loopers to show; it
     * defaults to VISIBLE.
     */
    public int placeholderVisibility = View.VISIBLE;

    public HomeAdapter(Context context, HomeInfosModel infosModel, OnRetryListener retryListener) {
        // The base adapter receives infosModel.getInfos() as its data list, and infosModel itself
        // is not kept.
        super(context, infosModel.getInfos(), retryListener);
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case viewTypeBanner: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_looper_adapter, parent, false);
                viewHolder = new BannerViewHolder(this, itemView);
                break;
            }
            case viewTypeCategory: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_adapter, parent, false);
                viewHolder = new CategoryRowViewHolder(this, itemView);
                break;
            }
            default: {
                // Other types go to the base adapter; these include 1000, which getItemViewType
                // leaves on shop items.
                viewHolder = super.createItemViewHolder(parent, viewType);
                break;
            }
        }

        return viewHolder;
    }

    @Override
    public final void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.bindFooterViewHolder(holder, position);
    }

    @Override
    public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = dataList.get(position);
        // Branching on the view type keeps the item class and the holder class paired the same way
        // getItemViewType and createItemViewHolder pair them.
        int viewType = getItemViewType(position);
        if (viewType == viewTypeBanner) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            HomeInfosModel.LooperImgs looperImgs = (HomeInfosModel.LooperImgs) object;
            // When loopers are hidden, only the placeholder visibility is set, and the banner
            // keeps whatever pages it had from an earlier bind.
            if (!looperImgs.isShowLoopers()) {
                bannerViewHolder.binding.placeholderView.setVisibility(placeholderVisibility);
                return;
            }
            // The pages come from this item's getActiveImgs list, and BannerImageHolder renders
            // each of them.
            ArrayList<HomeInfosModel.LooperImgs> looperImgsList = looperImgs.getActiveImgs();
            bannerViewHolder.binding.setLooperImgs(looperImgs);
            bannerViewHolder.binding.banner.setPages(new BannerHolderCreator(bannerViewHolder), looperImgsList);
            // HomeItemListener extends the banner's OnItemClickListener, so the same listener gets
            // banner page taps; it may be null here.
            bannerViewHolder.binding.banner.setOnItemClickListener(listener);
            // Looping, the two-state page indicator and turning every 2000 ms are enabled only
            // with at least two pages. The isTurning check keeps a rebind from starting the turn
            // again, and one page or none turns looping off.
            if (bannerViewHolder.binding.banner.getDataCount() > 1) {
                bannerViewHolder.binding.banner.setCanLoop(true);
                bannerViewHolder.binding.banner.setPageIndicator(new int[]{R.drawable.img_no_choose, R.drawable.img_has_choose});
                if (!bannerViewHolder.binding.banner.isTurning()) {
                    bannerViewHolder.binding.banner.startTurning(2000L);
                }
            } else {
                bannerViewHolder.binding.banner.setCanLoop(false);
            }
        } else if (viewType == viewTypeCategory) {
            CategoryRowViewHolder categoryHolder = (CategoryRowViewHolder) holder;

            // A category row item is itself a Category, and its getClasses list holds the entries
            // for the row's four slots.
            ArrayList<HomeInfosModel.Category> categoryList = ((HomeInfosModel.Category) object).getClasses();
            // All four slots are hidden first so that a recycled row which showed more entries
            // keeps no stale slots; INVISIBLE still reserves their space.
            categoryHolder.binding.categoryLayout1.setVisibility(View.INVISIBLE);
            categoryHolder.binding.categoryLayout2.setVisibility(View.INVISIBLE);
            categoryHolder.binding.categoryLayout3.setVisibility(View.INVISIBLE);
            categoryHolder.binding.categoryLayout4.setVisibility(View.INVISIBLE);

            int count = categoryList.size();
            // Slots fill in order. For example, three entries show slots 1 to 3 and leave slot 4
            // invisible, and entries past the fourth are not shown.
            if (count > 0) {
                categoryHolder.binding.categoryLayout1.setVisibility(View.VISIBLE);
                final HomeInfosModel.Category category1 = categoryList.get(0);
                categoryHolder.binding.categoryName1.setText(category1.class_name);
                Glide.with(categoryHolder.itemView.getContext()).load(category1.getImgUrl()).into(categoryHolder.binding.categoryIcon1);
                if (listener != null) {
                    categoryHolder.binding.categoryLayout1.setOnClickListener(new FirstCategoryClickListener(categoryHolder, category1));
                }

            }
            if (count > 1) {
                categoryHolder.binding.categoryLayout2.setVisibility(View.VISIBLE);
                final HomeInfosModel.Category category2 = categoryList.get(1);
                categoryHolder.binding.categoryName2.setText(category2.class_name);
                Glide.with(categoryHolder.itemView.getContext()).load(category2.getImgUrl()).into(categoryHolder.binding.categoryIcon2);

                if (listener != null) {
                    categoryHolder.binding.categoryLayout2.setOnClickListener(new SecondCategoryClickListener(categoryHolder, category2));
                }
            }
            if (count > 2) {
                categoryHolder.binding.categoryLayout3.setVisibility(View.VISIBLE);
                final HomeInfosModel.Category category3 = categoryList.get(2);
                categoryHolder.binding.categoryName3.setText(category3.class_name);
                Glide.with(categoryHolder.itemView.getContext()).load(category3.getImgUrl()).into(categoryHolder.binding.categoryIcon3);
                if (listener != null) {
                    categoryHolder.binding.categoryLayout3.setOnClickListener(new ThirdCategoryClickListener(categoryHolder, category3));
                }
            }
            if (count >= 4) {
                categoryHolder.binding.categoryLayout4.setVisibility(View.VISIBLE);
                final HomeInfosModel.Category category4 = categoryList.get(3);
                categoryHolder.binding.categoryName4.setText(category4.class_name);
                Glide.with(categoryHolder.itemView.getContext()).load(category4.getImgUrl()).into(categoryHolder.binding.categoryIcon4);
                if (listener != null) {
                    categoryHolder.binding.categoryLayout4.setOnClickListener(new FourthCategoryClickListener(categoryHolder, category4));
                }
            }
        } else {
            // Any item that is neither a banner nor a category is cast to RecommendsShop, and its
            // holder to ShopViewHolder, with no check.
            HomeInfosModel.RecommendsShop shop = (HomeInfosModel.RecommendsShop) dataList.get(position);
            ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
            shopViewHolder.binding.setShop(shop);
            // The logo is loaded only when AppConfig.showImage is set. The default shop image
            // shows while loading and on failure.
            if (AppConfig.showImage) {
                Glide.with(shopViewHolder.itemView.getContext()).load(shop.logo)
                        .placeholder(R.drawable.img_shop_default)
                        .error(R.drawable.img_shop_default)
                        .into(shopViewHolder.binding.shopImage);
            }
            holder.itemView.setTag(dataList.get(position));
            if (listener != null) {

                // ShopClickListener gets the adapter rather than the listener, so it reads
                // listener at click time.
                holder.itemView.setOnClickListener(new ShopClickListener(this, position, shop));
            }
        }
    }


    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_shopinfo_adapter, parent, false);
        return new ShopViewHolder(itemView);
    }

    @Override
    public final RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_view_layout, parent, false);
        return new FooterViewHolder(itemView);
    }

    @Override
    public final RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_view, parent, false);
        // The empty view reuses FooterViewHolder as a plain holder for its layout.
        return new FooterViewHolder(itemView);
    }

    @Override
    public final int getItemViewType(int position) {
        // Footer, empty and any other base types pass through unchanged; only data items are
        // refined by class.
        int viewType = super.getItemViewType(position);
        // 1000 is the base adapter's type for a data item
        if (viewType == 1000) {
            Object object = dataList.get(position);
            // For example, a LooperImgs item gets type 1, a Category gets 2, and a RecommendsShop
            // keeps 1000.
            if (object instanceof HomeInfosModel.LooperImgs) {
                viewType = viewTypeBanner;
            } else if (object instanceof HomeInfosModel.Category) {
                viewType = viewTypeCategory;
            }
        }
        return viewType;
    }
}
