/*
 * Holds a server reply's status, message and data, where getCode/setCode and getObject/setObject
 * read and write the status and data fields.
 */
package com.norsarix.library.http;

public class Response<T> {

    public String status;
    public String message;
    public T data;

    public String getCode() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getObject() {
        return data;
    }

    public boolean isCodeInvalid() {
        // A null status gives false instead of failing; only the exact string 2000000 gives true.
        return null != status && status.equals("2000000");
    }

    public void setCode(String code) {
        this.status = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(T object) {
        this.data = object;
    }

    @Override
    public String toString() {
        return "Response{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
