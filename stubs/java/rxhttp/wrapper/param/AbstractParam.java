// Stand-in for RxHttp's AbstractParam (not served): url, added values (in order), tag, cache
// control and the assembly switch of a request; sent with the given method and getRequestBody().
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.BuildUtil;

public abstract class AbstractParam implements Param {

    public String url;
    public final String method;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public Object tag;
    public CacheControl cacheControl;
    public boolean assemblyEnabled = true;

    public AbstractParam(String url) {
        this(url, "GET");
    }

    public AbstractParam(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @Override
    public Param add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    @Override
    public Param add(Map<? extends String, ?> map) {
        params.putAll(map);
        return this;
    }

    /**
     * Only the JSON params take a raw JSON body.
     */
    @Override
    public Param setJsonParams(String json) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no JSON body");
    }

    @Override
    public Param tag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public Param cacheControl(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
        return this;
    }

    @Override
    public Param setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return this;
    }

    @Override
    public Param setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public String getSimpleUrl() {
        return url;
    }

    @Override
    public RequestBody getRequestBody() {
        return null;
    }

    @Override
    public Request buildRequest() {
        return BuildUtil.buildRequest(this, method, getRequestBody());
    }
}
