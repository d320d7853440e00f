package com.ralnorel.mall.binding;

import android.databinding.ab;
import android.databinding.e;
import android.databinding.s;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class DiscountCouponActivityBinding extends s {
    public final Button btnSubmit;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final static ab sIncludes;
    private final static SparseIntArray sViewsWithIds;
    public final SmartTabLayout tabLayout;
    public final TitlebarBinding includeTitlebar;
    public final ViewPager viewPager;

    static {
        // Sized 5, the same as the bindings array.
        sIncludes = new ab(5);
        // Include group 0 puts include_titlebar in slot 1, read below as TitlebarBinding. Slots 2
        // to 4 come from the id map.
        sIncludes.a(0, new String[]{"include_titlebar"}, new int[]{1}, new int[]{2130968650});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131493085, 2);
        sViewsWithIds.put(2131493086, 3);
        sViewsWithIds.put(2131493087, 4);
    }

    private DiscountCouponActivityBinding(e bindingComponent, View root) {
        // Passes 1 here, where the bindings without includes pass 0.
        super(bindingComponent, root, 1);
        Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeTitlebar = (TitlebarBinding) bindings[1];
        this.viewPager = (ViewPager) bindings[4];
        this.tabLayout = (SmartTabLayout) bindings[2];
        a(root);
        synchronized (this) {
            // Flag 2 is the only bit set before the first bind.
            this.mDirtyFlags = 2;
        }
        // The included binding is set up before this binding's own d().
        this.includeTitlebar.f();
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Checked after the lock is released, so a dirty include reports true even when this
        // binding's own flags are 0.
        if (this.includeTitlebar.c()) {
            return true;
        }
        return false;
    }

    public static DiscountCouponActivityBinding bind(View view, e bindingComponent) {
        if ("layout/discount_coupon_activity_0".equals(view.getTag())) {
            return new DiscountCouponActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Rebinding also passes on to the included title bar.
        this.includeTitlebar.a();
    }
}
