// Stand-in for the RxHttp class that RxHttp's code generator (not served) writes for this app: a
// url without a host gets the @DefaultDomain (Url.sBaseUrl) in front, the param passes the assembly
// hook unless switched off, and the request goes out through OkHttp on the io scheduler; the
// response goes through the parser the app passes.
package rxhttp.wrapper.param;

import com.ai.ppye.hujz.http.Url;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.Parser;

public class RxHttp {

    public static OkHttpClient client = new OkHttpClient();
    /**
     * Applied to every param whose assembly is enabled, e.g. to add the values all requests share.
     */
    public static Function<Param, Param> onParamAssembly;

    public Param param;

    public RxHttp(Param param) {
        this.param = param;
    }

    public static void setOnParamAssembly(Function<Param, Param> assembly) {
        onParamAssembly = assembly;
    }

    public static RxHttp get(String url) {
        return new RxHttp(GetParam.with(url));
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(PostFormParam.with(url));
    }

    public RxHttp add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp add(Map<? extends String, ?> map) {
        param.add(map);
        return this;
    }

    public RxHttp setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return this;
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                T value = parser.onParse(response);
                emitter.onNext(value);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Streams the body to destPath and emits that path; each new percent goes to progressConsumer
     * on observeOnScheduler (when given).
     */
    public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer, Scheduler observeOnScheduler) {
        Observable<Object> download = Observable.create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
                ResponseBody body = response.body();
                long total = body.contentLength();
                long current = 0;
                int lastProgress = -1;
                File file = new File(destPath);
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        int progress = total > 0 ? (int) (current * 100 / total) : 0;
                        if (progress > lastProgress) {
                            lastProgress = progress;
                            emitter.onNext(new Progress(progress, current, total));
                        }
                    }
                }
                emitter.onNext(destPath);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
        if (observeOnScheduler != null) download = download.observeOn(observeOnScheduler);
        return download.filter(item -> {
            if (item instanceof Progress) progressConsumer.accept((Progress) item);
            return item instanceof String;
        }).map(item -> (String) item);
    }

    public Call newCall() throws Exception {
        Param p = param;
        if (p.isAssemblyEnabled() && onParamAssembly != null) p = onParamAssembly.apply(p);
        p.setUrl(addDomainIfAbsent(p.getSimpleUrl(), Url.sBaseUrl));
        return client.newCall(p.buildRequest());
    }

    public static String addDomainIfAbsent(String url, String domain) {
        if (url.startsWith("http")) return url;
        if (url.startsWith("/") && domain.endsWith("/")) return domain + url.substring(1);
        if (url.startsWith("/") || domain.endsWith("/")) return domain + url;
        return domain + "/" + url;
    }
}
