/*
 * Keeps the whole shopping cart in static state shared by every caller: an insertion-ordered map
 * from store code to a store model holding its product list, plus a backup map used by edit mode.
 * Products are found by the map key sc_code and then by sic_code inside that store's list, so
 * adding, updating, syncing and removing all follow that two-step lookup. Totals are priced per
 * store, with limited special prices and ladder rules that pick a price from the bought quantity.
 * deleteProducts posts EventBus events after it removes items. loadCart restores the map from a
 * preferences string through Gson, but only when the cart is empty, and setEditMode(true) takes
 * the selection snapshot that setEditMode(false) later restores.
 */
package com.ralnorel.mall.presentation.modules.shopcart.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.ralnorel.mall.data.helper.ListUtils;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.data.model.ShopcartStoreModel;
import com.ralnorel.mall.presentation.modules.main.event.RefreshBadgeEvent;
import com.ralnorel.mall.presentation.modules.store.event.CartListEvent;
import com.ralnorel.mall.presentation.modules.store.event.QuantityEvent;
import com.ralnorel.mall.presentation.modules.store.event.RefreshEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车管理类
 * 负责管理购物车中的商品和店铺数据
 * 
 * @note 提供商品添加、删除、更新、价格计算等核心功能
 * @note 支持编辑模式切换和全选操作
 */
public final class ShopcartManager {
    /**
     * 店铺数据映射表
     * 以店铺编码为键，存储对应店铺的商品信息
     * @key String - 店铺编码
     * @value ShopcartStoreModel - 店铺数据模型
     */
    private static Map<String, ShopcartStoreModel> stores = new LinkedHashMap<String, ShopcartStoreModel>();

    /**
     * 数据备份映射表
     * 用于在编辑模式切换时备份选中状态
     */
    private static Map<String, ShopcartStoreModel> backup = new LinkedHashMap<String, ShopcartStoreModel>();

    /**
     * 全选操作标志
     * @true - 删除时不论是否选中，删除全部商品
     * @false - 删除时仅删除选中的商品
     */
    public static boolean selectAll = false;

    /**
     * 编辑模式标志
     * @true - 购物车处于编辑模式
     * @false - 购物车处于正常模式
     */
    private static boolean editMode = false;

    /**
     * 待执行操作类型
     * @"cancel" - 进入编辑模式时备份并清空选中状态
     */
    public static String pendingAction = "cancel";

    // ==================== 公共方法 ====================

    /**
     * 计算购物车中所有店铺的商品总数
     * @return int 商品总数
     */
    public static int getTotalCount() {
        // Counts product entries, one per distinct sic_code in a store, not the quantities held in
        // localNumber; every map value must be non-null.
        int count = 0;
        for (String code : stores.keySet()) {
            count += stores.get(code).productModelList.size();
        }
        return count;
    }

    /**
     * 获取指定店铺商品数量
     * @param storeCode 店铺编码
     * @return int 店铺商品数量，如果店铺不存在则返回0
     * @note 用于获取特定店铺的商品数量统计
     */
    public static int getStoreItemCount(String storeCode) {
        // Like getTotalCount, this counts entries rather than quantities.
        if (stores.containsKey(storeCode)) {
            return stores.get(storeCode).productModelList.size();
        }
        return 0;
    }

    /**
     * 添加商品到购物车
     * @param model 商品数据模型
     * @return Boolean 添加是否成功
     * @note 如果商品已存在，则更新商品信息；如果商品不存在，则添加新商品
     * @note 新添加的商品会被放置在店铺商品列表的首位
     * @note 如果店铺不存在，会自动创建新店铺数据
     */
    public static Boolean addProduct(ProductModel model) {
        // A missing store is created from the product's own sc_code, min_money and store_name, so
        // the first product added defines the store's data.
        ShopcartStoreModel store = null;
        if (stores.containsKey(model.sc_code)) {
            store = stores.get(model.sc_code);
        } else {
            store = new ShopcartStoreModel();
            store.sc_code = model.sc_code;
            store.minMoney = model.min_money;
            store.storeName = model.store_name;
            stores.put(model.sc_code, store);
        }
        // A new product goes to index 0, so a store lists its newest item first; the cart keeps
        // the given object itself. An existing product only gets its quantity and expand state
        // copied through updateProduct, and its store keeps its position in the map.
        if (!containsProduct(model)) {
            store.productModelList.add(0, model);
            // 重新插入该店铺，使其排在插入顺序的最后
            store = stores.get(model.sc_code);
            // A put on a key that already exists keeps the key's old place in a LinkedHashMap, so
            // the store is removed first; when reinserted it sits last, and the reversal in
            // getStoreList then shows it first.
            stores.remove(model.sc_code);
            stores.put(model.sc_code, store);
            return true;
        } else { return updateProduct(model); }
    }

