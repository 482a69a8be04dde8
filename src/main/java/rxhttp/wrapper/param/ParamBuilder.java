/*
 * Declares the fluent setters shared by request parameter holders: key/value and map parameters,
 * raw JSON, tag, cache control, URL and the assembly flag, each returning Param.
 */
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.CacheControl;

public interface ParamBuilder {

    Param add(String key, Object value);

    Param add(Map<? extends String, ?> map);

    Param setJsonParams(String json);

    Param tag(Object tag);

    Param cacheControl(CacheControl cacheControl);

    Param setAssemblyEnabled(boolean enabled);

    Param setUrl(String url);

    boolean isAssemblyEnabled();

    Map<String, Object> getParams();
}
