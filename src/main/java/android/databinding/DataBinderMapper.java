/*
 * Turns layout resource ids into generated binding objects through two lookups. getLayoutId maps a
 * root view's tag string to an R.layout id, and getDataBinder maps an id to a binding class under
 * com.ralnorel.mall.binding and builds it by reflection. Single-root layouts go through their
 * class's static bind factory via the bind helper. store_include_sliding_menu goes through the
 * View[] overload and its class's constructor. Both reflective paths share rethrow, so an
 * exception raised inside a binding reaches the caller unwrapped, while a missing class or member
 * becomes an IllegalStateException.
 */
package android.databinding;

import android.view.View;

import com.ralnorel.mall.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The mapper a data binding build generates for the app: DataBindingUtil asks it for the binding
 * of a layout's views. Each layout's root carries the tag {@code layout/<name>_0}, which its
 * binding checks. The binding classes are reached by name, so that a layout whose binding is
 * missing from a build fails alone, when it is bound, instead of every layout with it.
 */
class DataBinderMapper {
    /**
     * A constant field, so readers in android.databinding get its value inlined at compile time.
     */
    static final int TARGET_MIN_SDK = 16;

    /**
     * Ends in a dot so that appending a simple name yields a fully qualified name for
     * Class.forName; this prefix plus "TitlebarBinding" names
     * com.ralnorel.mall.binding.TitlebarBinding. The bind helper and the View[] overload both
     * build their names this way.
     */
    private static final String BINDING_PACKAGE = "com.ralnorel.mall.binding.";

    public DataBinderMapper() {
    }

