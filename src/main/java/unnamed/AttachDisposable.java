/*
 * Ties an RxJava Disposable to whether an Android view is attached to a window. onSubscribe stores
 * the Disposable, requires the view to be attached, then registers this object as the view's
 * attach-state listener. A later detach disposes the stored Disposable and unregisters the
 * listener. dispose() here only unregisters the listener and leaves the stored Disposable as it
 * is.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.rxjava.rxlife.Scope;
import io.reactivex.disposables.Disposable;

/**
 * Ties a Disposable to a view: when the view detaches, the Disposable is disposed and the
 * listener removed.
 */
public final class AttachDisposable implements Scope, View.OnAttachStateChangeListener {

    public final View mView;

    public Disposable mDisposable;

    public static AttachDisposable of(View view) {
        return new AttachDisposable(view);
    }

    public AttachDisposable(View view) {
        this.mView = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The listener is added only at the end of onSubscribe, after mDisposable is assigned, so
        // this callback runs with mDisposable set.
        mDisposable.dispose();
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.mDisposable = disposable;
        if (mView == null) {
            throw new NullPointerException("view is null");
        }
        boolean attached;
        // isAttachedToWindow exists from KitKat on; older releases rely on the window token alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            attached = mView.isAttachedToWindow() || mView.getWindowToken() != null;
        } else {
            attached = mView.getWindowToken() != null;
        }
        if (!attached) {
            // Thrown after mDisposable is stored but before the listener is added, so a later
            // detach will not dispose it.
            throw new ViewNotAttachedException("View is not attached!");
        }
        mView.addOnAttachStateChangeListener(this);
    }

    @Override
    public void dispose() {
        if (mView == null) {
            return;
        }
        mView.removeOnAttachStateChangeListener(this);
    }
}
