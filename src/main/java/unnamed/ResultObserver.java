/*
 * Receives a request's RxJava events and replays them on the presenter on the UI thread. On the
 * main thread it calls the presenter directly; otherwise it posts a CompleteTask, ErrorTask,
 * NextTask or ApiErrorTask through the activity. Each event first calls view.onRetry and is then
 * dropped if the activity's fragment manager is already destroyed. onNext unwraps the JsonResult,
 * passing the data on success and turning any other status into an APIException.
 */
package unnamed;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.norsarix.library.http.APIException;
import com.norsarix.library.http.JsonResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ResultObserver implements Observer<Object> {

    public final AppCompatActivity activity;
    public final int requestId;
    public final Object tag;
    public final BasePresenter presenter;

    public ResultObserver(
            BasePresenter presenter, AppCompatActivity activity,
            int requestId, Object tag) {
        this.presenter = presenter;
        this.activity = activity;
        this.requestId = requestId;
        this.tag = tag;
    }

    @Override
    public void onComplete() {
        this.presenter.view.onRetry();
        if (activity.getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            presenter.onCompleted(requestId, tag);
        } else {
            activity.runOnUiThread(new CompleteTask(this));
        }
    }

    @Override
    public void onError(Throwable error) {
        this.presenter.view.onRetry();
        // String.valueOf logs the text null when the error has no message.
        Log.e("IPresenter onError", String.valueOf(error.getMessage()));
        if (activity.getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BasePresenter.handleError(presenter, requestId, tag, error);
        } else {
            activity.runOnUiThread(new ErrorTask(this, error));
        }
    }

    @Override
    public void onNext(Object obj) {
        this.presenter.view.onRetry();
        Log.e("IPresenter onNext", "onNext is called");
        if (activity.getSupportFragmentManager().isDestroyed()) {
            return;
        }

        // Every item must be a JsonResult; anything else throws ClassCastException here.
        JsonResult jr = (JsonResult) obj;
        Object data = jr.data;
        // 2000000 表示成功
        if (!"2000000".equals(jr.status)) {
            Log.e("IPresenter onNext", "status !equals 2000000");
            if (activity.getSupportFragmentManager().isDestroyed()) {
                return;
            }
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();

            if (isMainThread) {
                APIException exp = new APIException(jr.status, jr.message);
                // This observer's tag is passed as the loading tag.
                BasePresenter.handleError(presenter, requestId, tag, exp);
            } else {
                // ApiErrorTask rebuilds the APIException from the same JsonResult on the UI
                // thread.
                activity.runOnUiThread(new ApiErrorTask(this, obj));
            }
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            presenter.onNext(requestId, data, tag);
        } else {
            activity.runOnUiThread(new NextTask(this, data));
        }
    }

    /**
     * Left empty; the presenter's doOnSubscribe is called from SubscribeConsumer.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
