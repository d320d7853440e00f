/*
 * Runs the payment screen for one order: onCreate reads the order codes from the intent into
 * static fields, binds the click handlers and calls loadPayWays, whose PayWaysCallback reveals the
 * allowed pay layouts and the last remittance bank. Clicks on the WEIXIN and ALIPAY layouts set
 * payMethod and hand off to PayLauncher.startPay with a PayResultHandler. The remittance layout
 * opens a bottom bank dialog whose choice reaches BankChoiceHandler. bankType is shared state,
 * written by PayWaysCallback and BankChoiceHandler and read when the dialog opens. onStop cancels
 * pending Volley requests under three tags.
 */
package com.ralnorel.mall.presentation.modules.pay;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.PayMainBinding;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.base.webview.BaseWebViewActivity;
import com.ralnorel.mall.presentation.modules.pay.alipay.PayResultHandler;
import com.ralnorel.mall.presentation.modules.pay.payment.CmbCheckListener;
import com.ralnorel.mall.presentation.modules.pay.payment.CmbcCheckListener;
import com.ralnorel.mall.presentation.modules.pay.payment.DialogDismissListener;
import com.ralnorel.mall.presentation.modules.pay.payment.PayConfirmListener;
import com.ralnorel.mall.presentation.modules.pay.payment.PayLauncher;
import com.ralnorel.mall.presentation.widget.TitleBar;

public class PayMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Class name passed as the caller tag to PayLauncher, both here and from BankChoiceHandler.
     */
    public static final String TAG = PayMainActivity.class.getName();

    PayMainBinding binding;

    /**
     * Static, so each onCreate overwrites it from the b2b_code extra and all instances share it.
     */
    public static String b2bCode;

    /**
     * Static operation code from the op_code extra; every PayLauncher call here and in
     * BankChoiceHandler passes it, so a later instance's onCreate changes it for all.
     */
    public static String opCode;

    /**
     * Bank code for remittance: CMB or CMBC as written by BankChoiceHandler, or the server's
     * last_choice from PayWaysCallback; null until one of them sets it.
     */
    String bankType;

    //支付方式
    private String payMethod = "";

    /**
     * 选择支付方式
     *
     * @param payMethod 支付方式
     */
    final void selectPayMethod(@NonNull String payMethod) {
        // Only the three known codes are stored; any other string leaves payMethod at its previous
        // value, which starts empty.
        switch (payMethod) {
            case "WEIXIN":
                this.payMethod = "WEIXIN";
                break;
            case "ALIPAY":
                this.payMethod = "ALIPAY";
                break;
            case "REMIT":
                this.payMethod = "REMIT";
                break;
        }
    }

    /**
     * 获取用户支持的支付方式模块
     */
    public final void loadPayWays() {
        // PayWaysCallback clears this loading state on success, or shows a retry view on failure
        // whose click calls this method again.
        LoadingDialog.setLoading(this, true);
        dependencies.fetchPayWays(new PayWaysCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlayout_pay_wx:
                // Each case acts only when FastClickUtils reports no rapid double click.
                if (!FastClickUtils.isFastDoubleClick()) {
                    selectPayMethod("WEIXIN");
                    // payMethod was just set by selectPayMethod, so WEIXIN is passed here; the new
                    // PayResultHandler is bound to this activity for result messages.
                    PayLauncher.startPay(PayMainActivity.this,
                            new PayResultHandler(PayMainActivity.this), dependencies,
                            TAG, opCode, payMethod);
                }
                break;
            case R.id.rlayout_pay_ali:
                if (!FastClickUtils.isFastDoubleClick()) {
                    selectPayMethod("ALIPAY");
                    PayLauncher.startPay(PayMainActivity.this,
                            new PayResultHandler(PayMainActivity.this), dependencies,
                            TAG, opCode, payMethod);
                }
                break;
            case R.id.rlayout_pay_zhuanzhang:
                if (!FastClickUtils.isFastDoubleClick()) {
                    //背景阴影效果及对话框弹出效果设定
                    String mBankType = bankType;
                    BankChoiceHandler listener = new BankChoiceHandler(this);
                    PayLauncher.channel = mBankType;
                    Dialog dialog = new Dialog(this, R.style.dialog);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    View dialogView = View.inflate(this, R.layout.activity_bank, null);
                    //获得dialog的window窗口
                    Window window = dialog.getWindow();
                    window.setContentView(dialogView);
                    //设置dialog弹出时的动画效果，从屏幕底部向上弹出
                    window.setWindowAnimations(R.style.AnimBottom);
                    RelativeLayout cmb_layout = (RelativeLayout) dialogView.findViewById(R.id.cmb_layout);
                    final CheckBox check_button1 = (CheckBox) dialogView.findViewById(R.id.checkbox1);
                    RelativeLayout cmbc_layout = (RelativeLayout) dialogView.findViewById(R.id.cmbc_layout);
                    final CheckBox check_button2 = (CheckBox) dialogView.findViewById(R.id.checkbox2);
                    Button cancel_button = (Button) dialogView.findViewById(R.id.cancel_button);
                    Button confirm_button = (Button) dialogView.findViewById(R.id.confirm_button);
                    // Example: channel CMB checks checkbox1 only; CMBC, null before the ways have
                    // loaded, or any other value checks checkbox2 only.
                    if ("CMB".equals(PayLauncher.channel)) {
                        check_button1.setChecked(true);
                        check_button2.setChecked(false);
                    } else {
                        check_button1.setChecked(false);
                        check_button2.setChecked(true);
                    }
                    // The confirm button passes the dialog together with BankChoiceHandler to
                    // PayConfirmListener, and each bank row receives both checkboxes.
                    cancel_button.setOnClickListener(new DialogDismissListener(dialog));
                    confirm_button.setOnClickListener(new PayConfirmListener(dialog, listener));
                    cmb_layout.setOnClickListener(new CmbCheckListener(check_button1, check_button2));
                    cmbc_layout.setOnClickListener(new CmbcCheckListener(check_button1, check_button2));
                }
                break;
            case R.id.tv_pay_main_limit:
                if (!FastClickUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(PayMainActivity.this, BaseWebViewActivity.class);
                    // Opens a bundled asset page in BaseWebViewActivity with an empty title.
                    intent.putExtra("mUrl", "file:///android_asset/bankLimit.html");
                    intent.putExtra("mTitle", "");
                    ActivityTransitions.startWithAnimation(PayMainActivity.this, intent);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pay_main_activity);
        new TitleBar(this).setTitle("").setBackActivity(this);
        // Without an intent, both codes keep whatever an earlier instance left in the static
        // fields.
        if (getIntent() != null) {
            b2bCode = getIntent().getStringExtra("b2b_code");
            opCode = getIntent().getStringExtra("op_code");
        }
        binding.remitLayout.setOnClickListener(this);
        binding.wechatPayLayout.setOnClickListener(this);
        binding.alipayLayout.setOnClickListener(this);
        binding.bankLimitText.setOnClickListener(this);
        // PayWaysCallback makes the pay layouts visible once this request succeeds.
        loadPayWays();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Volley's cancelAll drops pending requests that carry each tag, so their responses are
        // not delivered after the screen stops. The getWays tag is the same one PayWaysCallback
        // logs under.
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Pay.Pay.remit");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Pay.Pay.createPayTask");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Pay.Pay.getWays");
    }

}
