/*
 * Binds one recommended-shop row of home_shopinfo_adapter from a RecommendsShop value. setShop()
 * or setVariable(25) stores the shop and sets bit 1; the constructor and invalidateAll() set bit
 * 2. executeBindings() then copies the name, labels, distance and minimum amount into the text
 * views and applies the closed state. A closed shop shows closedText and disables the status, name
 * and distance views; an open or null shop makes closedText invisible and enables them. shopImage
 * and divider are exposed for callers and are not set here.
 */
package com.ralnorel.mall.binding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.HomeInfosModel.RecommendsShop;

public final class HomeShopInfoAdapterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the divider and the image need an id lookup; the other views carry binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    private RecommendsShop mShop;
    private long mDirtyFlags;
    public final TextView minMoneyText;
    public final TextView closedText;
    public final TextView mainLabelsText;
    public final View divider;
    public final ImageView shopImage;
    public final TextView distanceText;
    public final TextView nameText;
    private final FrameLayout rootLayout;
    /**
     * Not public; only its enabled state is set, from the shop's closed flag.
     */
    private final TextView statusText;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view1, 7);
        viewsWithIds.put(R.id.shop_img_iv, 8);
    }

    private HomeShopInfoAdapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots: the root, six bound text views, the divider and the image.
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.minMoneyText = (TextView) bindings[6];
        this.minMoneyText.setTag(null);
        this.closedText = (TextView) bindings[2];
        this.closedText.setTag(null);
        this.shopImage = (ImageView) bindings[8];
        this.mainLabelsText = (TextView) bindings[4];
        this.mainLabelsText.setTag(null);
        this.divider = (View) bindings[7];
        this.distanceText = (TextView) bindings[5];
        this.distanceText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 is the start-up bit and setShop sets bit 1. executeBindings() tests both as 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * A null shop is allowed; the next pass then sets null texts and treats the shop as open.
     */
    public final void setShop(RecommendsShop shop) {
        this.mShop = shop;
        synchronized (this) {
            // Bit 1 makes executeBindings() reread every text and the closed state from the new shop.
            this.mDirtyFlags |= 1;
        }
        // 25 is the id that setVariable() maps to this setter.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These null defaults stay in place when the shop is null, so every text view receives
        // null text.
        String mainLabels = null;
        int closedVisibility = View.VISIBLE;
        String distances = null;
        boolean open = false;
        RecommendsShop shop = this.mShop;
        String minMoney = null;
        String name = null;
        if ((3 & dirtyFlags) != 0) {
            // A null shop counts as open.
            boolean closed = false;
            if (shop != null) {
                mainLabels = shop.getMainLabels();
                distances = shop.getDistances();
                minMoney = shop.getMinMoney();
                name = shop.name;
                closed = shop.isClosed();
            }
            if ((3 & dirtyFlags) != 0) {
                if (closed) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // The closed label is only visible for a closed shop; the other texts are disabled then
            closedVisibility = closed ? 0 : 4;
            open = !closed;
        }
        // Written only when bit 1 or bit 2 is set. Example: a closed shop sets closedText to 0 and
        // passes false to setEnabled on statusText, distanceText and nameText.
        if ((3 & dirtyFlags) != 0) {
            this.statusText.setEnabled(open);
            // minMoneyText and mainLabelsText receive text only; their enabled state is left as it
            // is.
            TextViewBindingAdapter.setText(this.minMoneyText, minMoney);
            this.closedText.setVisibility(closedVisibility);
            TextViewBindingAdapter.setText(this.mainLabelsText, mainLabels);
            this.distanceText.setEnabled(open);
            TextViewBindingAdapter.setText(this.distanceText, distances);
            this.nameText.setEnabled(open);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    /**
     * Throws a RuntimeException when the tag differs from this layout's marker.
     */
    public static HomeShopInfoAdapterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/home_shopinfo_adapter_0".equals(view.getTag())) {
            return new HomeShopInfoAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 25:
                setShop((RecommendsShop) variable);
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
        // Bit 2 alone is enough to reapply the stored shop, because executeBindings() tests mask
        // 3.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
