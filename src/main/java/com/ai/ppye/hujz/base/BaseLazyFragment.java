/*
 * Fragment base that routes all loading into onLazyLoad. b0 always loads, while c0 loads only once
 * lazyState has left 1 and the user-visible flag is set. A retry resets lazyState to 1 before
 * loading, and the empty setListeners replaces the parent's retry path.
 */
package com.ai.ppye.hujz.base;

/**
 * <pre>
 *     desc   : Fragment基类
 *     example: 需要懒加载的继承此类 实现抽象onLazyLoad方法
 * </pre>
 */
public abstract class BaseLazyFragment extends BaseFragment {

    public boolean userVisible = false;

    @Override
    public void b0() {
        onLazyLoad();
    }

    @Override
    public void c0() {
        // 完成第一次创建显示，不加载
        if (lazyState == 1) {
            return;
        }
        if (userVisible) {
            lazyState = 4;
            onLazyLoad();
        }
    }

    @Override
    public void d0() {

    }

    @Override
    public void onRetry() {
        // After this reset, a later c0 skips loading until something moves lazyState off 1 again.
        lazyState = 1;
        onLazyLoad();
    }

    @Override
    public void setListeners() {

    }

    /**
     * 实现 user 不显示不加载
     */
    public void setUserVisible(boolean visible) {
        userVisible = visible;
    }

    @Override
    public void e0() {

    }


    public abstract void onLazyLoad();
}
