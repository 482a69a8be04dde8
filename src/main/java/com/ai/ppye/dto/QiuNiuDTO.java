/*
 * Holds a single token string, returned unchanged by getToken.
 */
package com.ai.ppye.dto;

public class QiuNiuDTO {

    public String token;

    public String getToken() {
        return token;
    }
}
