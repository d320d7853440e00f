/*
 * Static helpers that keep a product's cart count (localNumber) consistent across list rows, the
 * quantity dialog, price labels and ShopcartManager. Counts change through onQuantityClick for row
 * plus and minus taps, or through showQuantityDialog, whose dismiss listener calls
 * updateLadderPrice and then syncProductCart. Each accepted change updates ShopcartManager and
 * posts EventBus events so other screens can mirror the count. The limit checks return booleans,
 * and those for stock also show their own toast. The rest covers promotion labels, opening the
 * detail screen and a button scale animation.
 */
package com.ralnorel.mall.presentation.modules.store.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.ShowKeyboardTask;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.TextFormatUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.modules.shopcart.event.CheckoutMarker;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.StoreProductDetailActivity;
import com.ralnorel.mall.presentation.modules.store.adapter.CartItemAnimator;
import com.ralnorel.mall.presentation.modules.store.adapter.ProductAdapter;
import com.ralnorel.mall.presentation.modules.store.adapter.ProductViewHolder;
import com.ralnorel.mall.presentation.modules.store.dialog.DialogCancelListener;
import com.ralnorel.mall.presentation.modules.store.dialog.DialogKeyListener;
import com.ralnorel.mall.presentation.modules.store.dialog.QuantityInputHolder;
import com.ralnorel.mall.presentation.modules.store.dialog.QuantityTextWatcher;
import com.ralnorel.mall.presentation.modules.store.event.CartItemEvent;
import com.ralnorel.mall.presentation.modules.store.event.QuantityEvent;
import com.ralnorel.mall.presentation.modules.store.event.RefreshEvent;
import com.ralnorel.mall.presentation.modules.store.event.StoreUpdateEvent;
import com.ralnorel.mall.presentation.widget.QuantityDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Timer;

public final class StoreHelper {

    /**
     * Linear scan that returns the first product whose non-empty sic_code equals the argument, or
     * null if none does. Null entries are skipped, and a null or empty argument never matches. The
     * list itself must be non-null.
     */
    public static ProductModel findProductBySicCode(List<ProductModel> products,
                                                    String sic_code) {
        ProductModel result = null;
        for (ProductModel item : products) {
            if (item != null &&
                    !StringUtils.isEmpty(item.sic_code) &&
                    item.sic_code.equals(sic_code)) {
                result = item;
                break;
            }
        }
        return result;
    }

