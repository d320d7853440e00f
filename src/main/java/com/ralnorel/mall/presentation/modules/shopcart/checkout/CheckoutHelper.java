/*
 * Static helpers for the cart checkout flow: opening the add-address prompt, launching the store
 * screen, submitting the checked items for order confirmation, and checking item quantities and
 * selection. submitCheckedItems shows a loading indicator that OrderInfoCallback dismisses when
 * the order-info request finishes.
 */
package com.ralnorel.mall.presentation.modules.shopcart.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.CheckShopcartContentModel;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.modules.store.StoreActivity;

import java.util.ArrayList;
import java.util.List;

public final class CheckoutHelper {

    public static void showAddAddressDialog(Activity activity, CheckShopcartContentModel data, boolean showMenu) {
        // Confirm opens the add-address screen with showMenu as its add extra; cancel only closes
        // the dialog.
        DialogUtils.createDialog(activity, "", data.msg, "确定", "取消", new OpenAddAddressListener(activity, showMenu));
    }

    public static void openStore(Activity activity, String scCode) {
        Intent intent = new Intent(activity, StoreActivity.class);
        // StoreBaseActivity.loadIntentData reads these two extras; isFromShopcart makes its back
        // navigation switch to the shopcart tab.
        intent.putExtra("sc_code", scCode);
        intent.putExtra("isFromShopcart", true);
        ActivityTransitions.startWithAnimation(activity, intent);
    }

    public static void submitCheckedItems(Context context, List<ProductModel> productModels,
                                          AppAction cartService, String scCode, String detailSicCode,
                                          String sicCode) {
        LoadingDialogUtil.showLoading((Activity) context);

        // Keeps list order and includes only checked items. For items A, B and C with A and C
        // checked, the request carries [A.sic_code, C.sic_code]; with nothing checked it sends an
        // empty list.
        List<String> sicCodes = new ArrayList<>();
        for (int i = 0; i < productModels.size(); i++) {
            ProductModel item = productModels.get(i);
            if (item.isChecked) {
                sicCodes.add(item.sic_code);
            }
        }
        cartService.confirmOrderInfo(scCode, sicCodes, "", "", detailSicCode,
                new OrderInfoCallback(context, sicCode));
    }

    /**
     * Returns true and shows a toast when the quantity is invalid, and false when it may be used.
     * With min_num 5, a localNumber of 3 fails the first test; with min_num 0, a localNumber of 0
     * passes that test but fails the second.
     */
    public static boolean checkLocalNumber(Context context, ProductModel item) {
        if (item.localNumber < item.min_num) {
            ToastUtils.showToast(context, "起购数不能少于" + item.min_num + item.packing + "！", 0);
            return true;
        } else if (item.localNumber <= 0) {
            ToastUtils.showToast(context, "不能再少了！", 0);
            return true;
        }
        return false;
    }

    /**
     * Returns false for an empty list.
     */
    public static boolean hasCheckedItem(List<ProductModel> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked) {
                return true;
            }
        }
        return false;
    }
}
