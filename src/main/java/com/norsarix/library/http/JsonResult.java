/*
 * A plain holder whose three answer fields are all set by the constructor; data has the caller's
 * type T.
 */
package com.norsarix.library.http;

/**
 * Body of every API answer: {"status": "2000000", "message": "...", "data": ...}. Status
 * "2000000" is success; any other status is an API error carrying message.
 */
public class JsonResult<T> {

    /**
     * A string, so compare it with equals, as APIException does with its codes.
     */
    public String status;
    public String message;
    public T data;

    public JsonResult(String status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }
}
