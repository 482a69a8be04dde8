// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served): payV2 takes the signed
// order string and answers with the SDK's result map (resultStatus, result, memo). No payment is
// made here, so the answer is "not paid" (resultStatus 4000) unless a test has set the status the
// next call returns through setNextResult. On a paid answer (9000) it first does what Alipay's
// servers do: it posts the trade (out_trade_no, trade_status TRADE_SUCCESS) to the order string's
// notify_url.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers payV2 at once with a result map, without showing any payment page as the Alipay SDK
 * does; the paid notice it posts carries only out_trade_no and trade_status, without the sign,
 * app_id and total_amount fields that Alipay's own notice holds.
 */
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
                if ("9000".equals(nextStatus) && orderInfo != null) notifyMerchant(orderInfo);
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

    /** The asynchronous notice Alipay sends the merchant's notify_url once a trade is paid. */
    private static void notifyMerchant(String orderInfo) {
        Matcher url = Pattern.compile("notify_url=([^&]+)").matcher(orderInfo);
        Matcher trade = Pattern.compile("\"out_trade_no\":\"([^\"]*)\"").matcher(orderInfo);
        if (!url.find() || !trade.find()) return;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url.group(1)).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("out_trade_no=" + URLEncoder.encode(trade.group(1), "UTF-8") + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8"));
            }
            c.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace(); // the merchant is not told; the app still gets the answer
        }
    }
}
