/*
 * Parses a response whose only content of interest is the status envelope, and returns the
 * NoDataHttpResponse itself. JSON that deserializes to null, or any status other than "2000000",
 * becomes a ParseException carrying the status and message, which OnErrorImpl then turns into a
 * code and a toast.
 */
package com.ai.ppye.hujz.http.parser;

import com.ai.ppye.hujz.http.response.NoDataHttpResponse;

import okhttp3.Response;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

import unnamed.JsonUtils;
import unnamed.ObjectUtils;

public class NoDataParser extends AbstractParser<NoDataHttpResponse> {

    public static NoDataParser get() {
        return new NoDataParser();
    }

    @Override
    public NoDataHttpResponse onParse(Response response) throws HttpStatusCodeException, ParseException {
        //获取服务器返回的json后，通过Gson等框架解析成对应实体
        NoDataHttpResponse data = JsonUtils.fromJson(getResult(response), NoDataHttpResponse.class);

        //对status、message等通用字段进行校验
        if (data == null) throw new ParseException("data parse fail", response);

        // The status is compared as a string, so a numeric value equal to 2000000 would not match.
        if (!ObjectUtils.equals(data.getStatus(), "2000000"))
            throw new ParseException(data.getStatus(), data.getMessage(), response);

        //通用字段校验通过，返回data数据
        return data;
    }

}
