/*
 * Contract between the update flow and its screen. An implementation parses the response JSON into
 * an UpdateEntity, shows the prompt or dialog, and can supply its own prompter. It is told when
 * the check starts, when a download starts and finishes, when to hide progress, when the update is
 * cancelled and when to show an error.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.widget.UpdateDialog;

/**
 * 升级功能视图: 负责显示更新提示，和显示错误
 */
public interface UpdateView {

    /**
     * 获取当前上下文
     */
    Context getContext();

    /**
     * 解析网络请求返回的json
     */
    UpdateEntity parseJson(@NonNull String json);

    /**
     * 显示升级信息提示
     */
    void showUpdate(@NonNull UpdateEntity update, @NonNull UpdateView updateUi);

    /**
     * 显示更新对话框
     */
    void showUpdateDialog(@NonNull UpdateEntity update, @Nullable UpdateDialog updatePrompter);

    /**
     * 创建自定义的升级提示处理器
     */
    IUpdatePrompter createPrompter();

    void onStart();

    void cancelUpdate();

    void onDownloadFinish();

    void onDownloadStart();

    void hideProgress();

    void showError();
}
