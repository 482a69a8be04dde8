/*
 * Holds only the static report method; the private constructor keeps it from being instantiated.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xupdate.entity.UpdateError;

/**
 * 版本更新失败的去向：“已是最新版本”告诉设置页（BroadcastActions.appUpdateMessageAction），其余只记入日志
 */
public final class UpdateErrorReporter {

    private UpdateErrorReporter() {
    }

    public static void report(UpdateError error) {
        if (error.getCode() == UpdateError.CHECK_NO_NEW_VERSION) {
            // Subscribers receive the error's message text, not its code.
            LiveEventBus.get().with(BroadcastActions.appUpdateMessageAction, String.class).post(error.getMessage());
        } else {
            // Logged under the tag XUpdate as the code, a space and the message.
            LogUtils2.error("XUpdate", error.getCode() + " " + error.getMessage());
        }
    }
}