    /**
     * Picks the binding class by layout id and returns what that class's static bind(View,
     * DataBindingComponent) gives for view. The class names are written out per case because
     * several do not follow the layout name, such as activity_map mapping to MapActivityBinding
     * and poi_item_adaper to PoiItemAdapterBinding. Every case returns, so none falls through, and
     * an id with no case yields null. A missing class or method throws IllegalStateException, and
     * an exception thrown by bind itself propagates as rethrow describes.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Switching on R.layout fields needs them to be compile-time constants, and two cases with
        // the same value would not compile.
        switch (layoutId) {
            case R.layout.activity_main:
                // For R.layout.activity_main this loads
                // com.ralnorel.mall.binding.ActivityMainBinding and calls its static bind with
                // view and bindingComponent; each case in this switch that calls bind passes the
                // factory name "bind".
                return bind("ActivityMainBinding", "bind", bindingComponent, view);
            case R.layout.activity_web:
                return bind("ActivityWebBinding", "bind", bindingComponent, view);
            case R.layout.adapter_empty_material:
                return bind("AdapterEmptyMaterialBinding", "bind", bindingComponent, view);
            case R.layout.store_list_adapter_empty_material:
                return bind("StoreListAdapterEmptyMaterialBinding", "bind", bindingComponent, view);
            case R.layout.adapter_loading_material:
                return bind("AdapterLoadingMaterialBinding", "bind", bindingComponent, view);
            case R.layout.adapter_net_error_material:
                return bind("AdapterNetErrorMaterialBinding", "bind", bindingComponent, view);
            case R.layout.add_address_activity:
                return bind("AddAddressActivityBinding", "bind", bindingComponent, view);
            case R.layout.address_city_select:
                return bind("AddressCitySelectBinding", "bind", bindingComponent, view);
            case R.layout.address_manager_activity:
                return bind("AddressManagerActivityBinding", "bind", bindingComponent, view);
            case R.layout.address_manager_item_adapter:
                return bind("AddressManagerItemAdapterBinding", "bind", bindingComponent, view);
            case R.layout.address_register_activity:
                return bind("AddressRegisterActivityBinding", "bind", bindingComponent, view);
            case R.layout.category_fragment:
                return bind("CategoryFragmentBinding", "bind", bindingComponent, view);
            case R.layout.catagory_grid_adapter:
                return bind("CategoryGridAdapterBinding", "bind", bindingComponent, view);
            case R.layout.check_code:
                return bind("CheckCodeBinding", "bind", bindingComponent, view);
            case R.layout.coupon_list_fragment:
                return bind("CouponListFragmentBinding", "bind", bindingComponent, view);
            case R.layout.crop_image_activity:
                return bind("CropImageActivityBinding", "bind", bindingComponent, view);
            case R.layout.customprogressdialog:
                return bind("CustomProgressDialogBinding", "bind", bindingComponent, view);
            case R.layout.custom_tab:
                return bind("CustomTabBinding", "bind", bindingComponent, view);
            case R.layout.dialog_common_content:
                return bind("DialogCommonContentBinding", "bind", bindingComponent, view);
            case R.layout.dialog_custom:
                return bind("DialogCustomBinding", "bind", bindingComponent, view);
            case R.layout.discount_coupon_activity:
                return bind("DiscountCouponActivityBinding", "bind", bindingComponent, view);
            case R.layout.discount_coupon_item_adapter:
                return bind("DiscountCouponItemAdapterBinding", "bind", bindingComponent, view);
            case R.layout.store_include_edit_number_layout:
                return bind("EditNumberLayoutBinding", "bind", bindingComponent, view);
            case R.layout.guide_activity:
                return bind("GuideActivityBinding", "bind", bindingComponent, view);
            case R.layout.home_adapter_empty_material:
                return bind("HomeAdapterEmptyMaterialBinding", "bind", bindingComponent, view);
            case R.layout.home_catagory_activity:
                return bind("HomeCatagoryActivityBinding", "bind", bindingComponent, view);
            case R.layout.home_category_adapter:
                return bind("HomeCategoryAdapterBinding", "bind", bindingComponent, view);
            case R.layout.home_coupon_dialog:
                return bind("HomeCouponDialogBinding", "bind", bindingComponent, view);
            case R.layout.home_fragment:
                return bind("HomeFragmentBinding", "bind", bindingComponent, view);
            case R.layout.home_looper_adapter:
                return bind("HomeLooperAdapterBinding", "bind", bindingComponent, view);
            case R.layout.home_shopinfo_adapter:
                return bind("HomeShopInfoAdapterBinding", "bind", bindingComponent, view);
            case R.layout.launch_activity_splash:
                return bind("LaunchActivitySplashBinding", "bind", bindingComponent, view);
            case R.layout.liangdou_activity:
                return bind("LiangdouActivityBinding", "bind", bindingComponent, view);
            case R.layout.liangdou_activity_detail:
                return bind("LiangdouActivityDetailBinding", "bind", bindingComponent, view);
            case R.layout.liangdou_first_open:
                return bind("LiangdouFirstOpenBinding", "bind", bindingComponent, view);
            case R.layout.login_activity:
                return bind("LoginActivityBinding", "bind", bindingComponent, view);
            case R.layout.activity_map:
                return bind("MapActivityBinding", "bind", bindingComponent, view);
            case R.layout.shopcart_orderconfirm_footer_list:
                return bind("OrderConfirmFooterBinding", "bind", bindingComponent, view);
            case R.layout.shopcart_orderconfirm_header_list:
                return bind("OrderConfirmHeaderBinding", "bind", bindingComponent, view);
            case R.layout.order_confirm_receive_activity:
                return bind("OrderConfirmReceiveActivityBinding", "bind", bindingComponent, view);
            case R.layout.order_detail_activity:
                return bind("OrderDetailActivityBinding", "bind", bindingComponent, view);
            case R.layout.order_goods_item_adapter:
                return bind("OrderGoodsItemBinding", "bind", bindingComponent, view);
            case R.layout.order_item_adapter:
                return bind("OrderItemBinding", "bind", bindingComponent, view);
            case R.layout.order_list_activity:
                return bind("OrderListActivityBinding", "bind", bindingComponent, view);
            case R.layout.order_list_fragment:
                return bind("OrderListFragmentBinding", "bind", bindingComponent, view);
            case R.layout.order_refund_activity:
                return bind("OrderRefundActivityBinding", "bind", bindingComponent, view);
            case R.layout.order_refund_result_activity:
                return bind("OrderRefundResultActivityBinding", "bind", bindingComponent, view);
            case R.layout.pay_main_activity:
                return bind("PayMainBinding", "bind", bindingComponent, view);
            case R.layout.pay_result_activity:
                return bind("PayResultBinding", "bind", bindingComponent, view);
            case R.layout.personal_fragment:
                return bind("PersonalBinding", "bind", bindingComponent, view);
            case R.layout.poi_item_adaper:
                return bind("PoiItemAdapterBinding", "bind", bindingComponent, view);
            case R.layout.store_activity_product_detail:
                return bind("ProductDetailBinding", "bind", bindingComponent, view);
            case R.layout.register_activity:
                return bind("RegisterActivityBinding", "bind", bindingComponent, view);
            case R.layout.pay_activity_remit:
                return bind("RemitBinding", "bind", bindingComponent, view);
            case R.layout.search_activity:
                return bind("SearchActivityBinding", "bind", bindingComponent, view);
            case R.layout.search_empty_layout:
                return bind("SearchEmptyLayoutBinding", "bind", bindingComponent, view);
            case R.layout.search_history_fragment:
                return bind("SearchHistoryFragmentBinding", "bind", bindingComponent, view);
            case R.layout.search_result_titlebar:
                return bind("SearchResultTitlebarBinding", "bind", bindingComponent, view);
            case R.layout.search_title:
                return bind("SearchTitleBinding", "bind", bindingComponent, view);
            case R.layout.select_city_item:
                return bind("SelectCityItemBinding", "bind", bindingComponent, view);
            case R.layout.setting_activity_system:
                return bind("SettingSystemBinding", "bind", bindingComponent, view);
            case R.layout.settings_account_activity:
                return bind("SettingsAccountBinding", "bind", bindingComponent, view);
            case R.layout.settings_bind_wx_activity:
                return bind("SettingsBindWxBinding", "bind", bindingComponent, view);
            case R.layout.settings_main_activity:
                return bind("SettingsMainBinding", "bind", bindingComponent, view);
            case R.layout.shopcart_confirm_order_activity:
                return bind("ShopcartConfirmOrderBinding", "bind", bindingComponent, view);
            case R.layout.shopcart_fragment:
                return bind("ShopcartFragmentBinding", "bind", bindingComponent, view);
            case R.layout.shopcart_orderconfirm_adapter_list:
                return bind("ShopcartProductItemBinding", "bind", bindingComponent, view);
            case R.layout.store_activity:
                return bind("StoreActivityBinding", "bind", bindingComponent, view);
            case R.layout.store_include_bottom_layout:
                return bind("StoreBottomLayoutBinding", "bind", bindingComponent, view);
            case R.layout.store_main_coordinator_layout:
                return bind("StoreMainCoordinatorLayoutBinding", "bind", bindingComponent, view);
            case R.layout.store_main_fragment:
                return bind("StoreMainFragmentBinding", "bind", bindingComponent, view);
            case R.layout.store_product_list_fragment:
                return bind("StoreProductListFragmentBinding", "bind", bindingComponent, view);
            case R.layout.store_include_search:
                return bind("StoreSearchBinding", "bind", bindingComponent, view);
            case R.layout.store_zoomimageviewpager:
                return bind("StoreZoomImageViewPagerBinding", "bind", bindingComponent, view);
            case R.layout.tab_viewpager_layout:
                return bind("TabViewpagerLayoutBinding", "bind", bindingComponent, view);
            case R.layout.include_titlebar:
                return bind("TitlebarBinding", "bind", bindingComponent, view);
            case R.layout.store_include_sliding_menu:
                // This layout's binding is built from an array of roots, so the single view is
                // wrapped in a one-element array and handed to the overload below, which holds the
                // only code that builds StoreCategoryBinding.
                return getDataBinder(bindingComponent, new View[] {view}, layoutId);
        }
        // Reached only for ids with no case above; callers get null rather than an exception, so
        // they must check the result.
        return null;
    }

    /**
     * Array form of the lookup. It handles store_include_sliding_menu only, by calling the public
     * constructor of StoreCategoryBinding that takes (DataBindingComponent, View[]) and passing
     * views as given; every other id returns null. The one-view overload delegates here for that
     * layout, so both entry points build it the same way.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        switch (layoutId) {
            case R.layout.store_include_sliding_menu:
                try {
                    // getConstructor finds only a public constructor whose parameter types match
                    // exactly; if there is none, the NoSuchMethodException lands in the
                    // ReflectiveOperationException branch.
                    Constructor<?> constructor = Class.forName(BINDING_PACKAGE + "StoreCategoryBinding")
                            .getConstructor(DataBindingComponent.class, View[].class);
                    // newInstance receives the array itself as the second argument. If the built
                    // object is not a ViewDataBinding, the cast throws ClassCastException, which
                    // no branch here catches.
                    return (ViewDataBinding) constructor.newInstance(bindingComponent, views);
                } catch (InvocationTargetException e) {
                    // This branch must come before the broader one: InvocationTargetException is a
                    // subclass of ReflectiveOperationException, so the reverse order would not
                    // compile. In this order an exception thrown by the constructor is unwrapped
                    // instead of being reported as a missing binding.
                    throw rethrow(e);
                } catch (ReflectiveOperationException e) {
                    // Covers ClassNotFoundException, NoSuchMethodException, IllegalAccessException
                    // and InstantiationException, keeping the original as the cause.
                    throw new IllegalStateException("no binding for store_include_sliding_menu", e);
                }
        }
        // Also reached whenever an id other than store_include_sliding_menu is passed.
        return null;
    }

    /**
     * Maps a root tag of the form layout/<name>_0 to its R.layout id. For example,
     * "layout/home_fragment_0" gives R.layout.home_fragment, which getDataBinder then turns into a
     * HomeFragmentBinding. A tag with any other suffix, such as _1, returns 0.
     */
    int getLayoutId(String tag) {
        // Switching on a null String throws NullPointerException, so a view without a tag is
        // answered with 0 here first.
        if (tag == null) {
            return 0;
        }
        // Each case compares by String.equals, so matching is exact and case-sensitive.
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_web_0":
                return R.layout.activity_web;
            case "layout/adapter_empty_material_0":
                return R.layout.adapter_empty_material;
            case "layout/store_list_adapter_empty_material_0":
                return R.layout.store_list_adapter_empty_material;
            case "layout/adapter_loading_material_0":
                return R.layout.adapter_loading_material;
            case "layout/adapter_net_error_material_0":
                return R.layout.adapter_net_error_material;
            case "layout/add_address_activity_0":
                return R.layout.add_address_activity;
            case "layout/address_city_select_0":
                return R.layout.address_city_select;
            case "layout/address_manager_activity_0":
                return R.layout.address_manager_activity;
            case "layout/address_manager_item_adapter_0":
                return R.layout.address_manager_item_adapter;
            case "layout/address_register_activity_0":
                return R.layout.address_register_activity;
            case "layout/category_fragment_0":
                return R.layout.category_fragment;
            case "layout/catagory_grid_adapter_0":
                return R.layout.catagory_grid_adapter;
            case "layout/check_code_0":
                return R.layout.check_code;
            case "layout/coupon_list_fragment_0":
                return R.layout.coupon_list_fragment;
            case "layout/crop_image_activity_0":
                return R.layout.crop_image_activity;
            case "layout/customprogressdialog_0":
                return R.layout.customprogressdialog;
            case "layout/custom_tab_0":
                return R.layout.custom_tab;
            case "layout/dialog_common_content_0":
                return R.layout.dialog_common_content;
            case "layout/dialog_custom_0":
                return R.layout.dialog_custom;
            case "layout/discount_coupon_activity_0":
                return R.layout.discount_coupon_activity;
            case "layout/discount_coupon_item_adapter_0":
                return R.layout.discount_coupon_item_adapter;
            case "layout/store_include_edit_number_layout_0":
                return R.layout.store_include_edit_number_layout;
            case "layout/guide_activity_0":
                return R.layout.guide_activity;
            case "layout/home_adapter_empty_material_0":
                return R.layout.home_adapter_empty_material;
            case "layout/home_catagory_activity_0":
                return R.layout.home_catagory_activity;
            case "layout/home_category_adapter_0":
                return R.layout.home_category_adapter;
            case "layout/home_coupon_dialog_0":
                return R.layout.home_coupon_dialog;
            case "layout/home_fragment_0":
                return R.layout.home_fragment;
            case "layout/home_looper_adapter_0":
                return R.layout.home_looper_adapter;
            case "layout/home_shopinfo_adapter_0":
                return R.layout.home_shopinfo_adapter;
            case "layout/launch_activity_splash_0":
                return R.layout.launch_activity_splash;
            case "layout/liangdou_activity_0":
                return R.layout.liangdou_activity;
            case "layout/liangdou_activity_detail_0":
                return R.layout.liangdou_activity_detail;
            case "layout/liangdou_first_open_0":
                return R.layout.liangdou_first_open;
            case "layout/login_activity_0":
                return R.layout.login_activity;
            case "layout/activity_map_0":
                return R.layout.activity_map;
            case "layout/shopcart_orderconfirm_footer_list_0":
                return R.layout.shopcart_orderconfirm_footer_list;
            case "layout/shopcart_orderconfirm_header_list_0":
                return R.layout.shopcart_orderconfirm_header_list;
            case "layout/order_confirm_receive_activity_0":
                return R.layout.order_confirm_receive_activity;
            case "layout/order_detail_activity_0":
                return R.layout.order_detail_activity;
            case "layout/order_goods_item_adapter_0":
                return R.layout.order_goods_item_adapter;
            case "layout/order_item_adapter_0":
                return R.layout.order_item_adapter;
            case "layout/order_list_activity_0":
                return R.layout.order_list_activity;
            case "layout/order_list_fragment_0":
                return R.layout.order_list_fragment;
            case "layout/order_refund_activity_0":
                return R.layout.order_refund_activity;
            case "layout/order_refund_result_activity_0":
                return R.layout.order_refund_result_activity;
            case "layout/pay_main_activity_0":
                return R.layout.pay_main_activity;
            case "layout/pay_result_activity_0":
                return R.layout.pay_result_activity;
            case "layout/personal_fragment_0":
                return R.layout.personal_fragment;
            case "layout/poi_item_adaper_0":
                return R.layout.poi_item_adaper;
            case "layout/store_activity_product_detail_0":
                return R.layout.store_activity_product_detail;
            case "layout/register_activity_0":
                return R.layout.register_activity;
            case "layout/pay_activity_remit_0":
                return R.layout.pay_activity_remit;
            case "layout/search_activity_0":
                return R.layout.search_activity;
            case "layout/search_empty_layout_0":
                return R.layout.search_empty_layout;
            case "layout/search_history_fragment_0":
                return R.layout.search_history_fragment;
            case "layout/search_result_titlebar_0":
                return R.layout.search_result_titlebar;
            case "layout/search_title_0":
                return R.layout.search_title;
            case "layout/select_city_item_0":
                return R.layout.select_city_item;
            case "layout/setting_activity_system_0":
                return R.layout.setting_activity_system;
            case "layout/settings_account_activity_0":
                return R.layout.settings_account_activity;
            case "layout/settings_bind_wx_activity_0":
                return R.layout.settings_bind_wx_activity;
            case "layout/settings_main_activity_0":
                return R.layout.settings_main_activity;
            case "layout/shopcart_confirm_order_activity_0":
                return R.layout.shopcart_confirm_order_activity;
            case "layout/shopcart_fragment_0":
                return R.layout.shopcart_fragment;
            case "layout/shopcart_orderconfirm_adapter_list_0":
                return R.layout.shopcart_orderconfirm_adapter_list;
            case "layout/store_activity_0":
                return R.layout.store_activity;
            case "layout/store_include_bottom_layout_0":
                return R.layout.store_include_bottom_layout;
            case "layout/store_main_coordinator_layout_0":
                return R.layout.store_main_coordinator_layout;
            case "layout/store_main_fragment_0":
                return R.layout.store_main_fragment;
            case "layout/store_product_list_fragment_0":
                return R.layout.store_product_list_fragment;
            case "layout/store_include_search_0":
                return R.layout.store_include_search;
            case "layout/store_zoomimageviewpager_0":
                return R.layout.store_zoomimageviewpager;
            case "layout/tab_viewpager_layout_0":
                return R.layout.tab_viewpager_layout;
            case "layout/include_titlebar_0":
                return R.layout.include_titlebar;
            case "layout/store_include_sliding_menu_0":
                // The sliding-menu tag is matched here like every other tag; only getDataBinder
                // treats its id differently.
                return R.layout.store_include_sliding_menu;
        }
        // 0 is never a valid resource id, so callers can read it as no match; an unknown tag and a
        // null tag both end as 0.
        return 0;
    }

    /**
     * Returns null for every id, so this mapper gives no name for any BR field id.
     */
    String convertBrIdToString(int id) {
        return null;
    }

    /** Calls the binding class's static {@code bind(View, DataBindingComponent)} (or its {@code inflate}). */
    private static ViewDataBinding bind(String bindingClass, String factory,
            DataBindingComponent bindingComponent, View view) {
        // The class and method are looked up again on each call, so a binding class absent from
        // the build is found only when its layout is bound.
        try {
            // getMethod finds a public method whose parameters are exactly (View,
            // DataBindingComponent); invoke below must pass the arguments in that same order.
            Method method = Class.forName(BINDING_PACKAGE + bindingClass)
                    .getMethod(factory, View.class, DataBindingComponent.class);
            // The null receiver makes this a static call; for an instance method, invoke would
            // throw NullPointerException, which no branch here catches.
            return (ViewDataBinding) method.invoke(null, view, bindingComponent);
        } catch (InvocationTargetException e) {
            // Same unwrapping as in the View[] overload: an exception from inside bind surfaces as
            // itself, not wrapped.
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            // The simple class name in the message ties the failure to one layout, and the
            // reflective exception is kept as the cause.
            throw new IllegalStateException("no binding class " + bindingClass, e);
        }
    }

    /**
     * Returns rather than throws a RuntimeException, so call sites can write throw rethrow(e) and
     * the compiler sees the branch end. The only case it throws itself is an Error, which could
     * not be returned as a RuntimeException.
     */
    private static RuntimeException rethrow(InvocationTargetException e) {
        // The cause is what the invoked bind method or constructor threw, and it may be null.
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            // Unchecked exceptions are returned as they are, keeping their type and stack trace.
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            // An Error is not a RuntimeException, so it is thrown from here directly.
            throw (Error) cause;
        }
        // Checked exceptions are wrapped so they can leave methods that declare none; a null cause
        // gives a RuntimeException with no cause.
        return new RuntimeException(cause);
    }
}
