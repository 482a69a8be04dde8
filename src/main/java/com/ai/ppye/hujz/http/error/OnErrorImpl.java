/*
 * Turns any Throwable from a request into a user-facing message and, for ParseException values, a
 * numeric error code. All the work happens in the constructor: it classifies the throwable, may
 * post a signOut event on LiveEventBus, may show a toast, and stores the results in public fields
 * read through the getters.
 */
package com.ai.ppye.hujz.http.error;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

import unnamed.ObjectUtils;
import unnamed.ToastHelper;

public class OnErrorImpl {

    public String errorMsg;
    public Throwable throwable;
    public Integer errorCode;

    public OnErrorImpl(Throwable throwable) {
        String errorMsg;
        this.throwable = throwable;
        String networkErrorMsg = ExceptionHelper.handleNetworkException(throwable);
        if (throwable instanceof HttpStatusCodeException) { //HTTP错误
            if ("416".equals(throwable.getLocalizedMessage())) {
                //捕获416异常
                errorMsg = "请求范围不符合要求";
            } else {
                errorMsg = networkErrorMsg;
            }
        } else if (throwable instanceof ParseException) {
            //ParseException异常表明请求成功，但是数据不正确
            String errMsg = throwable.getLocalizedMessage();
            if ("-1".equals(errMsg)) {
                errorMsg = "数据解析失败,请稍后再试";
            } else {
                // The localized message is read as the numeric code, and a null message gives 0.
                this.errorCode = Integer.valueOf(ObjectUtils.defaultIfNull(errMsg, "0"));
                errorMsg = throwable.getMessage();
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = "未知错误。";
                }
                if ("5000002".equals(errMsg) || "5000003".equals(errMsg)) {
                    LiveEventBus.get().with("signOut").post(null);
                }
            }
        } else errorMsg = networkErrorMsg;
        // No toast is shown for code 5000001 or for the placeholder text, but errorMsg is still
        // stored.
        if (!ObjectUtils.equals(Integer.valueOf(5000001), errorCode) && !ObjectUtils.equals("未知错误。", errorMsg)) {
            ToastHelper.show(errorMsg);
        }
        this.errorMsg = errorMsg;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
