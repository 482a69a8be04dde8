/*
 * Forwards each update failure reported through OnUpdateFailureListener to
 * UpdateErrorReporter.report unchanged.
 */
package unnamed;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

/**
 * 更新失败监听器
 */
public class UpdateErrorListener implements OnUpdateFailureListener {

    @Override
    public void onUpdateError(UpdateError error) {
        UpdateErrorReporter.report(error);
    }
}
