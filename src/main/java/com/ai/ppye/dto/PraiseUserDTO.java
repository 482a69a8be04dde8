/*
 * Describes one user entry: a boxed user id, name, avatar, signature and baby age text, all
 * read-only.
 */
package com.ai.ppye.dto;

public class PraiseUserDTO {

    /**
     * A boxed Long, so an absent id reads as null.
     */
    public Long userId;
    public String userName;
    public String avatar;
    public String signature;
    public String babyAge;

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }

    public String getBabyAge() {
        return babyAge;
    }
}
