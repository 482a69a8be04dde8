/*
 * Declares the hooks a page screen implements: layout id, view binding from optional saved state
 * and root view, state restore, listener setup, data initialisation and loading, messages and
 * click handling. No call order is enforced here.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public interface BasePageView {

    /**
     * 初始化view的各种配置
     */
    void initView();

    /**
     * 显示提示信息
     */
    void showMessage(String message);


    /**
     * Click handler that receives a view which must not be null.
     */
    void onDebouncingClick(@NonNull View view);


    /**
     * 绑定事件监听
     */
    void setListeners();

    /**
     * 获取布局id
     */
    int getLayoutId();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 加载数据
     */
    void loadData();

    /**
     * 恢复状态
     */
    void restoreState(@Nullable Bundle savedInstanceState);

    /**
     * 绑定view
     */
    void bindViews(@Nullable Bundle savedInstanceState, @Nullable View rootView);

}
