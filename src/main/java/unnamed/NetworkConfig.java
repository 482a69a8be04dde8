/*
 * Reads two integer settings from ConfigProvider and substitutes a default when the stored value
 * is 0: 100 for the report frequency and 2 for HTTP retries.
 */
package unnamed;

public class NetworkConfig {
    /**
     * 业务上报频率
     */
    public static int getBusinessReportFrequency(String scene) {
        // Without an app context, 100 is returned and the config is not read.
        if (AppContext.getContext() == null) {
            return 100;
        }
        int value = ConfigProvider.getInstance(AppContext.getContext(), scene).getInt("Common_BusinessReportFrequency");
        if (value == 0) {
            value = 100;
        }
        return value;
    }

    /**
     * HTTP SDK处理重试次数
     */
    public static int getHttpRetryCount() {
        int value = ConfigProvider.getInstance(AppContext.getContext(), null).getInt("Common_HttpRetryCount");
        if (value == 0) {
            value = 2;
        }
        return value;
    }
}
