/*
 * Shows the remittance details passed in as a serialized RemitModel and offers three actions: open
 * the order detail for its b2b_code, return to the main screen with a shopcart tab event, or call
 * the service number after a confirmation prompt. onCreate loads the model, binds it to the layout
 * and posts the unship event. The order and call actions read the same remitModel.
 */
package com.ralnorel.mall.presentation.modules.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.RemitBinding;
import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityStack;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.RemitModel;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.main.event.SkipFragmentEvent;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderDetailActivity;
import com.ralnorel.mall.presentation.modules.pay.payment.PayLauncher;
import com.ralnorel.mall.presentation.widget.TitleBar;

/**
 * 汇款信息详情展示
 */
public class RemitResultActivity extends BaseActivity implements View.OnClickListener {

    private RemitBinding binding;

    /**
     * Package-visible so RemitDialogHandler can read the service number; it stays null if the
     * intent lacks the remitModel extra.
     */
    RemitModel remitModel;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_skip_order:
                if (!FastClickUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(RemitResultActivity.this, OrderDetailActivity.class);
                    intent.putExtra("b2b_code", remitModel.b2b_code);
                    ActivityTransitions.startWithAnimation(RemitResultActivity.this, intent);
                }
                break;
            case R.id.btn_skip_home:
                if (!FastClickUtils.isFastDoubleClick()) {
                    // Finishes every activity but the main one, then posts a SkipFragmentEvent
                    // whose tabName is shopcart on the default EventBus for its subscribers.
                    ActivityStack.getInstance().finishAllExceptMain();
                    SkipFragmentEvent event = new SkipFragmentEvent();
                    event.tabName = "shopcart";
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                }
                break;
            case R.id.llayout_payremit_call_phone:
                if (!FastClickUtils.isFastDoubleClick()) {
                    // The service number is the dialog message, and RemitDialogHandler dials it on
                    // confirm.
                    DialogUtils.showDialog(this, remitModel.service, "", "拨打", "取消",
                            new RemitDialogHandler(this));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pay_activity_remit);
        new TitleBar(this).setTitle("").setBackActivity(this);
        if (getIntent() != null) {
            remitModel = (RemitModel) getIntent().getSerializableExtra("remitModel");
        }
        binding.cartButton.setOnClickListener(this);
        binding.orderButton.setOnClickListener(this);
        binding.serviceLayout.setOnClickListener(this);
        binding.setRemitModel(remitModel);
        // Posted with true on every creation, after the model is bound.
        PayLauncher.postUnshipEvent(true);
    }
}
