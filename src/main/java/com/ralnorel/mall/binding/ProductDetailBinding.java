/*
 * Fills a product detail screen from one ProductModel and drives an included title bar binding. It
 * sets the packing, spec, store sub-name, minimum-count and maximum-buy texts and the visibility
 * of their rows. setProductModel or invalidateAll sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and derives every text and
 * visibility from one snapshot of the model. It writes them only when bit 2 or bit 4 was set, and
 * then flushes the title bar. The remaining views are only exposed as fields for callers to drive
 * directly.
 */
package com.ralnorel.mall.binding;

import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.widget.circleindicator.CircleIndicator;

public final class ProductDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * The 28 slots match the count passed to mapBindings. One include, the title bar, is
     * registered in the static block.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(
            28);
    private static final SparseIntArray viewsWithIds;
    public final Button minusButton;
    public final Button plusButton;
    public final CircleIndicator bannerIndicator;
    public final ImageView iconView;
    public final LinearLayout bottomContainer;
    public final LinearLayout promotionLayout;
    public final RelativeLayout bottomBar;
    private final RelativeLayout rootLayout;
    private final LinearLayout titleBarContainer;
    private final TextView storeSubNameView;
    private final TableRow maxBuyRow;
    private final TextView maxBuyLabel;
    private final TableRow minNumRow;
    private final LinearLayout storeSubNameLayout;
    public final RelativeLayout enterStoreLayout;
    public final RelativeLayout cartLayout;
    public final TitlebarBinding titleBar;
    public final TextView quantityView;
    public final TextView cartCountView;
    public final TextView maxBuyView;
    public final TextView specView;
    public final TextView minNumView;
    public final TextView productNameView;
    public final TextView priceView;
    public final TextView packingView;
    public final TextView originalPriceView;
    public final TextView promotionMessageView;
    public final ViewPager imagePager;
    // variables
    private ProductModel productModel;
    private long dirtyFlags = -1;

    static {
        // The title bar layout is included inside slot 1 (titleBarContainer), and its child
        // binding lands in slot 11.
        includes.setIncludes(1, new String[] {"include_titlebar"},
                new int[] {11},
                new int[] {R.layout.include_titlebar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vp_store_product_detail_content, 12);
        viewsWithIds.put(R.id.indicator_store_product_detail, 13);
        viewsWithIds.put(R.id.tv_store_goods_name, 14);
        viewsWithIds.put(R.id.tv_store_goods_price, 15);
        viewsWithIds.put(R.id.tv_store_goods_type_special, 16);
        viewsWithIds.put(R.id.llayout_store_promotion_layout, 17);
        viewsWithIds.put(R.id.iv_store_promotion_type, 18);
        viewsWithIds.put(R.id.tv_store_spc_message, 19);
        viewsWithIds.put(R.id.llayout_bottom_container, 20);
        viewsWithIds.put(R.id.llayout_transparent_bottom, 21);
        viewsWithIds.put(R.id.rlayout_detail_skip_to_store, 22);
        viewsWithIds.put(R.id.btn_minus, 23);
        viewsWithIds.put(R.id.tv_num, 24);
        viewsWithIds.put(R.id.btn_plus, 25);
        viewsWithIds.put(R.id.rlayout_store_skip_to_shopcart, 26);
        viewsWithIds.put(R.id.tv_product_category_total, 27);
    }

    private ProductDetailBinding(final android.databinding.DataBindingComponent bindingComponent,
            final View root) {
        // The 1 is the number of observable local fields the base class tracks. onFieldChange
        // below never reacts to a change.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 28,
                includes, viewsWithIds);
        // Slots 12 to 27 come from viewsWithIds. Slots 0 to 11 come from tagged views and the
        // include. Each cast must agree with that index plan.
        this.minusButton = (Button) bindings[23];
        this.plusButton = (Button) bindings[25];
        this.bannerIndicator = (CircleIndicator) bindings[13];
        this.iconView = (ImageView) bindings[18];
        this.bottomContainer = (LinearLayout) bindings[20];
        this.promotionLayout = (LinearLayout) bindings[17];
        this.bottomBar = (RelativeLayout) bindings[21];
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings located these views through their binding tags. Clearing the tag afterwards
        // leaves each view's tag free.
        this.rootLayout.setTag(null);
        this.titleBarContainer = (LinearLayout) bindings[1];
        this.titleBarContainer.setTag(null);
        this.storeSubNameView = (TextView) bindings[10];
        this.storeSubNameView.setTag(null);
        this.maxBuyRow = (TableRow) bindings[3];
        this.maxBuyRow.setTag(null);
        this.maxBuyLabel = (TextView) bindings[4];
        this.maxBuyLabel.setTag(null);
        this.minNumRow = (TableRow) bindings[7];
        this.minNumRow.setTag(null);
        this.storeSubNameLayout = (LinearLayout) bindings[9];
        this.storeSubNameLayout.setTag(null);
        this.enterStoreLayout = (RelativeLayout) bindings[22];
        this.cartLayout = (RelativeLayout) bindings[26];
        this.titleBar = (TitlebarBinding) bindings[11];
        this.quantityView = (TextView) bindings[24];
        this.cartCountView = (TextView) bindings[27];
        this.maxBuyView = (TextView) bindings[5];
        this.maxBuyView.setTag(null);
        this.specView = (TextView) bindings[6];
        this.specView.setTag(null);
        this.minNumView = (TextView) bindings[8];
        this.minNumView.setTag(null);
        this.productNameView = (TextView) bindings[14];
        this.priceView = (TextView) bindings[15];
        this.packingView = (TextView) bindings[2];
        this.packingView.setTag(null);
        this.originalPriceView = (TextView) bindings[16];
        this.promotionMessageView = (TextView) bindings[19];
        this.imagePager = (ViewPager) bindings[12];
        setRootTag(root);
        synchronized (this) {
            // Bit 4 marks a full invalidation and bit 2 marks a new productModel. Either one makes
            // executeBindings refresh every bound view.
            dirtyFlags = 4L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    public static ProductDetailBinding bind(final View view,
            final android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/store_activity_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ProductDetailBinding(bindingComponent, view);
    }

    /**
     * A null model is accepted. Every field read is then skipped, and the defaults are used: null
     * strings and zero counts.
     */
    public final void setProductModel(final ProductModel productModel) {
        this.productModel = productModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Notifies listeners with the same id that setVariable accepts (20), then schedules
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock matters. A setter running during this
            // pass sets fresh bits and triggers another rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String minNumLabelGetInfinity = "";
        String maxBuyViewJavaLangString = null;
        int productModelMinNum = 0;
        int productModelMinNumGt1 = 0;
        int productModelMax_buy = 0;
        int productModelMax_buyGt0 = 0;
        String storeSubNameViewJavaLangString = null;
        String minNumViewInfinity = null;
        String packingViewInfinity = null;
        String packingViewJavaLangString = null;
        boolean productModelStore_sub_nameEmpty = false;
        String productModelStore_sub_name = null;
        String maxBuyViewInfinity = null;
        int packingLayoutVISIBLEAndroidViewViewGONE = 0;
        int maxBuyRowVISIBLEAndroidViewViewGONE = 0;
        int minNumRowVISIBLEAndroidViewViewGONE = 0;
        // Reads the field once into a local, so the whole pass works on one reference even if
        // setProductModel runs meanwhile.
        ProductModel productModel = this.productModel;

        // Mask 6 covers bit 2 (model set) and bit 4 (invalidateAll). Without either bit, nothing
        // is recomputed or written.
        if ((dirtyFlags & 6) != 0) {


            if (productModel != null) {
                // read productModel.packing
                packingViewInfinity = productModel.packing;
                // read productModel.spec
                packingViewJavaLangString = productModel.spec;
                // read productModel.store_sub_name
                productModelStore_sub_name = productModel.store_sub_name;
                // read productModel.max_buy
                productModelMax_buy = productModel.max_buy;
                // read productModel.min_num
                productModelMinNum = productModel.min_num;
            }


            // read ("" + productModel.packing)
            maxBuyViewInfinity = ("" + packingViewInfinity);
            // read (productModel.store_sub_name) empty
            productModelStore_sub_nameEmpty = StringUtils.isEmpty(
                    (CharSequence) productModelStore_sub_name);


            // read ("" + productModel.store_sub_name)
            storeSubNameViewJavaLangString = ("" + productModelStore_sub_name);
            // The branch bits (128/256, 8 to 64, 512 to 4096) record which side of each test was
            // taken. Of these, only 1024 (max_buy positive) is read again further down.
            if ((dirtyFlags & 6) != 0) {
                if (productModelStore_sub_nameEmpty) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }


            // read (productModel.max_buy) &gt; (0)
            productModelMax_buyGt0 = (productModelMax_buy) > (0) ? 1 : 0;
            if ((dirtyFlags & 6) != 0) {
                // Example: max_buy 3 sets bits 16, 64 and 1024. A max_buy of 0 or any negative
                // value sets 8, 32 and 512 instead.
                if (productModelMax_buyGt0 != 0) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                }
            }


            // read (productModel.min_num) &gt; (1)
            productModelMinNumGt1 = (productModelMinNum) > (1) ? 1 : 0;
            if ((dirtyFlags & 6) != 0) {
                // A min_num of 2 or more sets 4096; otherwise 2048 is set. A min_num of exactly 1
                // counts as not greater than one.
                if (productModelMinNumGt1 != 0) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }


            // read (productModel.min_num + productModel.packing)
            minNumViewInfinity = productModelMinNum + packingViewInfinity;
            // read (GONE) : (VISIBLE)
            packingLayoutVISIBLEAndroidViewViewGONE = productModelStore_sub_nameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // The label text is an empty string whichever way max_buy falls.
            minNumLabelGetInfinity = productModelMax_buyGt0 != 0 ? ("") : ("");
            // read (VISIBLE) : (GONE)
            minNumRowVISIBLEAndroidViewViewGONE = productModelMax_buyGt0 != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (VISIBLE) : (GONE)
            maxBuyRowVISIBLEAndroidViewViewGONE = productModelMinNumGt1 != 0 ? android.view.View.VISIBLE : android.view.View.GONE;

        }
        // read (productModel.max_buy + productModel.packing) only while max_buy is positive
        maxBuyViewJavaLangString = (dirtyFlags & 1024L) != 0 ? productModelMax_buy + packingViewInfinity : null;
        // Resolves the max-buy text. With max_buy 5 and packing "box", bit 1024 gives "5box". With
        // max_buy 0 the text becomes "". When neither bit 2 nor bit 4 was set it is null, but it
        // is not written on such a pass.
        if ((dirtyFlags & 6) != 0) {
            if (productModelMax_buyGt0 == 0) {
                maxBuyViewJavaLangString = "";
            }
        } else {
            maxBuyViewJavaLangString = null;
        }
        if ((dirtyFlags & 6) != 0) {

            // All writes happen in one block, so every text and visibility comes from the same
            // model snapshot.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeSubNameView, storeSubNameViewJavaLangString);
            // maxBuyRow is shown only when max_buy is above zero. For example, 5 shows it and 0
            // hides it.
            this.maxBuyRow.setVisibility(minNumRowVISIBLEAndroidViewViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxBuyLabel, minNumLabelGetInfinity);
            // minNumRow is shown only when min_num is above one. For example, min_num 3 with
            // packing "box" shows the row, and minNumView reads "3box".
            this.minNumRow.setVisibility(maxBuyRowVISIBLEAndroidViewViewGONE);
            // The sub-name layout is hidden when StringUtils.isEmpty reports the sub-name empty.
            // The sub-name text itself is still written.
            this.storeSubNameLayout.setVisibility(packingLayoutVISIBLEAndroidViewViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxBuyView, maxBuyViewJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specView, packingViewJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minNumView, minNumViewInfinity);
            // packingView gets the packing string through concatenation with "", while specView
            // gets spec unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.packingView, maxBuyViewInfinity);
        }
        // Runs on every pass, even when this binding had no flags of its own, so pending title bar
        // changes are applied together with this screen.
        titleBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, so callers waiting on this binding also wait
        // on its child.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 20 is the one setProductModel notifies with. A value of another type throws from
            // the cast. Any other id returns false, meaning the variable was not taken.
            case 20:
                setProductModel((ProductModel) variable);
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
            // Restores the constructor state: bit 4 alone, then the title bar is invalidated and a
            // rebind is requested.
            dirtyFlags = 4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
}
