/*
 * Screen that receives WeChat pay callbacks and shows the payment outcome for the current order.
 * On creation and on each new intent it passes the intent to the WeChat API and starts a pay
 * result query for the order code. PayResultCallback fills the binding when the answer arrives,
 * and it shares the binding and payResult fields with this class. On creation it also finishes the
 * first payment screen it finds on the activity stack. Its click handler routes the home, order
 * and lottery buttons.
 */
package com.ralnorel.mall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.PayResultBinding;
import com.ralnorel.mall.data.nav.ActivityStack;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.data.model.PayResultModel;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.base.webview.BaseWebViewActivity;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.main.event.SkipFragmentEvent;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderDetailActivity;
import com.ralnorel.mall.presentation.modules.pay.PayMainActivity;
import com.ralnorel.mall.presentation.modules.pay.payment.PayLauncher;
import com.ralnorel.mall.presentation.widget.TitleBar;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements View.OnClickListener, IWXAPIEventHandler {
    public static final String TAG = WXPayEntryActivity.class.getName();
    private IWXAPI wxApi;
    /**
     * Set in onCreate before any query starts, because PayResultCallback writes to these views
     * when the answer arrives.
     */
    PayResultBinding binding;
    /**
     * PayResultCallback.onSuccess replaces this model; until then onClick reads the fields of this
     * freshly built one.
     */
    PayResultModel payResult = new PayResultModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pay_result_activity);
        final TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("支付结果").setBackActivity((Activity) this);
        binding.lotteryIcon.setOnClickListener(this);
        binding.homeButton.setOnClickListener(this);
        binding.orderButton.setOnClickListener(this);

        // handleIntent parses the launching intent and calls back onReq or onResp on this handler.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
        // This queries the server whether or not handleIntent delivered a pay response.
        refreshPayState();
        ActivityStack activityStack = ActivityStack.getInstance();
        // Only the first PayMainActivity found is finished, and the return then ends onCreate; the
        // null and size checks cover a stack that is unset or empty.
        if (activityStack.activities != null && activityStack.activities.size() > 0) {
            Iterator<Activity> iterator = activityStack.activities.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity instanceof PayMainActivity) {
                    activity.finish();
                    return;
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for later reads; the new intent is handled and the
        // result queried again, as in onCreate.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        refreshPayState();
    }

    /**
     * Incoming WeChat requests are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Other response types are ignored; the shown outcome comes from the server query, and the
     * response's own error code is never read.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // 5 is the WeChat pay response type
        if (baseResp.getType() == 5) {
            // The query is asynchronous; PayResultCallback posts its answer.
            requestPayResult();
        }

    }

    /**
     * Called on create and on each new intent, and only forwards to requestPayResult.
     */
    private void refreshPayState() {
        requestPayResult();
    }

    /**
     * Package-private so the retry path can call it. It shows the loading dialog, which the
     * callback hides on success or turns into a retry prompt on failure. The order code is read
     * from a static field of PayMainActivity, so that screen must have set it before this query
     * runs.
     */
    final void requestPayResult() {
        LoadingDialog.setLoading(this, true);
        dependencies.queryPayResult(PayMainActivity.b2bCode, new PayResultCallback(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops any pending Volley requests that carry these two tags once the screen is no longer
        // visible.
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Order.OrderInfo.checkCoupon");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Pay.Pay.createPayTask");
    }

    @Override
    public void onClick(View v) {
        // Views whose id matches none of these cases fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_skip_home:
                // Home clears the stack down to the main screen, then either tells the running
                // main screen over EventBus to switch to its home tab or starts it again.
                ActivityStack.getInstance().finishAllExceptMain();
                if (ActivityStack.getInstance().isMainActivityRunning()) {
                    SkipFragmentEvent skipFragmentEvent = new SkipFragmentEvent();
                    skipFragmentEvent.tabName = "home";
                    EventBus.getDefault().post(skipFragmentEvent);
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    ActivityTransitions.startWithAnimation(this, intent);
                }
                break;
            case R.id.btn_skip_order:
                // After a paid result this opens the order detail, otherwise it reopens the
                // payment screen; both intents carry the order codes from PayMainActivity's static
                // fields.
                if (payResult.isSuccess) {
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("b2b_code", PayMainActivity.b2bCode);
                    intent.putExtra("op_code", PayMainActivity.opCode);
                    ActivityTransitions.startWithAnimation(this, intent);
                } else {
                    Intent intent = new Intent(this, PayMainActivity.class);
                    intent.putExtra("b2b_code", PayMainActivity.b2bCode);
                    intent.putExtra("op_code", PayMainActivity.opCode);
                    ActivityTransitions.startWithAnimation(this, intent);
                }
                break;
            case R.id.iv_pay_result_go:
                // Opens a web view with a fixed lottery title and the URL from the latest pay
                // result, or the fresh model's value if no result has arrived yet.
                Intent intent = new Intent(this, BaseWebViewActivity.class);
                intent.putExtra("mTitle", "粮豆抽奖");
                intent.putExtra("mUrl", payResult.lottery_url);
                ActivityTransitions.startWithAnimation(this, intent);
                break;
        }
    }
}
