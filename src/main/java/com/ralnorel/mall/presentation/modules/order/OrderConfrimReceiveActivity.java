/*
 * Receipt-confirmation screen, opened after an order is completed. It reads the b2b_code extra,
 * asks the service for receipt info and binds the result. Its two buttons open the order details
 * or LiangdouActivity.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.os.Bundle;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.OrderConfirmReceiveActivityBinding;
import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;

public class OrderConfrimReceiveActivity extends BaseActivity {
    String b2bCode;
    OrderConfirmReceiveActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.order_confirm_receive_activity);
        new TitleBar(this).setTitle("确认收货").setBackActivity(this);
        binding.cancelButton.setOnClickListener(new OrderDetailClickListener(this));
        binding.confirmButton.setOnClickListener(new LiangdouClickListener(this));
        loadReceiveInfo();
    }

    /**
     * Also the retry entry point used by RetryClickListener, so each call re-reads the extra and
     * calls LoadingDialog.show with true again.
     */
    final void loadReceiveInfo() {
        LoadingDialog.show(this, true);
        if (getIntent() != null) {
            b2bCode = getIntent().getStringExtra("b2b_code");
        }
        dependencies.confirmReceipt(b2bCode, new ConfirmReceiveCallback(this));
    }
}
