package unnamed;

import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

/**
 * 刷新组件配置（底层接口）
 */
public interface RefreshLayoutConfig {

    /**
     * 设置拖动比例
     */
    RefreshLayoutConfig setDragRate(@FloatRange(from = 1, to = 10) float rate);

    /**
     * 设置强调颜色
     */
    RefreshLayoutConfig setAccentColor(int accentColor);

    /**
     * 启用刷新
     */
    RefreshLayoutConfig setEnableRefresh(boolean enableRefresh);

    /**
     * 启用加载更多
     *
     * @param enableLoadMore true=启用
     */
    RefreshLayoutConfig setEnableLoadMore(boolean enableLoadMore);

    /**
     * 启用自动加载
     */
    RefreshLayoutConfig setEnableAutoLoadMore(boolean enable);

    /**
     * 打开/关闭过度滚动
     */
    RefreshLayoutConfig setEnableOverScroll(boolean enable);

    /**
     * 纯滚动模式
     */
    RefreshLayoutConfig setEnablePureScroll(boolean enable);

    /**
     * 打开/关闭嵌套滚动
     */
    RefreshLayoutConfig setEnableNestedScroll(boolean enable);

    /**
     * 获取布局
     *
     * @return ViewGroup
     */
    @NonNull
    ViewGroup getLayout();

    /**
     * 获取加载尾部
     */
    @Nullable
    BackPressHandler getRefreshFooter();
}
