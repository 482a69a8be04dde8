/*
 * Base for presenters that run RxJava requests for an activity or fragment view and turn the
 * outcomes into calls on a LoadStateListener. request picks the activity or fragment path, and
 * bindLifecycle ties the stream to that component's DESTROY event. subscribe2 then hands the
 * stream to the model together with a SubscribeConsumer and a ResultObserver. Those two call back
 * into doOnSubscribe, onNext, onCompleted and, through dispatchError, the typed error hooks that
 * subclasses override. setView must be called before any request, since request and most hooks
 * read view.
 */
package unnamed;

import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonParseException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norsarix.library.base.IModel;
import com.norsarix.library.http.APIException;
import com.norsarix.library.http.IRequestResult;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.io.IOException;
import java.net.ConnectException;
import java.text.ParseException;

import org.json.JSONException;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import retrofit2.adapter.rxjava2.HttpException;

public abstract class BasePresenter implements IRequestResult {

    /**
     * Stays null until getModel first runs, so subclasses should reach the model through getModel
     * rather than this field.
     */
    public IModel model;
    /**
     * Must be an RxAppCompatActivity or an RxFragment; request casts anything else to RxFragment
     * and throws ClassCastException.
     */
    public LoadStateListener view;

    /**
     * Static entry used by ResultObserver on the main thread; it forwards to dispatchError so the
     * error gets classified by type.
     */
    public static void handleError(BasePresenter presenter, int requestId, Object loadingTag, Throwable error) {
        presenter.dispatchError(requestId, loadingTag, error);
    }

    @Override
    public void doOnSubscribe(int requestId, Object loadingTag, Disposable cancellable) {
    }

    @Override
    public <T> void onNext(int requestId, T data, Object loadingTag) {
    }

    @Override
    public void onCompleted(int requestId, Object loadingTag) {

    }

    @Override
    public void onLoginException() {
    }

    @Override
    public void onConnectException(int requestId, Object loadingTag, Throwable error) {
        view.onComplete2();
    }

    /**
     * An APIException's server code and display message reach the view unchanged; any other
     * Throwable reaches onFailure2 with a null code and its own message, which may itself be null.
     */
    @Override
    public void onError(int requestId, Object loadingTag, Throwable error) {
        if (error instanceof APIException) {
            APIException apiException = (APIException) error;
            view.onFailure2(requestId, apiException.getCode(),
                    apiException.getDisplayMessage());
            if ("5000002".equals(apiException.getCode()) ||
                    "5000003".equals(apiException.getCode())) {//通知退出登录
                LiveEventBus.get().with("signOut").post(null);
            }
        } else {
            view.onFailure2(requestId, null, error.getMessage());
        }

    }

    @Override
    public void onHttpException(int requestId, Object loadingTag, Throwable error) {
        // Only the HttpException branch of dispatchError calls this. Any other Throwable
        // would throw ClassCastException.
        HttpException exception = (HttpException) error;
        exception.code();
        LogUtils2.log("LogUtil",error.getMessage());
        view.onNetworkError();
    }

    @Override
    public void onIOException(int requestId, Object loadingTag, Throwable error) {
        LogUtils2.log("LogUtil",error.getMessage());
        view.onNetworkError();
    }

    /**
     * Parse failures from Gson, org.json and java.text all land here, and the view is only
     * switched to its loading state.
     */
    @Override
    public void onJsonParseException(int requestId, Object loadingTag, Throwable error) {
        view.onLoading();
    }

    @Override
    public void otherException(int requestId, Object loadingTag, Throwable error) {
        view.onFailure2(requestId, null, error.getMessage());
    }

    /**
     * The model is created on the first call, and that same instance serves every later request of
     * this presenter.
     */
    public IModel getModel() {
        if (model == null) {
            model = new IModel();
        }
        return model;
    }

    public void setView(LoadStateListener view) {
        this.view = view;
    }

    public <T> void request(final int requestId, Observable<T> observable, final Object loadingTag) {
        if (view instanceof RxAppCompatActivity) {
            requestFromActivity((RxAppCompatActivity) view, requestId,
                    bindLifecycle(view, observable), loadingTag);
        } else {
            requestFromFragment((RxFragment) view, requestId,
                    bindLifecycle(view, observable), loadingTag);
        }
    }

    public <T> void requestFromActivity(final RxAppCompatActivity activity, final int requestId,
                                        Observable<T> observable, final Object loadingTag) {
        subscribe2(activity, requestId, bindLifecycle(activity, observable), loadingTag);
    }

    /**
     * The fragment's own DESTROY event ends the stream, while its host activity receives the
     * posted callbacks, so the fragment must be attached for getActivity to return non-null.
     */
    public <T> void requestFromFragment(RxFragment fragment, final int requestId,
                                        Observable<T> observable, final Object loadingTag) {
        subscribe2((AppCompatActivity) fragment.getActivity(),
                requestId, bindLifecycle(fragment, observable), loadingTag);
    }

    /**
     * Both callback objects share this presenter, request id, tag and activity, so every
     * subscribe, result and error event of one call reports the same id and tag.
     */
    public <T> void subscribe2(final AppCompatActivity activity,
                               final int requestId, Observable<T> observable, final Object loadingTag) {
        getModel().a(observable,
                new SubscribeConsumer(this, requestId,
                        loadingTag, activity),
                new ResultObserver(this, activity, requestId, loadingTag));
    }

    /**
     * Objects that are neither an RxAppCompatActivity nor an RxFragment get the stream back
     * unbound, so no destroy event cuts it off.
     */
    public <T> Observable<T> bindLifecycle(Object view, Observable<T> observable) {
        if (view instanceof RxAppCompatActivity) {
            return observable.compose(((RxAppCompatActivity) view).bindUntilEvent(ActivityEvent.DESTROY));
        } else if (view instanceof RxFragment) {
            return observable.compose(((RxFragment) view).bindUntilEvent(FragmentEvent.DESTROY));
        }
        return observable;
    }

    /**
     * Tests the runtime type in this order, and the first match wins: Retrofit HttpException,
     * IOException, the three parse exceptions, ConnectException, APIException, then otherException
     * for the rest. Being final, this dispatch cannot be overridden, so subclasses change the
     * handling by overriding the hooks.
     */
    public final void dispatchError(int requestId, Object loadingTag, Throwable error) {
        if (error instanceof HttpException) {
            onHttpException(requestId, loadingTag, error);
        } else if (error instanceof IOException) {
            onIOException(requestId, loadingTag, error);
        } else if (error instanceof JsonParseException || error instanceof JSONException
                || error instanceof ParseException) {
            onJsonParseException(requestId, loadingTag, error);
        } else if (error instanceof ConnectException) {
            onConnectException(requestId, loadingTag, error);
        } else if (error instanceof APIException) {
            onError(requestId, loadingTag, error);
        } else {
            otherException(requestId, loadingTag, error);
        }
    }
}
