/*
 * Same status and message fields as HttpResponse, for calls whose reply has no payload to type.
 */
package com.ai.ppye.hujz.http.response;

/**
 * Envelope of a response that carries no data field.
 */
public class NoDataHttpResponse {

    public String status;
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
