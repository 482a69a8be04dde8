/*
 * Unwraps an HttpResponse envelope whose data field is a list of the element type given at
 * construction, and returns only that list. For get(Foo.class) the Gson type built is
 * HttpResponse<List<Foo>>. Parsing succeeds only when the JSON deserializes, the status equals
 * "2000000" and data is non-null. Every other outcome throws a ParseException, carrying the status
 * and message where they exist.
 */
package com.ai.ppye.hujz.http.parser;

import com.ai.ppye.hujz.http.response.HttpResponse;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Response;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.GsonUtil;

import unnamed.ObjectUtils;

@Parser(name = "ResponseListParser")
public class ResponseListParser<T> extends AbstractParser<List<T>> {

    public static <T> ResponseListParser<T> get(Class<T> type) {
        return new ResponseListParser<>(type);
    }

    public ResponseListParser() {super();}

    public ResponseListParser(Type type) {super(type);}

    @Override
    public List<T> onParse(Response response) throws HttpStatusCodeException, ParseException {
        //获取服务器返回的json后，通过Gson等框架解析成对应实体
        HttpResponse<List<T>> data = GsonUtil.getObject(getResult(response), ParameterizedTypeImpl.get(HttpResponse.class, List.class, mType));

        //对status、message等通用字段进行校验
        if (data == null) throw new ParseException("data parse fail", response);

        if (!ObjectUtils.equals(data.getStatus(), "2000000"))
            throw new ParseException(data.getStatus(), data.getMessage(), response);

        // A success status with absent data still fails here, so callers never receive a null
        // list.
        List<T> t = data.getData();

        //通用字段校验通过，返回data中的业务数据t
        if (t == null) throw new ParseException(data.getStatus(), data.getMessage(), response);

        return t;
    }

}
