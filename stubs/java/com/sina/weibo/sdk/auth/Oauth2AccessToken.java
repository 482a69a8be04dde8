// Stand-in for the Weibo SDK's Oauth2AccessToken (not served): the token a Weibo sign-in gives and
// until when it holds.
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

public class Oauth2AccessToken {

    private final String token;
    private final long expiresTime;

    /** expiresIn is in seconds from now. */
    public Oauth2AccessToken(String token, String expiresIn) {
        this.token = token;
        this.expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
    }

    public String getToken() {
        return token;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
    }
}
