package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.view.View;

import com.rxjava.rxlife.LifecycleScope;
import com.rxjava.rxlife.Scope;
import io.reactivex.Observable;

/**
 * 绑定生命周期
 */
public final class RxLifecycleBinder {

    /**
     * 绑定到onDestroy时销毁
     *
     * @param <T>   泛型
     * @return 转换器
     */
    public static <T> LifeTransformer<T> bindUntilDestroy(LifecycleOwner owner) {
        return bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY, false);
    }

    /**
     * 绑定到onDestroy时销毁
     *
     * @param <T> 泛型
     * @return 转换器
     */
    public static <T> LifeTransformer<T> bindUntilDestroyDeferred(LifecycleOwner owner) {
        // Same as bindUntilDestroy, except the subscriber gets deferred = true.
        return bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY, true);
    }

    /**
     * 绑定生命周期
     *
     * @param event 事件
     * @param <T>   泛型
     * @return 转换器
     */
    public static <T> LifeTransformer<T> bindUntilEvent(LifecycleOwner owner, Lifecycle.Event event, boolean deferred) {
        // The scope ends when the owner reaches the given lifecycle event.
        Scope scope = LifecycleScope.a(owner, event);
        return bindScope(scope, deferred);
    }

    /**
     * 绑定View
     *
     * @param view  View
     * @param <T>   Type
     * @return 转换器
     */
    public static <T> LifeTransformer<T> bindView(View view) {
        // View-bound subscriptions are always deferred.
        return bindScope(AttachDisposable.of(view), true);
    }

    /**
     * 绑定触发范围
     *
     * @param scope 触发范围
     * @param <T>   T
     * @return 转换器
     */
    public static <T> LifeTransformer<T> bindScope(final Scope scope, final boolean deferred) {
        // Each apply wraps the upstream call in a new subscriber that shares this scope and flag.
        return new LifeTransformer<T>() {
            @Override
            public ObservableSubscriber<T> apply(Observable<T> upstream) {
                return new ObservableSubscriber<>(upstream, scope, deferred);
            }
        };
    }
}