    /**
     * Builds and shows the quantity dialog for one product, wiring the views, dialog, product and
     * change listener through one QuantityInputHolder. The product is edited in place. On close,
     * QuantityDismissListener commits the typed count, updates countView (which may be null) and
     * priceView, and syncs the cart under the given source.
     */
    public static void showQuantityDialog(Activity activity,
                                          ProductModel product,
                                          TextView countView,
                                          String source,
                                          TextView priceView) {
        QuantityInputHolder inputHolder = new QuantityInputHolder(activity);
        inputHolder.product = product;
        View view = LayoutInflater.from(inputHolder.context)
                .inflate(R.layout.dialog_input_quantity, null);
        // The content is at least as wide as the holder's anchorView is at this moment.
        view.setMinimumWidth(inputHolder.anchorView.getWidth());

        inputHolder.minusButton = (Button) view.findViewById(R.id.quantityMinus);
        inputHolder.plusButton = (Button) view.findViewById(R.id.quantityPlus);
        inputHolder.inputText = (EditText) view.findViewById(R.id.quantityInput);

        // Prefilled with the current count, and the cursor is put at the end so typing appends to
        // it.
        inputHolder.inputText.setText(product.localNumber + "");
        if (!StringUtils.isEmpty(inputHolder.inputText.getText().toString())) {
            inputHolder.inputText.setSelection(inputHolder.inputText.getText().toString().length());
        }
        inputHolder.inputText.requestFocus();

        // The watcher is added after the prefill, so the setText above does not reach it.
        QuantityTextWatcher watcher = new QuantityTextWatcher(inputHolder, product);
        inputHolder.inputText.addTextChangedListener(watcher);

        ShowKeyboardTask task = new ShowKeyboardTask(inputHolder.inputText);
        // Posted 100 ms later on the UI thread, so it runs after this method returns and after
        // dialog.show() below.
        inputHolder.inputText.postDelayed(task, 100);

        inputHolder.minusButton.setOnClickListener(inputHolder);
        inputHolder.plusButton.setOnClickListener(inputHolder);

        DialogCancelListener listener = new DialogCancelListener(inputHolder);
        // QuantityDialog receives the cancel listener at construction, and key events go through
        // DialogKeyListener; both share the holder.
        inputHolder.dialog = new QuantityDialog(inputHolder.context, listener);
        DialogInterface.OnKeyListener keyListener = new DialogKeyListener(inputHolder);
        inputHolder.dialog.setOnKeyListener(keyListener);


        inputHolder.dialog.setContentView(view);

        // The window is pinned to the bottom-left corner with zero x and y offsets.
        Window window = inputHolder.dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        // Cancelling by back or by an outside touch also dismisses the dialog, so the dismiss
        // listener runs on every close path.
        inputHolder.dialog.setCancelable(true);
        inputHolder.dialog.setCanceledOnTouchOutside(true);
        QuantityDismissListener dismissListener =
                new QuantityDismissListener(product, inputHolder, countView, priceView, source);
        inputHolder.dialog.setOnDismissListener(dismissListener);

        inputHolder.changeListener = new QuantityActionHandler(activity, product);
        inputHolder.dialog.show();
    }

    /**
     * Opens the product detail screen, passing as extras the product, its count, list position,
     * status, sic code, sc_code and a flag for whether it came from the cart. The receiver must
     * read these exact keys, including isFromShopcart. The intent is built from itemView's context
     * but started through context, which must be an Activity or the casts throw.
     */
    public static void openProductDetail(Context context, View itemView,
                                         ProductModel model,
                                         int position,
                                         String status,
                                         String sc_code,
                                         boolean isFromShopCart) {
        Intent intent = new Intent(itemView.getContext(), StoreProductDetailActivity.class);
        intent.putExtra("product", model);
        intent.putExtra("localNumber", model.localNumber);
        intent.putExtra("position", position);
        intent.putExtra("status", status);
        intent.putExtra("sic_code", model.sic_code);
        intent.putExtra("sc_code", sc_code);
        intent.putExtra("isFromShopcart", isFromShopCart);

        ((Activity) context).startActivity(intent);
        ((Activity) context).overridePendingTransition(
                R.anim.activity_anim_enter, R.anim.activity_anim_exit);
    }

    /**
     * Scales the button from 0.8 back to 1.0 on both axes together over 300 ms, using
     * CartItemAnimator's shared interpolator. The scale jumps to 0.8 at the start.
     */
    public static void bounceButton(Button button) {
        AnimatorSet bounceAnim = new AnimatorSet();
        ObjectAnimator bounceX = ObjectAnimator.ofFloat(button, "scaleX", 0.8f, 1.0f);
        bounceX.setDuration(300);
        bounceX.setInterpolator(CartItemAnimator.interpolator);
        ObjectAnimator bounceY = ObjectAnimator.ofFloat(button, "scaleY", 0.8f, 1.0f);
        bounceY.setDuration(300);
        bounceY.setInterpolator(CartItemAnimator.interpolator);
        bounceAnim.play(bounceX).with(bounceY);
        bounceAnim.start();
    }

