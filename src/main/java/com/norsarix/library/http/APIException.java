/*
 * Carries a failed answer's string status next to its message; getDisplayMessage returns that
 * message unchanged.
 */
package com.norsarix.library.http;

/**
 * An answer whose status is not success: the status code and the server's message.
 */
public class APIException extends RuntimeException {

    public final String code;

    public APIException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return getMessage();
    }

    /**
     * 5000002 and 5000003 mean the session is gone and the user must sign in again.
     */
    public boolean isLoginExpired() {
        // Constants are compared first, so a null code gives false instead of throwing.
        return "5000002".equals(code) || "5000003".equals(code);
    }
}
