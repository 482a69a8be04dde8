/*
 * Fields are public and also read through getters; data is typed by T, so one class serves every
 * payload type.
 */
package com.ai.ppye.hujz.http.response;

/**
 * Envelope of every hujz response: status "2000000" means success, data carries the payload.
 */
public class HttpResponse<T> {

    public String status;
    public String message;
    public T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
