/*
 * Inflates each layout listed in LAYOUTS through DataBindingUtil under the app theme. For each one
 * it checks that the result is exactly the named generated binding class, and that the binding is
 * registered on its own root view. It also checks that every final instance field of a View or
 * nested-binding type is non-null. The layout id is resolved by name and the class is loaded by
 * name at run time. A renamed layout or class therefore fails, mostly with the row's layout name
 * as the message.
 */
package com.ralnorel.mall.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralnorel.mall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every binding's layout inflates through DataBindingUtil into that binding, with all its views and includes found.
 * Inflating needs only the resources and the theme, not the app's start-up, so a plain Application runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * Each row is {layout resource name, simple class name under com.ralnorel.mall.binding}. The
     * class name cannot be derived from the layout name: store_include_edit_number_layout pairs
     * with EditNumberLayoutBinding, and catagory_grid_adapter with CategoryGridAdapterBinding.
     * Each pair is therefore listed by hand. A layout without a row here is not checked at all.
     */
    private static final String[][] LAYOUTS = {
            {"activity_main", "ActivityMainBinding"},
            {"activity_web", "ActivityWebBinding"},
            {"adapter_empty_material", "AdapterEmptyMaterialBinding"},
            {"store_list_adapter_empty_material", "StoreListAdapterEmptyMaterialBinding"},
            {"adapter_loading_material", "AdapterLoadingMaterialBinding"},
            {"adapter_net_error_material", "AdapterNetErrorMaterialBinding"},
            {"add_address_activity", "AddAddressActivityBinding"},
            {"address_city_select", "AddressCitySelectBinding"},
            {"address_manager_activity", "AddressManagerActivityBinding"},
            {"address_manager_item_adapter", "AddressManagerItemAdapterBinding"},
            {"address_register_activity", "AddressRegisterActivityBinding"},
            {"category_fragment", "CategoryFragmentBinding"},
            {"catagory_grid_adapter", "CategoryGridAdapterBinding"},
            {"check_code", "CheckCodeBinding"},
            {"coupon_list_fragment", "CouponListFragmentBinding"},
            {"crop_image_activity", "CropImageActivityBinding"},
            {"customprogressdialog", "CustomProgressDialogBinding"},
            {"custom_tab", "CustomTabBinding"},
            {"dialog_common_content", "DialogCommonContentBinding"},
            {"dialog_custom", "DialogCustomBinding"},
            {"discount_coupon_activity", "DiscountCouponActivityBinding"},
            {"discount_coupon_item_adapter", "DiscountCouponItemAdapterBinding"},
            {"store_include_edit_number_layout", "EditNumberLayoutBinding"},
            {"guide_activity", "GuideActivityBinding"},
            {"home_adapter_empty_material", "HomeAdapterEmptyMaterialBinding"},
            {"home_catagory_activity", "HomeCatagoryActivityBinding"},
            {"home_category_adapter", "HomeCategoryAdapterBinding"},
            {"home_coupon_dialog", "HomeCouponDialogBinding"},
            {"home_fragment", "HomeFragmentBinding"},
            {"home_looper_adapter", "HomeLooperAdapterBinding"},
            {"home_shopinfo_adapter", "HomeShopInfoAdapterBinding"},
            {"launch_activity_splash", "LaunchActivitySplashBinding"},
            {"liangdou_activity", "LiangdouActivityBinding"},
            {"liangdou_activity_detail", "LiangdouActivityDetailBinding"},
            {"liangdou_first_open", "LiangdouFirstOpenBinding"},
            {"login_activity", "LoginActivityBinding"},
            {"activity_map", "MapActivityBinding"},
            {"shopcart_orderconfirm_footer_list", "OrderConfirmFooterBinding"},
            {"shopcart_orderconfirm_header_list", "OrderConfirmHeaderBinding"},
            {"order_confirm_receive_activity", "OrderConfirmReceiveActivityBinding"},
            {"order_detail_activity", "OrderDetailActivityBinding"},
            {"order_goods_item_adapter", "OrderGoodsItemBinding"},
            {"order_item_adapter", "OrderItemBinding"},
            {"order_list_activity", "OrderListActivityBinding"},
            {"order_list_fragment", "OrderListFragmentBinding"},
            {"order_refund_activity", "OrderRefundActivityBinding"},
            {"order_refund_result_activity", "OrderRefundResultActivityBinding"},
            {"pay_main_activity", "PayMainBinding"},
            {"pay_result_activity", "PayResultBinding"},
            {"personal_fragment", "PersonalBinding"},
            {"poi_item_adaper", "PoiItemAdapterBinding"},
            {"store_activity_product_detail", "ProductDetailBinding"},
            {"register_activity", "RegisterActivityBinding"},
            {"pay_activity_remit", "RemitBinding"},
            {"search_activity", "SearchActivityBinding"},
            {"search_empty_layout", "SearchEmptyLayoutBinding"},
            {"search_history_fragment", "SearchHistoryFragmentBinding"},
            {"search_result_titlebar", "SearchResultTitlebarBinding"},
            {"search_title", "SearchTitleBinding"},
            {"select_city_item", "SelectCityItemBinding"},
            {"setting_activity_system", "SettingSystemBinding"},
            {"settings_account_activity", "SettingsAccountBinding"},
            {"settings_bind_wx_activity", "SettingsBindWxBinding"},
            {"settings_main_activity", "SettingsMainBinding"},
            {"shopcart_confirm_order_activity", "ShopcartConfirmOrderBinding"},
            {"shopcart_fragment", "ShopcartFragmentBinding"},
            {"shopcart_orderconfirm_adapter_list", "ShopcartProductItemBinding"},
            {"store_activity", "StoreActivityBinding"},
            {"store_include_bottom_layout", "StoreBottomLayoutBinding"},
            {"store_main_coordinator_layout", "StoreMainCoordinatorLayoutBinding"},
            {"store_main_fragment", "StoreMainFragmentBinding"},
            {"store_product_list_fragment", "StoreProductListFragmentBinding"},
            {"store_include_search", "StoreSearchBinding"},
            {"store_zoomimageviewpager", "StoreZoomImageViewPagerBinding"},
            {"tab_viewpager_layout", "TabViewpagerLayoutBinding"},
            {"include_titlebar", "TitlebarBinding"},
            {"store_include_sliding_menu", "StoreCategoryBinding"}
    };

    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryViewSet() throws Exception {
        // Inflating under R.style.AppTheme gives the layouts a theme to resolve their attributes
        // against, without starting any activity.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String[] row : LAYOUTS) {
            // An unknown class name throws ClassNotFoundException here. That ends the test before
            // any later row is checked.
            Class<?> bindingClass = Class.forName("com.ralnorel.mall.binding." + row[1]);
            // getIdentifier returns 0 when no layout of that name exists. The next assertion turns
            // that into a failure naming the layout.
            int layoutId = context.getResources().getIdentifier(row[0], "layout", context.getPackageName());
            assertTrue(row[0], layoutId != 0);
            // The FrameLayout parent lets the root's layout attributes be turned into layout
            // params. attachToParent false keeps the root detached, so getRoot() is the layout's
            // own root.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            // DataBindingUtil gives null for a layout that is not a data-binding layout.
            assertNotNull(row[0], binding);
            // assertSame on the class demands the exact named class; a subclass of it would fail.
            assertSame(row[0], bindingClass, binding.getClass());
            // getBinding reads the binding stored on the root view, confirming the binding
            // attached itself to the root it reports.
            assertSame(row[0], binding, DataBindingUtil.getBinding(binding.getRoot()));
            // getDeclaredFields lists only fields declared in the binding class itself, not those
            // inherited from ViewDataBinding.
            for (Field field : bindingClass.getDeclaredFields()) {
                // Static and non-final fields are skipped. Final instance fields must be assigned
                // in the constructor, so a null one means inflation did not find that view or
                // include.
                if (Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                // Included layouts appear as fields of a ViewDataBinding type, so both kinds are
                // checked. Final fields of any other type are not.
                if (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    // The reflective read needs access because generated fields need not be
                    // public.
                    field.setAccessible(true);
                    assertNotNull(row[1] + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
