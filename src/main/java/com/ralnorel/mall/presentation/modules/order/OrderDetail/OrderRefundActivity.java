/*
 * Refund application screen. onCreate reads the order code and the real and coupon amounts from
 * the intent, then attaches listeners to the two reason radio groups and the submit button. It
 * also binds a coupon flag, a hint and a title built from those amounts. The listeners fill in
 * selectedReason and remark, and use handler to run their delayed clear tasks.
 */
package com.ralnorel.mall.presentation.modules.order.OrderDetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.OrderRefundActivityBinding;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;

public class OrderRefundActivity extends BaseActivity {

    OrderRefundActivityBinding binding;
    Handler handler;
    String b2bCode;
    String remark;
    String selectedReason;
    String realAmount;
    String couponAmount;

    public OrderRefundActivity(){
        b2bCode = null;
        realAmount = "0";
        couponAmount = "0";
        // A no-argument Handler binds to the looper of the constructing thread, which is the main
        // thread for an activity, so the clear tasks touch views there.
        handler = new Handler();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.order_refund_activity);
        (new TitleBar(this)).setBackActivity(this).setTitle("\u7533\u8BF7\u9000\u6B3E");
        b2bCode = getIntent().getStringExtra("b2b_code");
        // These extras replace the "0" defaults, and a missing extra leaves null.
        realAmount = getIntent().getStringExtra("real_amount");
        couponAmount = getIntent().getStringExtra("coupon_amount");
        binding.typeGroup.setOnCheckedChangeListener(new com.ralnorel.mall.presentation.modules.order.OrderDetail.RefundMethodListener(this));
        binding.reasonGroup.setOnCheckedChangeListener(new com.ralnorel.mall.presentation.modules.order.OrderDetail.RefundReasonListener(this));
        binding.submitButton.setOnClickListener(new com.ralnorel.mall.presentation.modules.order.OrderDetail.RefundSubmitListener(this));
        // The empty check short-circuits before parsing. For example, "2.5" gives true, while "0"
        // or an empty value gives false. Non-numeric text makes parseFloat throw
        // NumberFormatException.
        binding.setFlag(Boolean.valueOf(!StringUtils.isEmpty(couponAmount) && Float.parseFloat(couponAmount) > 0.0F));
        String s = (new StringBuilder("(\u6700\u591A\u53EF\u9000")).append(realAmount).append("\u5143\uFF0C").append("\u8BA2\u5355\u6240\u4F7F\u7528\u4F18\u60E0\u5238").append(couponAmount).append("\u5143\u4E0D\u53EF\u9000)").toString();
        binding.setHint(s);
        binding.setTitle((new StringBuilder()).append(realAmount).append("\u5143").toString());
    }
}
