/*
 * Shows one product's detail page and lets the user change that product's cart quantity from it.
 * The product comes from the "product" extra and is bound at once. When that extra is absent, the
 * product is fetched by the "sic_code" extra through ProductDetailCallback while a loading dialog
 * shows. bindProduct fills the image pager, the title with hot and new icons, the prices and the
 * store's cart count. The plus and minus buttons change product.localNumber and push it to
 * ShopcartManager. Subscribed handlers move the pager to the image last viewed in
 * ZoomImageViewPagerActivity, refresh the cart count, take quantities carried by events, and pulse
 * the badge.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.ProductDetailBinding;
import com.ralnorel.mall.data.helper.ArrayUtils;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ListUtils;
import com.ralnorel.mall.data.helper.TextFormatUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.shopcart.ShopcartActivity;
import com.ralnorel.mall.presentation.modules.shopcart.event.CheckoutMarker;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.adapter.BannerPagerAdapter;
import com.ralnorel.mall.presentation.modules.store.adapter.CartItemAnimator;
import com.ralnorel.mall.presentation.modules.store.event.CartTotalEvent;
import com.ralnorel.mall.presentation.modules.store.event.QuantityEvent;
import com.ralnorel.mall.presentation.modules.store.event.RefreshEvent;
import com.ralnorel.mall.presentation.modules.store.event.ResetEvent;
import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;
import com.ralnorel.mall.presentation.widget.TagImageSpan;
import com.ralnorel.mall.presentation.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoreProductDetailActivity extends BaseActivity implements View.OnClickListener{

    public static final String TAG = StoreProductDetailActivity.class.getName();

    /**
     * Stays null while the sic_code fetch runs. Its localNumber holds the quantity that is shown
     * and written to the cart.
     */
    ProductModel product;

    private ProductDetailBinding binding;

    private AnimatorSet animatorSet;

    private List<ImageView> imageViews;
    private int position;
    /**
     * Passed unchanged to StoreHelper, both for the quantity dialog and when the cart is synced.
     */
    private String status;
    private String sicCode;
    /**
     * Read from "isFromShopcart". When true, a minus click on a non-zero quantity posts a
     * CheckoutMarker.
     */
    private boolean fromShopcart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ProductDetailBinding) DataBindingUtil.setContentView(this, R.layout.store_activity_product_detail);

        new TitleBar(this)
                .setTitle("商品详情")
                .setBackActivity((Activity) this)
                .setOnBackListener(new BackClickListener(this));

        // The packing unit and spec stay hidden until bindProduct runs, so a page that is still
        // fetching by sic_code shows no empty values.
        binding.packingView.setVisibility(View.GONE);
        binding.specView.setVisibility(View.GONE);

        // setFlags replaces every paint flag, so anti-aliasing is set again alongside the
        // strike-through.
        binding.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.plusButton.setOnClickListener(this);
        binding.minusButton.setOnClickListener(this);
        binding.quantityView.setOnClickListener(this);
        binding.enterStoreLayout.setOnClickListener(this);
        binding.cartLayout.setOnClickListener(this);
        if (getIntent() != null) {
            product = (ProductModel) getIntent().getSerializableExtra("product");
            position = getIntent().getIntExtra("position", 0);
            status = getIntent().getStringExtra("status");
            fromShopcart = getIntent().getBooleanExtra("isFromShopcart", false);
            sicCode = getIntent().getStringExtra("sic_code");
        }

        // With no product extra, the empty list hides the pager and indicator while the fetch
        // runs.
        if (product == null) {
            loadImages(new ArrayList<String>());
            LoadingDialogUtil.showLoading(this);
            dependencies.getProductDetail(sicCode, new ProductDetailCallback(this));
        } else {
            bindProduct();
        }
    }

    /**
     * Requires product to be set. Each tag case appends placeholder text after the name and covers
     * that text with an icon span.
     */
    final void bindProduct() {
        loadImages(product.goods_img_new);
        binding.quantityView.setText(product.localNumber + "");
        binding.priceView.setText(TextFormatUtils.formatDecimal(product.price));
        final TextView titleView = binding.productNameView;
        final ProductModel item = product;
        String[] tag = item.tag;
        // Two tags always show both icons; their values are not checked.
        if (ArrayUtils.isEmpty(tag)) {
            titleView.setText(item.goods_name);
        } else if (tag.length == 2) {  // 既是热卖又是新品
            // Span offsets are prefix lengths. For the name "Tea", [hot] spans 5 to 10 and [new]
            // spans 12 to 17, and each placeholder is drawn as its drawable.
            SpannableString sp = new SpannableString(item.goods_name + "  [hot]  [new]");
            Drawable drawableHot = titleView.getResources().getDrawable(R.drawable.hot);
            // An ImageSpan draws within the drawable's bounds, so the bounds are first set to its
            // intrinsic size.
            drawableHot.setBounds(0, 0, drawableHot.getIntrinsicWidth(), drawableHot.getIntrinsicHeight());
            Drawable drawableNew = titleView.getResources().getDrawable(R.drawable.icon_new);
            drawableNew.setBounds(0, 0, drawableNew.getIntrinsicWidth(), drawableNew.getIntrinsicHeight());
            TagImageSpan imageSpanHot = new TagImageSpan(drawableHot);
            TagImageSpan imageSpanNew = new TagImageSpan(drawableNew);
            sp.setSpan(imageSpanHot, (item.goods_name + "  ").length(), (item.goods_name + "  [hot]").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(imageSpanNew, (item.goods_name + "  [hot]  ").length(), (item.goods_name + "  [hot]  [new]").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            titleView.setText(sp);
        } else if ("hot".equals(tag[0])) {
            SpannableString sp = new SpannableString(item.goods_name + "  [hot]");
            Drawable drawable = titleView.getResources().getDrawable(R.drawable.hot);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            TagImageSpan imageSpan = new TagImageSpan(drawable);
            sp.setSpan(imageSpan, (item.goods_name + "  ").length(), (item.goods_name + "  [hot]").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            titleView.setText(sp);
        } else {
            SpannableString sp = new SpannableString(item.goods_name + "  [new]");
            Drawable drawable = titleView.getResources().getDrawable(R.drawable.icon_new);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            TagImageSpan imageSpan = new TagImageSpan(drawable);
            sp.setSpan(imageSpan, (item.goods_name + "  ").length(), (item.goods_name + "  [new]").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            titleView.setText(sp);
        }
        // Unhidden now, because the bound model supplies these values.
        binding.packingView.setVisibility(View.VISIBLE);
        binding.specView.setVisibility(View.VISIBLE);

        binding.setProductModel(product);

        // Both helpers receive priceView, and updateLadderPrice runs second, after the promotion
        // view is bound.
        StoreHelper.bindPromotionView(product, binding.promotionLayout, binding.iconView, binding.originalPriceView, binding.priceView, binding.promotionMessageView);
        StoreHelper.updateLadderPrice(product, binding.priceView);
        ShopcartManager.syncToastFlag(product);
        // The badge counts only the cart items from the product's own store.
        binding.cartCountView.setText(ShopcartManager.getStoreItemCount(product.sc_code) + "");
    }

    /**
     * Makes a square pager: its height is set to the screen width, matching the Glide override.
     * The indicator shows only when there is more than one image.
     */
    private void loadImages(ArrayList<String> goodsImgNew) {
        if (ListUtils.isEmpty(goodsImgNew)) {
            binding.imagePager.setVisibility(View.GONE);
            binding.bannerIndicator.setVisibility(View.GONE);
        } else {
            binding.imagePager.setVisibility(View.VISIBLE);
            binding.bannerIndicator.setVisibility(goodsImgNew.size() > 1 ? View.VISIBLE : View.GONE);
            binding.imagePager.getLayoutParams().height = AppConfig.screenWidth;
            imageViews = new ArrayList<>();
            for (int i = 0; i < goodsImgNew.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setBackgroundResource(R.drawable.image_page_bg);
                // Each image opens the zoom gallery with the full list and its own index i.
                imageView.setOnClickListener(new ImageZoomClickListener(this, goodsImgNew, i));
                String url = goodsImgNew.get(i);
                // An empty url skips loading when images are turned off
                Glide.with(getApplicationContext())
                        .load(AppConfig.showImage ? url : "")
                        .placeholder(R.drawable.default_image)
                        .override(AppConfig.screenWidth, AppConfig.screenWidth)
                        .error(R.drawable.default_image)
                        .into(imageView);
                imageViews.add(imageView);
            }
            binding.imagePager.setAdapter(new BannerPagerAdapter(imageViews));
            binding.bannerIndicator.setViewPager(binding.imagePager);
        }
    }

    @Subscribe
    public void changeImagesLocation(CartTotalEvent event) {
        // event.count is a page index here, posted by
        // ZoomImageViewPagerActivity.postCurrentPosition. The pager jumps back to the image last
        // viewed, without scrolling.
        binding.imagePager.setCurrentItem(event.count, false);
    }

    @Subscribe
    public void changeProductTotalSumAndAmount(RefreshEvent event) {
        binding.cartCountView.setText(ShopcartManager.getStoreItemCount(product.sc_code) + "");
    }

    @Subscribe
    public void reFreshDetailData(final QuantityEvent event) {
        // Takes the quantity carried by the event. Only the model and the label change here, not
        // ShopcartManager.
        product.localNumber = event.quantity;
        binding.quantityView.setText("" + product.localNumber);
    }

    @Subscribe
    public void notificateAnimate(ResetEvent event) {
        // Restarts a badge pulse that is still running. Otherwise it builds a new 300 ms X and Y
        // scale from 0.8 to 1 on cartCountView.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet.start();
        } else {
            animatorSet = new AnimatorSet();
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(binding.cartCountView, "scaleX", 0.8f, 1f);
            scaleXAnim.setDuration(300);
            scaleXAnim.setInterpolator(CartItemAnimator.interpolator);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(binding.cartCountView, "scaleY", 0.8f, 1f);
            scaleYAnim.setDuration(300);
            scaleYAnim.setInterpolator(CartItemAnimator.interpolator);
            animatorSet.play(scaleXAnim).with(scaleYAnim);
            animatorSet.start();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Syncs after super, so the product's cart state is written as the page closes.
        StoreHelper.syncProductCart(product, status);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_num:
                if (!FastClickUtils.isFastDoubleClick()) {
                    StoreHelper.showQuantityDialog(this, product, binding.quantityView, status, binding.priceView);
                }
                break;
            case R.id.btn_minus:
                // A zero quantity does nothing. At or below min_num, the count drops straight to
                // 0. With min_num 5, a quantity of 5 goes to 0 and a quantity of 7 goes to 6.
                if (product.localNumber != 0) {
                    StoreHelper.pulseButton(binding.minusButton);
                    if (product.localNumber > 0) {
                        if (product.localNumber <= product.min_num) {
                            product.localNumber = 0;
                        } else {
                            product.localNumber--;
                        }
                        ShopcartManager.updateProduct(product);
                    }
                    binding.quantityView.setText(product.localNumber + "");
                    // At zero the product is removed from the cart and collapsed, and further down
                    // the badge pulses.
                    if (product.localNumber == 0) {
                        ShopcartManager.removeProduct(product);
                        product.isExpand = false;
                    }
                    StoreHelper.updateLadderPrice(product, binding.priceView);
                    changeProductTotalSumAndAmount(new RefreshEvent());
                    if (product.localNumber == 0) {
                        notificateAnimate(new ResetEvent());
                    }
                    // A CheckoutMarker is posted on the default bus only when this page was opened
                    // from the shop cart.
                    if (fromShopcart) {
                        EventBus.getDefault().post(new CheckoutMarker());
                    }
                }
                break;
            case R.id.btn_plus:
                // Each check stops the increment before any state changes.
                if (StoreHelper.isStockExceeded(this, product)) {
                    return;
                }
                if (StoreHelper.isMaxQuantityReached(product)) {
                    return;
                }
                if (StoreHelper.isMinNumOverStock(this, product)) {
                    return;
                }
                // Captured before the count changes, so it tells whether this click brings the
                // product into the cart.
                boolean wasEmpty = product.localNumber <= 0;
                StoreHelper.bounceButton(binding.plusButton);
                // Below min_num the count jumps straight to it. With min_num 5, 0 becomes 5, and 5
                // becomes 6.
                if (product.localNumber < product.min_num) {
                    product.localNumber = product.min_num;
                } else {
                    product.localNumber++;
                }
                binding.quantityView.setText(product.localNumber + "");
                // The limit check runs until checkMaxBuyLimit returns true once; after that,
                // isShowToast skips it on later clicks.
                if (!product.isShowToast) {
                    if (StoreHelper.checkMaxBuyLimit(this, product)) {
                        product.isShowToast = true;
                    }
                }
                if (product.localNumber > 0) {
                    product.isExpand = true;
                }
                StoreHelper.updateLadderPrice(product, binding.priceView);
                // addProduct receives the already raised count, and the badge is refreshed after
                // it.
                ShopcartManager.addProduct(product);
                changeProductTotalSumAndAmount(new RefreshEvent());
                // Pulses only when the product has just entered the cart.
                if (wasEmpty) {
                    notificateAnimate(new ResetEvent());
                }
                break;
            case R.id.rlayout_store_skip_to_shopcart:
                if (!FastClickUtils.isFastDoubleClick()) {
                    // Syncs the edited quantity before the cart screen opens, and passes this
                    // product's sic_code along.
                    StoreHelper.syncProductCart(product, status);
                    Intent intent = new Intent(this, ShopcartActivity.class);
                    intent.putExtra("sic_code", product.sic_code);
                    ActivityTransitions.startWithAnimation(this, intent);
                }
                break;
            case R.id.rlayout_detail_skip_to_store:
                if (!FastClickUtils.isFastDoubleClick()) {
                    // Opens the product's store, identified by sc_code.
                    Intent intent = new Intent(this, StoreActivity.class);
                    intent.putExtra("sc_code", product.sc_code);
                    ActivityTransitions.startWithAnimation(this, intent);
                }
                break;
        }
    }
}
