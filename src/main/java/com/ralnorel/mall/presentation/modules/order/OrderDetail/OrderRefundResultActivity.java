/*
 * Shows the outcome of a refund application. The boolean extra "isok" (false when absent) sets the
 * success flag and picks one of two fixed messages for the layout. The done button is handled by
 * RefundResultClickListener.
 */
package com.ralnorel.mall.presentation.modules.order.OrderDetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.OrderRefundResultActivityBinding;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;

public class OrderRefundResultActivity extends BaseActivity {

    OrderRefundResultActivityBinding binding;
    boolean success;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        // RefundSubmitCallback sets this extra on both of its paths, and starting the screen
        // without it shows the failure message.
        success = getIntent().getBooleanExtra("isok", false);
        binding = (OrderRefundResultActivityBinding)DataBindingUtil.setContentView(this, R.layout.order_refund_result_activity);
        (new TitleBar(this)).setBackActivity(this).setTitle("\u7533\u8BF7\u9000\u6B3E");
        binding.doneButton.setOnClickListener(new RefundResultClickListener(this));
        binding.setSuccess(Boolean.valueOf(success));
        // Exactly one of the two messages is bound, and the layout also gets the same value
        // through setSuccess.
        if(success)
        {
            binding.setMessage("\u60A8\u7684\u9000\u6B3E\u7533\u8BF7\u5DF2\u63D0\u4EA4\u6210\u529F\uFF0C\u9000\u6B3E\u53D7\u7406\u540E\u4F1A\u77ED\u4FE1\u901A\u77E5\uFF0C\u5904\u7406\u65F6\u95F42-3\u4E2A\u5DE5\u4F5C\u65E5\u3002");
            return;
        } else
        {
            binding.setMessage("\u60A8\u7684\u9000\u6B3E\u7533\u8BF7\u5931\u8D25\uFF0C\u8BF7\u8FD4\u56DE\u91CD\u65B0\u5C1D\u8BD5\u7533\u8BF7\u3002");
            return;
        }
    }
}
