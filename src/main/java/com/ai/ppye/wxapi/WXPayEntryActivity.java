/*
 * onCreate passes its launch intent to a WeChat API object, with this activity as the handler, and
 * the SDK then calls onReq or onResp. If the SDK does not handle the intent, the activity closes
 * at once. onResp forwards only pay responses on the default EventBus and finishes after every
 * response.
 */
package com.ai.ppye.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import unnamed.WXPayEvent;

/**
 * Opened by the WeChat app with its answer to a pay request: the SDK hands the answer to onResp,
 * which posts it to PayTypeActivity as a WXPayEvent (type 3) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When handleIntent returns false, the activity closes here rather than waiting for
        // onResp.
        if (!WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode is passed on exactly as the SDK gave it; the subscriber interprets it.
            EventBus.getDefault().post(new WXPayEvent(3, resp.errCode));
        }
        // Runs for every response type, so a non-pay response closes the activity without posting
        // an event.
        finish();
    }
}
