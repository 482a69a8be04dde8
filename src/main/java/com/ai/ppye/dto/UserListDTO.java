/*
 * Holds one row of a user list: the user's id, name, avatar, fan count and whether the current
 * user follows them, as public fields with getters and setters.
 */
package com.ai.ppye.dto;

public class UserListDTO {
    /**
     * Values for isSupport: 1 means not following and 2 means following. A freshly constructed
     * instance holds 0, which matches neither.
     */
    public static final int NOT_ATTENTION_TYPE = 1;
    public static final int ATTENTION_TYPE = 2;
    /*关注类型，1不关注 2关注*/
    /**
     * 用户id
     */
    public long userId;
    /**
     * 用户名称
     */
    public String userName;
    /**
     * 用户头像
     */
    public String avatar;
    /**
     * 粉丝数
     */
    public int fansNumber;
    /**
     * 是否关注 2 已关注  1 未关注
     */
    public int isSupport;

    public String getAvatar() {
        return avatar;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
