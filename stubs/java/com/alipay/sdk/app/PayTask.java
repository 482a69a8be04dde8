// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served): payV2 takes the signed
// order string and answers with the SDK's result map (resultStatus, result, memo). No payment is
// made here, so the answer is "not paid" (resultStatus 4000) unless a test has set the status the
// next call returns through setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String nextStatus;
    private static String nextResult;

    public PayTask(Activity activity) {
    }

    /**
     * Sets the resultStatus and result the next payV2 call answers with (for example "9000" for a
     * completed payment); it applies once.
     */
    public static synchronized void setNextResult(String resultStatus, String result) {
        nextStatus = resultStatus;
        nextResult = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        synchronized (PayTask.class) {
            if (nextStatus != null) {
                answer.put("resultStatus", nextStatus);
                answer.put("result", nextResult == null ? "" : nextResult);
                answer.put("memo", "");
                nextStatus = null;
                nextResult = null;
                return answer;
            }
        }
        answer.put("resultStatus", "4000");
        answer.put("result", "");
        answer.put("memo", orderInfo == null || orderInfo.isEmpty() ? "订单信息为空" : "订单未支付");
        return answer;
    }
}
