/*
 * Lets the user pick WeChat Pay or Alipay for an order and starts that payment. launch packs the
 * price as a double together with orderId; handleExtras reads them back, and initData2 shows the
 * amount, registers the WeChat API and subscribes to EventBus. Confirm asks the presenter for
 * payment data. showPayResult sends a PayOrderDTO to WeChat or hands a String to the Alipay SDK on
 * a worker thread. Results come back through onWXPayEvent or payHandler; success and failure go
 * through openPayResult, while cancel only shows a toast.
 */
package com.ai.ppye.ui.study;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.PayOrderDTO;
import com.ai.ppye.presenter.PayTypePresenter;
import com.ai.ppye.ui.mine.activity.OrderDetailActivity;
import com.ai.ppye.view.PayTypeView;
import com.norsarix.library.activity.MBaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PayResult;
import unnamed.WXPayEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.ActivityNavigator;
import com.alipay.sdk.app.PayTask;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LogUtils2;
import unnamed.ObjectUtils;

/**
 * 支付方式选择界面
 */
public class PayTypeActivity extends MBaseActivity<PayTypePresenter> implements PayTypeView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_type;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("支付");
        // Uses amount as read in handleExtras; getDouble returns 0.0 when the extra is absent.
        updateConfirmText();
        registerWxApi();
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so keep both calls or neither.
        EventBus.getDefault().register(this);
    }

    @Override
    public void handleExtras(Bundle arguments) {
        amount = arguments.getDouble("amount");
        orderId = arguments.getLong("orderId");
    }

    public static void launch(BigDecimal totalPrice, long orderId) {
        Bundle args = new Bundle();
        // The BigDecimal becomes a double here, and that double is what the confirm button later
        // displays.
        args.putDouble("amount", totalPrice.doubleValue());
        args.putLong("orderId", orderId);
        ActivityNavigator.startActivity(args, PayTypeActivity.class);
    }

    @BindView(R.id.rb_pay_type_wechat)
    public RadioButton pRbPayTypeWechat;
    @BindView(R.id.ll_pay_type_wechat)
    public LinearLayout pLlPayTypeWechat;
    @BindView(R.id.rb_pay_type_alipay)
    public RadioButton pRbPayTypeAlipay;
    @BindView(R.id.ll_pay_type_alipay)
    public LinearLayout pLlPayTypeAlipay;
    @BindView(R.id.btn_pay_type_confirm)
    public Button pBtnPayTypeConfirm;

    public double amount;

    public long orderId;

    //1微信支付  2 支付宝支付
    public int payType;

    /**
     * Created in registerWxApi and used by showPayResult to send the WeChat request.
     */
    public IWXAPI wxApi;

    /**
     * 支付宝支付处理
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        // The handler was created on the main thread, so this runs there. It receives the Alipay
        // result map that the worker thread in showPayResult posts with what == 1.
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                LogUtils2.log("支付宝支付  resultInfo" + resultInfo + "，resultStatus=" + resultStatus);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    showToast("支付成功");
                    openPayResult(1);
                } else {
                    // Statuses 6001 and 8000 only show a toast and keep this screen open. Any
                    // other status besides 9000 counts as failure and opens the result screen with
                    // status 2.
                    if (TextUtils.equals(resultStatus, "6001")) {
                        showToast("支付取消");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showToast("支付结果确认中");
                    } else {
                        openPayResult(2);
                    }
                }
            }
        }
    };

    public final void updateConfirmText() {
        // Concatenates the double directly, so a price of 12.50 shows as ￥12.5 and 100 as ￥100.0.
        pBtnPayTypeConfirm.setText("确认支付 ￥" + amount);
    }

    @OnClick({R.id.ll_pay_type_wechat, R.id.ll_pay_type_alipay, R.id.btn_pay_type_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_type_wechat:
                // Each row click sets payType and sets both radio buttons explicitly, so exactly
                // one is checked.
                payType = 1;
                pRbPayTypeWechat.setChecked(true);
                pRbPayTypeAlipay.setChecked(false);
                break;
            case R.id.ll_pay_type_alipay:
                payType = 2;
                pRbPayTypeWechat.setChecked(false);
                pRbPayTypeAlipay.setChecked(true);
                break;
            case R.id.btn_pay_type_confirm:
                // payType starts at 0, so confirming before a row is chosen only shows a toast.
                if (payType == 1 || payType == 2) {
                    presenter.requestPayment(orderId, payType);
                } else {
                    showToast("请选择支付方式！");
                }
                break;
        }
    }

    /**
     * 微信支付处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayEvent(WXPayEvent event) {
        // Only events of type 3 are handled. errCode 0 opens success, -1 opens failure and -2 only
        // shows a toast; other codes do nothing.
        if (event.getType() == 3) {
            if (event.getErrCode() == 0) {
                showToast("微信支付成功");
                openPayResult(1);
            } else if (event.getErrCode() == -1) {
                showToast("微信支付失败");
                openPayResult(2);
            } else if (event.getErrCode() == -2) { // 用户取消
                showToast("支付取消");
            }
        }
    }

    @Override
    public void showPayResult(Object data) {
        // When ObjectUtils.isNotEmpty rejects the data, nothing is sent and only a toast appears.
        if (ObjectUtils.isNotEmpty(data)) {
            // The type of the presenter's data picks the channel. A PayOrderDTO becomes a WeChat
            // request through presenter.buildPayRequest, and a String goes to Alipay.
            if (data instanceof PayOrderDTO) {
                wxApi.sendReq(presenter.buildPayRequest((PayOrderDTO) data));
            } else if (data instanceof String) {
                // A String is acted on only while payType is 2; otherwise nothing happens and no
                // toast is shown.
                if (payType == 2) {
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // payV2 blocks until the Alipay flow ends, so it runs off the main
                            // thread. It returns its result map to payHandler as message 1.
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> result = alipay.payV2((String) data, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        } else {
            showToast("获取订单信息失败");
        }
    }

    /**
     * WeChat and Alipay outcomes both end here. The result screen gets payStatus 1 or 2 with
     * orderId, and this screen is finished so back does not return to it.
     */
    public final void openPayResult(int payStatus) {
        Bundle args = new Bundle();
        args.putLong("orderId", orderId);
        args.putInt("payStatus", payStatus);
        ActivityNavigator.startActivity(args, PayResultActivity.class);
        ActivityNavigator.finishActivity(this);
    }

    public final void registerWxApi() {
        // The same app id is used for createWXAPI and registerApp. wxApi must exist before
        // showPayResult sends a WeChat request.
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void onBackPressed() {
        // 从生成订单流程进入时，返回后打开订单详情
        if (ActivityNavigator.isActivityExistsInStack(GenerateOrderActivity.class)) {
            // The detail screen is started before super.onBackPressed finishes this one.
            Bundle args = new Bundle();
            args.putLong("orderId", orderId);
            ActivityNavigator.startActivity(args, OrderDetailActivity.class);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops WXPayEvent delivery to this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
