/*
 * Unwraps an HttpResponse envelope and returns only its data field, typed by the class given at
 * construction. For example, get(String.class) builds HttpResponse<String>, which is how
 * RxHttpUpdateService receives the data as a raw string. Parsing succeeds only when the JSON
 * deserializes, the status equals "2000000" and data is non-null. Otherwise it throws a
 * ParseException with the status and message.
 */
package com.ai.ppye.hujz.http.parser;

import com.ai.ppye.hujz.http.response.HttpResponse;

import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.GsonUtil;

import unnamed.ObjectUtils;

@Parser(name = "ResponseParser")
public class ResponseParser<T> extends AbstractParser<T> {

    public static <T> ResponseParser<T> get(Class<T> type) {
        return new ResponseParser<>(type);
    }

    public ResponseParser() {super();}

    public ResponseParser(Type type) {super(type);}

    @Override
    public T onParse(Response response) throws HttpStatusCodeException, ParseException {
        //获取服务器返回的json后，通过Gson等框架解析成对应实体
        HttpResponse<T> data = GsonUtil.getObject(getResult(response), ParameterizedTypeImpl.get(HttpResponse.class, mType));

        //对status、message等通用字段进行校验
        if (data == null) throw new ParseException("data parse fail", response);

        if (!ObjectUtils.equals(data.getStatus(), "2000000"))
            throw new ParseException(data.getStatus(), data.getMessage(), response);

        // A success status with null data also throws, so callers never get null.
        T t = data.getData();

        //通用字段校验通过，返回data中的业务数据t
        if (t == null) throw new ParseException(data.getStatus(), data.getMessage(), response);

        return t;
    }

}
