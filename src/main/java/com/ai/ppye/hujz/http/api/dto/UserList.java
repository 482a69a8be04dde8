/*
 * One user row in a list: id, name, avatar and fan count, boxed so an unset field stays null.
 */
package com.ai.ppye.hujz.http.api.dto;

public class UserList {

    public Long userId;
    public String userName;
    public String avatar;
    public Integer fansNumber;

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getFansNumber() {
        return fansNumber;
    }
}
