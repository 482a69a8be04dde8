/*
 * Holds a snapshot of a user's settings: a reminder switch stored as an int, a phone number and
 * two account display names. Each field has a getter and setter that only read or assign it.
 */
package com.ai.ppye.dto;

/**
 * @Description:设置
 */
public class InstallDTO {

    /**
     * An int, not a boolean, so it defaults to 0 when the payload omits it.
     */
    public int infoRemind;
    public String phone;
    public String qqName;
    public String wxName;

    public int getInfoRemind() {
        return infoRemind;
    }

    public String getPhone() {
        return phone;
    }

    public String getQqName() {
        return qqName;
    }

    public String getWxName() {
        return wxName;
    }

    public void setInfoRemind(int infoRemind) {
        this.infoRemind = infoRemind;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }
}
