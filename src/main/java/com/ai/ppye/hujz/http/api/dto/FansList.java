/*
 * Holds one user entry of a fan or follow list, with its follow state, as plain fields and
 * accessors.
 */
package com.ai.ppye.hujz.http.api.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FansList {

    // 1表示未关注，2表示已关注
    public Integer isSupport;
    public Long userId;
    public String userName;
    public Integer fansNumber;
    public String avatar;

    public String getAvatar() {
        return avatar;
    }

    public Integer getFansNumber() {
        return fansNumber;
    }

    public Integer getIsSupport() {
        return isSupport;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansNumber(Integer fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setIsSupport(Integer isSupport) {
        this.isSupport = isSupport;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * With SOURCE retention the annotation is dropped at compile time. Its constants 1 and 2
     * remain implicit static final ints for comparing against isSupport, which, being an Integer,
     * may be null and then throws NullPointerException when unboxed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IsSupport {
        int NOT_FOCUSED = 1;
        int FOCUSED = 2;
    }
}
