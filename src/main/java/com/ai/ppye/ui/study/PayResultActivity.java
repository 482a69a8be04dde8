/*
 * Shows the outcome of an order payment and routes the user onward. payStatus, read from the
 * launch bundle in handleExtras, picks the icon and text in initData2. A value of 1 shows success,
 * 2 shows failure, and any other value leaves the layout defaults. Every button returns toward
 * MainActivity, and the order-detail button and back icon also open OrderDetailActivity for
 * orderId.
 */
package com.ai.ppye.ui.study;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.ui.mine.activity.OrderDetailActivity;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import unnamed.ActivityNavigator;

/**
 * 支付结果界面
 */
public class PayResultActivity extends MBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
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
        setTitleText2("支付结果");
        // These are two separate ifs, so with payStatus 0 (key absent) neither branch runs.
        if (payStatus == 1) {
            pIvPayStatus.setImageResource(R.drawable.a1_ic_ok);
            pTvPayStatus.setText("订单支付成功!");
        }
        if (payStatus == 2) {
            pIvPayStatus.setImageResource(R.drawable.a1_ic_no);
            pTvPayStatus.setText("订单支付失败!");
        }
    }

    @Override
    public void handleExtras(Bundle arguments) {
        // getLong and getInt return 0 when a key is absent, so a missing payStatus shows neither
        // result.
        orderId = arguments.getLong("orderId");
        payStatus = arguments.getInt("payStatus");
    }

    @BindView(R.id.iv_pay_status)
    public ImageView pIvPayStatus;
    @BindView(R.id.tv_pay_status)
    public TextView pTvPayStatus;
    @BindView(R.id.btn_order_detail)
    public BGButton pBtnOrderDetail;
    @BindView(R.id.btn_back)
    public Button pBtnBack;

    public long orderId;
    public int payStatus;

    @OnClick({R.id.btn_order_detail, R.id.btn_back, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon falls through to the order-detail branch. Both call
            // finishTo(MainActivity) and then start OrderDetailActivity with orderId under
            // "orderId".
            case R.id.iv_back:
            case R.id.btn_order_detail:
                ActivityNavigator.finishTo(MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", orderId);
                ActivityNavigator.startActivity(bundle, OrderDetailActivity.class);
                break;
            case R.id.btn_back:
                // Returns toward MainActivity without opening any detail.
                ActivityNavigator.finishTo(MainActivity.class);
                break;
        }
    }
}