    /**
     * Shows the promotion row when the product has a non-empty type and hides it otherwise. The
     * message defaults to spc_message. Only SPECIAL sets the price texts and makes the origin
     * price visible, so other types leave that view as it was. Unknown types also leave the icon
     * as it was.
     */
    public static void bindPromotionView(ProductModel model,
                                         LinearLayout special_ll,
                                         ImageView special_icon,
                                         TextView special_origin_price,
                                         TextView special_tv,
                                         TextView special_message_tv) {

        if (!StringUtils.isEmpty(model.type)) {
            special_ll.setVisibility(View.VISIBLE);
            String spec_message = model.spc_message;

            switch (model.type) {
                case "LADDER": //阶梯价
                    special_icon.setImageResource(R.drawable.ic_ladder_price);
                    break;
                case "REWARD_GIFT": //赠品
                    special_icon.setImageResource(R.drawable.ic_special_gift);
                    // The gift line goes first: the gift's goods name and spec joined with no
                    // separator, then a newline, then the promotion message. gift_item must be
                    // non-null here.
                    spec_message = model.gift_item.goods_name + model.spec + "\n" + spec_message;
                    break;
                case "SPECIAL": //特价
                    // special_type must be non-null, because switching on a null String throws
                    // NullPointerException. Any value other than FIXED or REBATE leaves the icon
                    // unchanged.
                    switch (model.special_type) {
                        case "FIXED": //特价
                            special_icon.setImageResource(R.drawable.ic_special_price);
                            break;
                        case "REBATE": //折扣
                            special_icon.setImageResource(R.drawable.ic_special_discount);
                            break;
                    }
                    special_origin_price.setVisibility(View.VISIBLE);
                    special_origin_price.setText(TextFormatUtils.formatDecimal(model.price) + " 元/" + model.packing);
                    special_tv.setText(TextFormatUtils.formatDecimal(model.special_price));
                    break;
            }
            special_message_tv.setText(spec_message);
        } else {
            special_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes special_price for LADDER products from product.rule and shows the chosen price in
     * priceView. Any other type returns at once with nothing changed. Each rule row holds [min,
     * max, price] as strings, an empty max means the row has no upper bound, and rule must hold at
     * least one row.
     */
    public static void updateLadderPrice(ProductModel product, TextView priceView) {
        boolean isLadder = false;
        if (StringUtils.isEmpty(product.type) ||
                !"LADDER".equals(product.type)) {
            return;
        }

        String[][] ladderRules = product.rule;
        // The first row whose inclusive range contains the count wins. For example, rows
        // [1,9,5.00] and [10,,4.50] with count 12: the first row fails because 12 > 9, and the
        // second row has no max and 10 <= 12, so the price is 4.50.
        for (String[] ladderRule : ladderRules) {
            if ((StringUtils.isEmpty(ladderRule[1]) && Integer.parseInt(ladderRule[0]) <= product.localNumber)
                    ||
                    (product.localNumber >= Integer.parseInt(ladderRule[0]) &&
                            product.localNumber <= Integer.parseInt(ladderRule[1]))) {
                product.special_price = Double.parseDouble(ladderRule[2]);
                isLadder = true;
                break;
            }
        }
        // If the last row has a max, its price also applies to any count at or above that max. For
        // example, rows [1,9,5.00] and [10,19,4.50] with count 25 match no row in the loop, but 25
        // >= 19 here, so the price is 4.50.
        String[] lastLadder = ladderRules[ladderRules.length - 1];
        if (!StringUtils.isEmpty(lastLadder[1]) &&
                product.localNumber >= Integer.parseInt(lastLadder[1])) {
            product.special_price = Double.parseDouble(lastLadder[2]);
            isLadder = true;
        }
        // No tier matched, for example count 0 below every min: special_price is reset to 0 and
        // the base price is shown.
        if (!isLadder) {
            product.special_price = 0;
            priceView.setText(TextFormatUtils.formatDecimal(product.price));
            return;
        }
        priceView.setText(TextFormatUtils.formatDecimal(product.special_price));
    }

    /**
     * Applies the count through updateCartState first, so the CheckoutMarker is posted after the
     * cart and its events have been updated.
     */
    public static void syncProductCart(ProductModel product, String source) {
        updateCartState(product, source);

        CheckoutMarker marker = new CheckoutMarker();
        EventBus.getDefault().post(marker);
    }

    /**
     * Applies one plus or minus tap from a product row: the payload action_plus_button_clicked
     * means plus, and any other value means minus. original is indexed by the holder's adapter
     * position, so it must follow the adapter's order and the holder must still be bound.
     * NO_POSITION (-1) makes original.get throw.
     */
    public static void onQuantityClick(ProductAdapter adapter,
                                       ProductViewHolder viewHolder,
                                       List<ProductModel> original,
                                       String payloads_type) {
        boolean needNotify = true;
        final int position = viewHolder.getAdapterPosition();
        ProductModel product = original.get(position);
        product.currentClickPosition = position;
        Context context = adapter.context;
        if ("action_plus_button_clicked".equals(payloads_type)) {
            // A refused plus, at stock, below a minimum above stock or at the 999 cap, changes
            // nothing and sends no refresh.
            if (!isStockExceeded(context, product)
                    && !isMaxQuantityReached(product)
                    && !isMinNumOverStock(context, product)) {
                // Below the minimum, plus jumps straight to min_num instead of adding one; for
                // example, min_num 5 and count 0 give 5. The next item animation is flagged to be
                // skipped.
                if (product.localNumber < product.min_num) {
                    product.localNumber = product.min_num;
                    CartItemAnimator.skipNextAnimation = true;
                } else {
                    product.localNumber++;
                }
                if (product.localNumber > 0) {
                    product.isExpand = true;
                }
                ShopcartManager.addProduct(product);
            } else {
                needNotify = false;
            }
        } else {
            // Minus at or under the minimum empties the line instead of going below it: with
            // min_num 5, count 5 gives 0 while count 6 gives 5.
            if (product.localNumber > 0) {
                if (product.localNumber <= product.min_num) {
                    product.localNumber = 0;
                } else {
                    product.localNumber--;
                }
                ShopcartManager.updateProduct(product);
            }
            // This branch is also reached when the count was already 0, so removeProduct runs and
            // the row is still refreshed.
            if (product.localNumber == 0) {
                ShopcartManager.removeProduct(product);
                product.isExpand = false;
            }
        }

        // A refused plus skips this block. The row is rebound with payloads_type as a
        // partial-update payload, and then RefreshEvent and a StoreUpdateEvent tagged with
        // adapter.type are posted. Unlike updateCartState, this path posts no QuantityEvent or
        // CartItemEvent.
        if (needNotify) {
            adapter.notifyItemChanged(position, payloads_type);
            RefreshEvent event = new RefreshEvent();
            EventBus.getDefault().post(event);

            String fromType = adapter.type;
            // 通知刷新
            StoreUpdateEvent updateEvent = new StoreUpdateEvent();
            updateEvent.sicCode = product.sic_code;
            updateEvent.quantity = product.localNumber;
            updateEvent.expanded = product.isExpand;
            updateEvent.source = fromType;
            EventBus.getDefault().post(updateEvent);
        }
    }

    /**
     * True when the count has reached stock, so one more would exceed it, and shows the low-stock
     * toast as a side effect. For example, stock 10 and count 10 give true, and stock 0 refuses
     * every plus from 0.
     */
    public static boolean isStockExceeded(Context context, ProductModel product) {
        boolean result;
        if ((result = (product.localNumber >= product.stock))) {
            ToastUtils.showToast(context, "库存不足！", Toast.LENGTH_SHORT);
        }
        return result;
    }

    /**
     * True, with the same toast, only while the count is below min_num and min_num is above stock,
     * because the first plus would jump to min_num. For example, min_num 12, stock 10 and count 0
     * give true.
     */
    public static boolean isMinNumOverStock(Context context, ProductModel product) {
        if (product.localNumber < product.min_num && product.min_num > product.stock) {
            ToastUtils.showToast(context, "库存不足！", Toast.LENGTH_SHORT);
            return true;
        }
        return false;
    }

    /**
     * Checks the 999 cap silently, unlike the stock checks, which show a toast.
     */
    public static boolean isMaxQuantityReached(ProductModel product) {
        return product.localNumber >= 999;
    }

    /**
     * Runs the same 300 ms scale animation as bounceButton, from 0.8 to 1.0 on both axes.
     */
    public static void pulseButton(Button button) {
        AnimatorSet bounceAnim = new AnimatorSet();
        ObjectAnimator bounceX = ObjectAnimator.ofFloat(button, "scaleX", 0.8f, 1.0f);
        bounceX.setDuration(300);
        bounceX.setInterpolator(CartItemAnimator.interpolator);
        ObjectAnimator bounceY = ObjectAnimator.ofFloat(button, "scaleY", 0.8f, 1.0f);
        bounceY.setDuration(300);
        bounceY.setInterpolator(CartItemAnimator.interpolator);
        bounceAnim.play(bounceX).with(bounceY);
        bounceAnim.start();
    }

    /**
     * Publishes a product's new count and applies it to the cart; a null product does nothing.
     * isExpand is set from count > 0 before the events, so they carry it. Then QuantityEvent,
     * CartItemEvent and StoreUpdateEvent are posted, ShopcartManager adds the product for a
     * positive count or removes it at 0, and RefreshEvent is posted last.
     */
    public static void updateCartState(ProductModel product, String source) {
        if (product != null) {
            QuantityEvent quantityEvent = new QuantityEvent();
            quantityEvent.quantity = product.localNumber;
            EventBus.getDefault().post(quantityEvent);

            if (product.localNumber > 0) {
                product.isExpand = true;
            } else {
                product.isExpand = false;
            }
            // 更新购物车状态
            CartItemEvent cartItemEvent = new CartItemEvent();
            cartItemEvent.sicCode = product.sic_code;
            cartItemEvent.quantity = product.localNumber;
            cartItemEvent.expanded = product.isExpand;
            cartItemEvent.source = source;
            EventBus.getDefault().post(cartItemEvent);
            // 通知刷新
            StoreUpdateEvent updateEvent = new StoreUpdateEvent();
            updateEvent.source = source;
            updateEvent.expanded = product.isExpand;
            updateEvent.sicCode = product.sic_code;
            updateEvent.quantity = product.localNumber;
            EventBus.getDefault().post(updateEvent);
            if (product.localNumber > 0) {
                ShopcartManager.addProduct(product);
            } else {
                ShopcartManager.removeProduct(product);
            }
            RefreshEvent refreshEvent = new RefreshEvent();
            EventBus.getDefault().post(refreshEvent);
        }
    }

    /**
     * Reports an over-limit purchase only when type is non-empty, max_buy is non-zero and count
     * plus have_buy exceeds max_buy. Only REWARD_GIFT and SPECIAL show a toast and return true;
     * other types return false even when over the limit. For example, with max_buy 10 and have_buy
     * 7, count 4 gives 11 > 10, so true, and count 3 gives 10, so false.
     */
    public static boolean checkMaxBuyLimit(Context context, ProductModel product) {
        boolean overflow;
        if (!StringUtils.isEmpty(product.type)
                && product.max_buy != 0) {
            // 超出限购数量
            if ((overflow = (product.localNumber + product.have_buy)
                    > product.max_buy)) {
                switch (product.type) {
                    case "REWARD_GIFT":
                        ToastUtils.showToast(context, "您的累计购买数量已超出限购数，多出的将不再赠送商品", Toast.LENGTH_SHORT);
                        return overflow;
                    case "SPECIAL":
                        ToastUtils.showToast(context, "您的累计购买数量已超出限购数，多出的会以原价进行购买", Toast.LENGTH_SHORT);
                        return overflow;
                }
            }
        }
        return false;
    }
}
