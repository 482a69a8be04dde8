/*
 * Copies the three entries of the payment result map into fields; a null map, or a missing key,
 * leaves the matching field null.
 */
package unnamed;

import java.util.Map;

/**
 * The map an Alipay payment returns: resultStatus ("9000" = paid), result and memo.
 */
public class PayResult {

    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * Returns the result entry, not memo.
     */
    public String getResultInfo() {
        return result;
    }

    @Override
    public String toString() {
        // Debug text only; a null field prints as "null" inside its braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
