/*
 * Holds one baby's avatar, name, id and birthday, with plain getters and setters; the id is a Long
 * and may be null.
 */
package com.ai.ppye.hujz.http.api.dto;

public class MyBaby {
    public String avatar;
    public String babyName;
    /**
     * birthday and birthdayLong are separate fields, and setting one does not change the other.
     * They can disagree unless the caller sets both.
     */
    public String birthday;
    //宝宝生日（Long值）
    public Long birthdayLong;
    public Long id;

    public String getAvatar() {
        return avatar;
    }

    //宝宝生日（Long值）
    public Long getBirthdayLong() {
        return birthdayLong;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getBirthday() {
        return birthday;
    }

    public Long getId() {
        return id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    //宝宝生日（Long值）
    public void setBirthdayLong(Long birthdayLong) {
        this.birthdayLong = birthdayLong;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
