/*
 * Receives the Disposable of a starting request and passes it to presenter.doOnSubscribe on the UI
 * thread, either directly on the main looper or by posting a DoOnSubscribeTask through the
 * activity.
 */
package unnamed;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SubscribeConsumer implements Consumer<Disposable> {

    public final AppCompatActivity activity;
    public final int requestId;
    public final Object tag;
    public final BasePresenter presenter;

    public SubscribeConsumer(BasePresenter presenter, int requestId, Object tag,
                             AppCompatActivity activity) {
        this.presenter = presenter;
        this.requestId = requestId;
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) {
        // Unlike ResultObserver, this makes no destroyed check before calling or posting.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            presenter.doOnSubscribe(requestId, tag, disposable);
        } else {
            activity.runOnUiThread(new DoOnSubscribeTask(this, disposable));
        }
    }
}
