// Stand-in for RxHttp's BuildUtil (not served): builds OkHttp requests and bodies from a param's
// url, added values, tag and cache control. Null values are left out.
package rxhttp.wrapper.utils;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.AbstractParam;
import rxhttp.wrapper.param.Param;

public class BuildUtil {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static Request buildGetRequest(AbstractParam param) {
        return requestBuilder(param, true).get().build();
    }

    public static Request buildHeadRequest(AbstractParam param) {
        return requestBuilder(param, true).head().build();
    }

    public static Request buildRequest(AbstractParam param, String method, RequestBody body) {
        return requestBuilder(param, false).method(method, body).build();
    }

    /**
     * GET and HEAD carry the added values in the query; the others in their body.
     */
    public static Request.Builder requestBuilder(AbstractParam param, boolean withQuery) {
        HttpUrl.Builder url = HttpUrl.get(param.getSimpleUrl()).newBuilder();
        if (withQuery) {
            for (Map.Entry<String, Object> entry : param.getParams().entrySet()) {
                if (entry.getValue() != null) url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request.Builder builder = new Request.Builder().url(url.build()).tag(param.tag);
        if (param.cacheControl != null) builder.cacheControl(param.cacheControl);
        return builder;
    }

    public static RequestBody buildFormRequestBody(Param param) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : param.getParams().entrySet()) {
            if (entry.getValue() != null) form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return form.build();
    }

    /**
     * Without files this is a plain form body; with files, a multipart body of the values and files.
     */
    public static RequestBody buildFormRequestBody(Param param, List<UpFile> files) {
        if (files == null || files.isEmpty()) return buildFormRequestBody(param);
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : param.getParams().entrySet()) {
            if (entry.getValue() != null) multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        for (UpFile file : files) {
            String type = URLConnection.guessContentTypeFromName(file.getFilename());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            multipart.addFormDataPart(file.getKey(), file.getFilename(), RequestBody.create(mediaType, new File(file.getValue())));
        }
        return multipart.build();
    }

    public static String mapToJson(Param param) {
        return GsonUtil.toJson(param.getParams());
    }

    public static RequestBody buildJsonRequestBody(String json) {
        return RequestBody.create(JSON, json);
    }
}
