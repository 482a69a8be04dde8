package unnamed;

import com.xuexiang.xupdate.entity.UpdateError;

/**
 * 更新失败监听器
 */
public class UpdateErrorListener implements UpdateErrorCallback {

    @Override
    public void onUpdateError(UpdateError error) {
        // Every update error is forwarded unchanged; nothing is handled here.
        UpdateErrorReporter.report(error);
    }
}
