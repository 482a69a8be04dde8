package unnamed;

import com.norsarix.library.http.APIException;
import com.norsarix.library.http.JsonResult;

public class ApiErrorTask implements Runnable {
    public final ResultObserver observer;
    public final Object result;

    public ApiErrorTask(ResultObserver observer, Object result) {
        this.observer = observer;
        this.result = result;
    }

    @Override
    public void run() {
        // result must be a JsonResult. Its status and message become the APIException.
        APIException e = new APIException(((JsonResult) result).status,
                ((JsonResult) result).message);
        // The observer's tag is passed as loadingTag, just as on the main-thread path.
        observer.presenter.onError(observer.requestId, observer.tag, e);
    }
}