    /**
     * 从购物车移除商品
     * @param model 商品数据模型
     * @return Boolean 移除是否成功
     * @note 如果商品存在于购物车中，则从购物车中移除该商品
     * @note 如果商品不存在，则不执行任何操作
     */
    public static Boolean removeProduct(ProductModel model) {
        // The loop returns straight after remove, so the for-each never advances over the changed
        // list and cannot hit a ConcurrentModificationException. Only the first matching entry
        // goes, and an emptied store stays in the map until getStoreList or deleteProducts prunes
        // it.
        if (containsProduct(model)) {
            if (stores.containsKey(model.sc_code)) {
                List<ProductModel> products = stores.get(model.sc_code).productModelList;
                for (ProductModel item : products) {
                    if (item.sic_code.equals(model.sic_code)) {
                        products.remove(item);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 更新购物车中的商品信息
     * @param model 商品数据模型
     * @return Boolean 更新是否成功
     * @note 仅更新商品的数量、展开状态等信息，不更新其他字段
     * @note 如果商品或店铺不存在，则返回false
     */
    public static Boolean updateProduct(ProductModel model) {
        // Updates the first entry whose sic_code matches, copying only localNumber and isExpand.
        // It returns false and adds nothing when the store or the product is absent.
        ProductModel item = null;
        if (stores.containsKey(model.sc_code)) {
            for (ProductModel temp : stores.get(model.sc_code).productModelList) {
                if (temp.sic_code.equals(model.sic_code)) {
                    item = temp;
                    break;
                }
            }
        }
        if (item != null) {
            item.localNumber = model.localNumber;
            item.isExpand = model.isExpand;
            return true;
        } else { return false; }
    }

    /**
     * 从购物车获取指定店铺的商品列表
     * @param storeCode 店铺编码
     * @return List<ProductModel> 该店铺的商品列表，如果店铺不存在则返回空列表
     * @note 用于获取特定店铺的商品信息
     */
    public static List<ProductModel> getStoreProducts(String storeCode) {
        // An existing store's list is returned live, so changes to it change the cart. A missing
        // store gets a fresh empty list that is not stored, so adding to it has no effect on the
        // cart.
        if (stores.containsKey(storeCode)) {
            return stores.get(storeCode).productModelList;
        }
        return new ArrayList<ProductModel>();
    }

    /**
     * 从购物车获取所有店铺数据
     * @return Map<String, ShopcartStoreModel> 所有店铺的数据映射
     * @note 返回购物车中的所有店铺数据
     */
    public static Map<String, ShopcartStoreModel> getStores() {
        // Returns the live map itself, not a copy.
        return stores;
    }

    /**
     * 获取购物车中所有店铺商品数组
     * @return List<ShopcartStoreModel> 所有店铺的列表，按插入顺序倒序排列
     * @note 商品列表为空的店铺会从购物车中移除
     * @note 阶梯价格商品会按当前数量更新特价
     */
    public static List<ShopcartStoreModel> getStoreList() {
        // Keys are copied out before the loop because stores.remove inside it would break
        // iteration over the keySet. Reversing them yields the most recently inserted or
        // re-inserted store first.
        List<ShopcartStoreModel> result = new ArrayList<ShopcartStoreModel>();
        Set<String> dic = stores.keySet();
        List<String> li = new ArrayList<>();
        for (String s : dic) {
            li.add(s);
        }
        Collections.reverse(li);
        for (String s : li) {
            ShopcartStoreModel shop = stores.get(s);
            // Empty stores are dropped from the map itself, not only from the result.
            if (ListUtils.isEmpty(shop.productModelList)) {
                // 清除空数据
                stores.remove(s);
                continue;
            } else {
                for (ProductModel model : shop.productModelList) {
                    // For LADDER products, each rule row holds a lower bound, an upper bound that
                    // may be empty for an open-ended row, and a price, in that order. The first
                    // row in array order that matches sets special_price, so row order matters.
                    // Rule must be non-empty and its bounds must parse as integers.
                    if (!StringUtils.isEmpty((CharSequence) model.type)) {
				        if ("LADDER".equals(model.type)) {
                            // 阶梯价格检测
                            boolean found = false;
                            for (String[] str : model.rule) {
                                if (StringUtils.isEmpty((CharSequence) str[1])) {
                                    if (Integer.parseInt(str[0]) <= model.localNumber) {
                                        model.special_price = Double.parseDouble(str[2]);
                                        found = true;
                                        break;
                                    }
                                } else {
                                    if (model.localNumber >= Integer.parseInt(str[0]) && model.localNumber <= Integer.parseInt(str[1])) {
                                        model.special_price = Double.parseDouble(str[2]);
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            // After the scan, a last row that has an upper bound also applies to
                            // any quantity at or above that bound. Example: rows
                            // [1,9,10.0],[10,19,8.0] with localNumber 25 match nothing in the
                            // loop, but 25 >= 19 sets special_price to 8.0; localNumber 0 matches
                            // nothing and falls back to price.
                            String[] temp = model.rule[model.rule.length - 1];
                            if (!StringUtils.isEmpty((CharSequence) temp[1])) {
                                if (model.localNumber >= Integer.parseInt(temp[1])) {
                                    model.special_price = Double.parseDouble(temp[2]);
                                    found = true;
                                }
                            }
                            if (!found) {
                                model.special_price = model.price; // 恢复原价
                            }
                        }
                    }
                }
                result.add(shop);
            }
        }
        return result;
    }

    /**
     * Sums every store with checkedOnly false, so it counts all products whatever their selection;
     * empty stores add 0.
     */
    public static double calculateTotal() {
        double total = 0;
        for (String storeCode : stores.keySet()) {
            total += calculateStoreTotal(storeCode, false);
        }
        return total;
    }

    /**
     * 计算指定店铺的总金额
     * @param storeCode 店铺编码
     * @param checkedOnly 是否只计算选中的商品
     * @return double 店铺总金额
     * @note 支持两种计算模式：
     * @note - 计算所有商品总金额
     * @note - 仅计算选中商品总金额
     * @note 支持普通商品、单品限购商品和阶梯价格商品的计算
     */
    public static double calculateStoreTotal(String storeCode, boolean checkedOnly) {
        // Returns 0 for an unknown store code.
        double total = 0;
        if (stores.containsKey(storeCode)) {
            for (ProductModel item : stores.get(storeCode).productModelList) {
                if (checkedOnly && !item.isChecked) {
                    continue; // 仅计算选中商品
                }
                if (!StringUtils.isEmpty((CharSequence) item.type)) {
                    switch (item.type) {
                        // max_buy 0 means no limit, so every unit gets special_price. Otherwise
                        // only the allowance left, clamped at 0, is charged at special_price and
                        // the rest at price. Example: max_buy 5, have_buy 3, localNumber 4 gives
                        // residue 2, so 2 × special_price + 2 × price.
                        case "SPECIAL":
                            if (item.max_buy == 0) {
                                total += item.special_price * item.localNumber;
                            } else {
                                int residue = Math.max(0, item.max_buy - item.have_buy);
                                if (item.localNumber <= residue) {
                                    total += item.special_price * item.localNumber;
                                } else {
                                    total += item.special_price * residue + item.price * (item.localNumber - residue);
                                }
                            }
                            break;
                        // Uses the same row selection as getStoreList, but writes the ladder price
                        // into item.price for the time of the multiplication and does not touch
                        // special_price. Example: price 12 with rows [1,9,10],[10,,8] and
                        // localNumber 12: row one misses, the open-ended row matches, so 8 × 12 =
                        // 96 is added.
                        case "LADDER":
				            double temp = item.price;
                            boolean found = false;
                            for (String[] str : item.rule) {
                                if (StringUtils.isEmpty((CharSequence) str[1])) {
                                    if (Integer.parseInt(str[0]) <= item.localNumber) {
                                        item.price = Double.parseDouble(str[2]);
                                        found = true;
                                        break;
                                    }
                                } else {
                                    if (item.localNumber >= Integer.parseInt(str[0]) && item.localNumber <= Integer.parseInt(str[1])) {
                                        item.price = Double.parseDouble(str[2]);
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            String[] temp1 = item.rule[item.rule.length - 1];
                            if (!StringUtils.isEmpty((CharSequence) temp1[1])) {
                                if (item.localNumber >= Integer.parseInt(temp1[1])) {
                                    item.price = Double.parseDouble(temp1[2]);
                                    found = true;
                                }
                            }
                            if (!found) {
                                item.price = temp; // 恢复原价
                            }
                            total += item.price * item.localNumber;
                            // The saved price is put back only when it was above 0; otherwise the
                            // ladder price stays in item.price.
                            item.price = temp > 0 ? temp : item.price;
                            break;
                        default:
                            total += item.price * item.localNumber;
                            break;
                    }
                } else {
                    // A product with an empty type is charged at its plain price.
                    total += item.price * item.localNumber;
                }
            }
        }
        return total;
    }

    /**
     * 向购物车中添加或修改店铺信息
     * @param storeCode 店铺编码
     * @param store 店铺数据模型
     * @note 如果店铺已存在，则更新店铺信息；如果店铺不存在，则创建新店铺
     * @note 仅更新店铺名称、最低消费和编码等信息，不影响商品列表
     */
    public static void putStore(String storeCode, ShopcartStoreModel store) {
        // Only the name, minimum amount and sc_code are copied onto the existing entry, so its
        // product list is untouched. The map key and the copied sc_code can differ, because
        // lookups use the key.
        if (stores.containsKey(storeCode)) {
            ShopcartStoreModel data = stores.get(storeCode);
            if (data == null) {
                data = new ShopcartStoreModel();
            }
            data.storeName = store.storeName;
            data.minMoney = store.minMoney;
            data.sc_code = store.sc_code;
        } else {
            // The passed model is not stored; a new one gets its three fields, and its key is
            // appended at the end of insertion order.
            ShopcartStoreModel data = new ShopcartStoreModel();
            data.storeName = store.storeName;
            data.minMoney = store.minMoney;
            data.sc_code = store.sc_code;
            stores.put(storeCode, data);
        }
    }

    /**
     * 设置指定店铺的最低消费金额
     * @param storeCode 店铺编码
     * @param money 最低消费金额
     * @note 仅更新指定店铺的最低消费金额，不影响其他字段
     * @note 如果店铺不存在，则不执行任何操作
     */
    public static void setMinMoney(String storeCode, double money) {
        // Does nothing for an unknown store, so it never creates one.
        if (stores.containsKey(storeCode)) {
            stores.get(storeCode).minMoney = money;
        }
    }

    /**
     * 检查购物车是否包含指定商品
     * @param model 商品数据模型
     * @return boolean 是否包含该商品
     * @note 通过店铺编码和商品ID双重验证，确保商品存在性判断的准确性
     * @note 仅检查商品是否存在于购物车中，不检查购物车中商品的具体数量
     */
    private static boolean containsProduct(ProductModel model) {
        // Each cart entry's sic_code must be non-null, since equals is called on it.
        if (stores.containsKey(model.sc_code)) {
            for (ProductModel product : stores.get(model.sc_code).productModelList) {
                if (product.sic_code.equals(model.sic_code)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检查购物车中是否有选中的商品
     * @return boolean 是否有选中商品
     * @note 遍历所有店铺的所有商品，检查是否有商品被选中
     * @note 不检查商品的具体数量，仅检查选中状态
     */
    public static boolean hasCheckedProduct() {
        // Returns at the first checked product; an empty cart gives false.
        for (String storeCode : stores.keySet()) {
            ShopcartStoreModel shop = stores.get(storeCode);
            for (int i = 0; i < shop.productModelList.size(); i++) {
                if (shop.productModelList.get(i).isChecked) { return true; }
            }
        }
        return false;
    }

    /**
     * 检查购物车中所有商品是否都被选中
     * @return boolean 是否全部选中
     * @note 遍历所有店铺的所有商品，检查是否全部选中
     * @note 不检查商品的具体数量，仅检查选中状态
     */
    public static boolean isAllChecked() {
        // Any unchecked product gives false, while an empty cart, or stores with no products,
        // gives true.
        for (String s : stores.keySet()) {
            ShopcartStoreModel shop = stores.get(s);
            for (int i = 0; i < shop.productModelList.size(); i++) {
                if (shop.productModelList.get(i).isChecked) {
                    continue;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 同步商品状态
     * @param model 商品数据模型
     * @note 将购物车中该商品的数量和展开状态同步到传入的商品
     * @note 仅同步商品数量和展开状态，不同步其他字段
     */
    public static void syncProductState(ProductModel model) {
        // Copies in the opposite direction to updateProduct: the cart's quantity and expand state
        // go into the passed model. Entries with an empty sic_code are skipped, the loop does not
        // stop at a match so the last one wins, and with no match the model is left unchanged.
        if (stores.containsKey(model.sc_code)) {
            for (ProductModel product : stores.get(model.sc_code).productModelList) {
                if (!StringUtils.isEmpty((CharSequence) product.sic_code) && product.sic_code.equals(model.sic_code)) {
                    model.localNumber = product.localNumber;
                    model.isExpand = product.isExpand;
                }
            }
        }
    }

    /**
     * 删除购物车中选中的商品
     * @param sicCode 商品编码，该商品被删除时发送数量清零事件
     * @note 仅删除已选中的商品，除非处于全选状态
     * @note 如果店铺商品为空，则从购物车中移除该店铺
     * @note 删除操作会触发相关事件通知
     */
    public static void deleteProducts(String sicCode) {
        // Stores are collected here and removed after the loop, because removing map entries while
        // iterating keySet would throw.
        List<String> delStores = new ArrayList<String>();
        for (String storeCode : stores.keySet()) {
            ShopcartStoreModel shop = stores.get(storeCode);
            // One CartListEvent is posted for each store, even when nothing was removed from it.
            CartListEvent remove = new CartListEvent();
            // The list is walked from the end so remove(i) only shifts elements already visited. A
            // product goes when it is checked, or whatever its state when selectAll is true;
            // selectAll is not reset here.
            for (int i = shop.productModelList.size() - 1; i >= 0; i--) {
                if (shop.productModelList.get(i).isChecked || ShopcartManager.selectAll) {
                    // A zero QuantityEvent is posted for each removed entry whose sic_code matches
                    // sicCode; a null sicCode never matches.
                    if (shop.productModelList.get(i).sic_code.equals(sicCode)) {
                        QuantityEvent event = new QuantityEvent();
                        event.quantity = 0;
                        EventBus.getDefault().post(event);
                    }
                    ProductModel model = shop.productModelList.get(i);
                    // Removed models are reset to quantity 0 and collapsed before being put in the
                    // event, so anyone holding the same objects sees them cleared.
                    model.localNumber = 0;
                    model.isExpand = false;
                    remove.products.add(model);
                    shop.productModelList.remove(i);
                }
            }
            if (ShopcartManager.getStoreProducts(storeCode).size() == 0) {
                delStores.add(storeCode);
            }
            EventBus.getDefault().post(remove);
        }
        for (int i = 0; i < delStores.size(); i++) {
            removeStore(delStores.get(i));
        }
        // The refresh and badge events are posted once, after all stores are done.
        EventBus.getDefault().post(new RefreshEvent());
        EventBus.getDefault().post(new RefreshBadgeEvent());
    }

    /**
     * 获取所有店铺代码
     * @return List<String> 所有店铺代码列表
     * @note 遍历所有店铺代码，并返回列表
     */
    public static List<String> getStoreCodes() {
        // Returns a snapshot in insertion order, oldest first, unlike the reversed order of
        // getStoreList.
        List<String> codes = new ArrayList<String>();
        for (String key : stores.keySet()) {
            codes.add(key);
        }
        return codes;
    }

    /**
     * 加载购物车数据
     * @param context 上下文
     * @note 购物车为空时从SharedPreferences中读取购物车数据，并转换为Map对象
     * @note 如果数据不存在，则不执行任何操作
     */
    public static void loadCart(Context context) {
        // Runs only when the map is empty, so whatever is in memory wins over the stored copy. If
        // the stored text is empty the cart is left as it is.
        if (stores == null || stores.size() == 0) {
            String datas = PrefsUtils.getString2(context, "shopcartDatas", "");
            if (!StringUtils.isEmpty(datas)) {
                // StoreMapType carries the full generic type, so Gson builds ShopcartStoreModel
                // values instead of untyped maps. The parsed map replaces the field outright.
                Type type = new StoreMapType().getType();
                stores = (Map<String, ShopcartStoreModel>) new Gson().fromJson(datas, type);
            }
        }
    }

    /**
     * 刷新购物车中的商品数据
     * @param model 商品数据模型
     * @note 将购物车中该商品的数量同步到传入的商品
     * @note 用传入商品的单价和已购数量更新购物车中的商品
     * @note 如果商品或店铺不存在，则不执行任何操作
     */
    public static void refreshProduct(ProductModel model) {
        // Works in both directions: the cart's quantity goes into the passed model, while the
        // model's price and have_buy overwrite the cart entry. That price then feeds
        // calculateStoreTotal, and have_buy feeds the SPECIAL limit.
        if (stores.containsKey(model.sc_code)) {
            for (ProductModel product : stores.get(model.sc_code).productModelList) {
                if (!StringUtils.isEmpty((CharSequence) product.sic_code) && product.sic_code.equals(model.sic_code)) {
                    model.localNumber = product.localNumber;

                    product.price = model.price; // 刷新商品的单价数据
                    product.have_buy = model.have_buy;
                }
            }
        }
    }

    /**
     * 清理购物车
     * @param context 上下文
     * @note 清理购物车中的所有商品数据
     * @note 清理SharedPreferences中的购物车数据
     */
    public static void clearCart(Context context) {
        // The stored preference is overwritten as well, so a later loadCart has nothing to
        // restore. The backup map is not cleared.
        stores.clear();
        PrefsUtils.putString(context, "shopcartDatas", "");
    }

    /**
     * 同步商品的提示标志
     * @param model 商品数据模型
     * @note 将购物车中该商品的isShowToast同步到传入的商品
     */
    public static void syncToastFlag(ProductModel model) {
        // Same matching as syncProductState, but only isShowToast is copied into the model.
        if (stores.containsKey(model.sc_code)) {
            for (ProductModel product : stores.get(model.sc_code).productModelList) {
                if (!StringUtils.isEmpty((CharSequence) product.sic_code) && product.sic_code.equals(model.sic_code)) {
                    model.isShowToast = product.isShowToast;
                }
            }
        }
    }

    /**
     * 从购物车中移除指定店铺
     * @param storeCode 店铺编码
     * @note 仅在店铺存在时移除
     */
    public static void removeStore(String storeCode) {
        if (stores.containsKey(storeCode)) {
            stores.remove(storeCode);
        }
    }

    /**
     * 设置编辑模式
     * @param b 是否编辑模式
     * @note 进入编辑模式时备份并清空商品选中状态，退出时从备份恢复
     */
    public static void setEditMode(boolean b) {
        // The flag is set before any snapshot or restore happens. When pendingAction is not
        // cancel, entering edit mode leaves the selections and the backup untouched.
        editMode = b;
        if (b) {
            if ("cancel".equals(pendingAction)) {
                // 备份复选框状态并清空选中
                for (String key : stores.keySet()) {
                    ShopcartStoreModel shop = stores.get(key);
                    // The backup holds lightweight copies with only the store's isChecked and each
                    // product's sic_code and isChecked, so the real products are not shared with
                    // it.
                    ShopcartStoreModel store = new ShopcartStoreModel();
                    store.isChecked = shop.isChecked;
                    for (int i = 0; i < shop.productModelList.size(); i++) {
                        ProductModel model = new ProductModel();
                        model.sic_code = shop.productModelList.get(i).sic_code;
                        model.isChecked = shop.productModelList.get(i).isChecked;
                        store.productModelList.add(model);
                        // Only products are unchecked; the store's own isChecked stays as it was.
                        shop.productModelList.get(i).isChecked = false;
                    }
                    // put replaces any older snapshot for this key, but stores removed since an
                    // earlier snapshot keep their entries.
                    backup.put(key, store);
                }
            }
        } else {
            // 复选框还原
            boolean flag = backup == null || backup.size() == 0;
            if (!flag) {
                for (String key : stores.keySet()) {
                    ShopcartStoreModel shop = stores.get(key);
                    ShopcartStoreModel store = backup.get(key);
                    if (store == null || ListUtils.isEmpty(store.productModelList)) {
                        continue;
                    } else {
                        for (int i = 0; i < shop.productModelList.size(); i++) {
                            for (int j = 0; j < store.productModelList.size(); j++) {
                                if (shop.productModelList.get(i).sic_code.equals(store.productModelList.get(j).sic_code)) {
                                    shop.productModelList.get(i).isChecked = store.productModelList.get(j).isChecked;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取编辑模式
     * @return boolean 是否编辑模式
     * @note 返回当前购物车的编辑模式状态
     */
    public static boolean isEditMode() {
        return editMode;
    }
}
