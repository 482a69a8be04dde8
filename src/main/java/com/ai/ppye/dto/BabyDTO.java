/*
 * Holds one baby's avatar, nickname, birthday and id, and implements Serializable so instances can
 * be written whole through Java serialization.
 */
package com.ai.ppye.dto;

import java.io.Serializable;

/**
 * 宝宝实体类
 */

public class BabyDTO implements Serializable {
    public String avatar;  //宝宝的头像
    public String babyName;    //宝宝的昵称
    /**
     * The birthday is kept twice, as text here and as a number in birthdayLong. Nothing here keeps
     * the two in step, so setting one leaves the other unchanged.
     */
    public String birthday;    //宝宝的生日
    public long birthdayLong;
    /**
     * Boxed, so a missing id stays null instead of 0.
     */
    public Long id;    //宝宝的id

    public String getAvatar() {
        return avatar;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getBirthdayLong() {
        return birthdayLong;
    }

    public Long getId() {
        return id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthdayLong(long birthdayLong) {
        this.birthdayLong = birthdayLong;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
