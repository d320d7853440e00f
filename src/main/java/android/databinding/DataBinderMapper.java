package android.databinding;

import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.*;

/**
 * The mapper a data binding build generates for the app: DataBindingUtil asks it for the binding
 * class of a layout. Each layout's root carries the tag {@code layout/<name>_0}, which its binding
 * checks.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_web:
                return ActivityWebBinding.bind(view, bindingComponent);
            case R.layout.adapter_empty_material:
                return AdapterEmptyMaterialBinding.inflate(view, bindingComponent);
            case R.layout.store_list_adapter_empty_material:
                return AdapterEmptyMaterialBinding2.bind(view, bindingComponent);
            case R.layout.adapter_loading_material:
                return AdapterLoadingMaterialBinding.bind(view, bindingComponent);
            case R.layout.adapter_net_error_material:
                return AdapterNetErrorMaterialBinding.bind(view, bindingComponent);
            case R.layout.add_address_activity:
                return AddAddressActivityBinding.bind(view, bindingComponent);
            case R.layout.address_city_select:
                return AddressCitySelectBinding.bind(view, bindingComponent);
            case R.layout.address_manager_activity:
                return AddressManagerActivityBinding.bind(view, bindingComponent);
            case R.layout.address_manager_item_adapter:
                return AddressManagerItemAdapterBinding.bind(view, bindingComponent);
            case R.layout.address_register_activity:
                return AddressRegisterActivityBinding.bind(view, bindingComponent);
            case R.layout.category_fragment:
                return CategoryFragmentBinding.bind(view, bindingComponent);
            case R.layout.catagory_grid_adapter:
                return CategoryGridAdapterBinding.bind(view, bindingComponent);
            case R.layout.check_code:
                return CheckCodeBinding.bind(view, bindingComponent);
            case R.layout.coupon_list_fragment:
                return CouponListFragmentBinding.bind(view, bindingComponent);
            case R.layout.crop_image_activity:
                return CropImageActivityBinding.bind(view, bindingComponent);
            case R.layout.customprogressdialog:
                return CustomProgressDialogBinding.bind(view, bindingComponent);
            case R.layout.custom_tab:
                return CustomTabBinding.bind(view, bindingComponent);
            case R.layout.dialog_common_content:
                return DialogCommonContentBinding.bind(view, bindingComponent);
            case R.layout.dialog_custom:
                return DialogCustomBinding.bind(view, bindingComponent);
            case R.layout.discount_coupon_activity:
                return DiscountCouponActivityBinding.bind(view, bindingComponent);
            case R.layout.discount_coupon_item_adapter:
                return DiscountCouponItemAdapterBinding.bind(view, bindingComponent);
            case R.layout.store_include_edit_number_layout:
                return EditNumberLayoutBinding.bind(view, bindingComponent);
            case R.layout.guide_activity:
                return GuideActivityBinding.bind(view, bindingComponent);
            case R.layout.home_adapter_empty_material:
                return HomeAdapterEmptyMaterialBinding.bind(view, bindingComponent);
            case R.layout.home_catagory_activity:
                return HomeCatagoryActivityBinding.bind(view, bindingComponent);
            case R.layout.home_category_adapter:
                return HomeCategoryAdapterBinding.bind(view, bindingComponent);
            case R.layout.home_coupon_dialog:
                return HomeCouponDialogBinding.bind(view, bindingComponent);
            case R.layout.home_fragment:
                return HomeFragmentBinding.bind(view, bindingComponent);
            case R.layout.home_looper_adapter:
                return HomeLooperAdapterBinding.bind(view, bindingComponent);
            case R.layout.home_shopinfo_adapter:
                return HomeShopInfoAdapterBinding.bind(view, bindingComponent);
            case R.layout.launch_activity_splash:
                return LaunchActivitySplashBinding.bind(view, bindingComponent);
            case R.layout.liangdou_activity:
                return LiangdouActivityBinding.bind(view, bindingComponent);
            case R.layout.liangdou_activity_detail:
                return LiangdouActivityDetailBinding.bind(view, bindingComponent);
            case R.layout.liangdou_first_open:
                return LiangdouFirstOpenBinding.bind(view, bindingComponent);
            case R.layout.login_activity:
                return LoginActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_map:
                return MapActivityBinding.bind(view, bindingComponent);
            case R.layout.shopcart_orderconfirm_footer_list:
                return OrderConfirmFooterBinding.bind(view, bindingComponent);
            case R.layout.shopcart_orderconfirm_header_list:
                return OrderConfirmHeaderBinding.bind(view, bindingComponent);
            case R.layout.order_confirm_receive_activity:
                return OrderConfirmReceiveActivityBinding.bind(view, bindingComponent);
            case R.layout.order_detail_activity:
                return OrderDetailActivityBinding.bind(view, bindingComponent);
            case R.layout.order_goods_item_adapter:
                return OrderGoodsItemBinding.bind(view, bindingComponent);
            case R.layout.order_item_adapter:
                return OrderItemBinding.bind(view, bindingComponent);
            case R.layout.order_list_activity:
                return OrderListActivityBinding.bind(view, bindingComponent);
            case R.layout.order_list_fragment:
                return OrderListFragmentBinding.bind(view, bindingComponent);
            case R.layout.order_refund_activity:
                return OrderRefundActivityBinding.bind(view, bindingComponent);
            case R.layout.order_refund_result_activity:
                return OrderRefundResultActivityBinding.bind(view, bindingComponent);
            case R.layout.pay_main_activity:
                return PayMainBinding.bind(view, bindingComponent);
            case R.layout.pay_result_activity:
                return PayResultBinding.bind(view, bindingComponent);
            case R.layout.personal_fragment:
                return PersonalBinding.bind(view, bindingComponent);
            case R.layout.poi_item_adaper:
                return PoiItemAdapterBinding.bind(view, bindingComponent);
            case R.layout.store_activity_product_detail:
                return ProductDetailBinding.bind(view, bindingComponent);
            case R.layout.register_activity:
                return RegisterActivityBinding.bind(view, bindingComponent);
            case R.layout.pay_activity_remit:
                return RemitBinding.bind(view, bindingComponent);
            case R.layout.search_activity:
                return SearchActivityBinding.bind(view, bindingComponent);
            case R.layout.search_empty_layout:
                return SearchEmptyLayoutBinding.bind(view, bindingComponent);
            case R.layout.search_history_fragment:
                return SearchHistoryFragmentBinding.bind(view, bindingComponent);
            case R.layout.search_result_titlebar:
                return SearchResultTitlebarBinding.bind(view, bindingComponent);
            case R.layout.search_title:
                return SearchTitleBinding.bind(view, bindingComponent);
            case R.layout.select_city_item:
                return SelectCityItemBinding.bind(view, bindingComponent);
            case R.layout.setting_activity_system:
                return SettingSystemBinding.inflate(view, bindingComponent);
            case R.layout.settings_account_activity:
                return SettingsAccountBinding.inflate(view, bindingComponent);
            case R.layout.settings_bind_wx_activity:
                return SettingsBindWxBinding.inflate(view, bindingComponent);
            case R.layout.settings_main_activity:
                return SettingsMainBinding.inflate(view, bindingComponent);
            case R.layout.shopcart_confirm_order_activity:
                return ShopcartConfirmOrderBinding.inflate(view, bindingComponent);
            case R.layout.shopcart_fragment:
                return ShopcartFragmentBinding.inflate(view, bindingComponent);
            case R.layout.shopcart_orderconfirm_adapter_list:
                return ShopcartProductItemBinding.bind(view, bindingComponent);
            case R.layout.store_activity:
                return StoreActivityBinding.bind(view, bindingComponent);
            case R.layout.store_include_bottom_layout:
                return StoreBottomLayoutBinding.bind(view, bindingComponent);
            case R.layout.store_main_coordinator_layout:
                return StoreMainCoordinatorLayoutBinding.bind(view, bindingComponent);
            case R.layout.store_main_fragment:
                return StoreMainFragmentBinding.bind(view, bindingComponent);
            case R.layout.store_product_list_fragment:
                return StoreProductListFragmentBinding.bind(view, bindingComponent);
            case R.layout.store_include_search:
                return StoreSearchBinding.bind(view, bindingComponent);
            case R.layout.store_zoomimageviewpager:
                return StoreZoomImageViewPagerBinding.bind(view, bindingComponent);
            case R.layout.tab_viewpager_layout:
                return TabViewpagerLayoutBinding.bind(view, bindingComponent);
            case R.layout.include_titlebar:
                return TitlebarBinding.bind(view, bindingComponent);
            case R.layout.store_include_sliding_menu:
                return new StoreCategoryBinding(bindingComponent, new View[] {view});
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        switch (layoutId) {
            case R.layout.store_include_sliding_menu:
                return new StoreCategoryBinding(bindingComponent, views);
        }
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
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
                return R.layout.store_include_sliding_menu;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        return null;
    }
}
