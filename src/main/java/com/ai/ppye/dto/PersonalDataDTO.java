/*
 * Holds a personal record: avatar, nickname, signature, phone, address, a sex code, birthday and
 * creation time as long values, and a list of labels.
 */
package com.ai.ppye.dto;

import java.util.List;

public class PersonalDataDTO {

    public String avatar;
    public String nickname;
    public long birthday;
    public String signature;
    public String phone;
    public long createTime;
    public int sex;
    public String address;
    /**
     * The label list may be null when absent. Each LabelBean pairs a numeric id with its display
     * name.
     */
    public List<LabelBean> label;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getSignature() {
        return signature;
    }

    public String getPhone() {
        return phone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getSex() {
        return sex;
    }

    public String getAddress() {
        return address;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    /**
     * Unlike the outer class, LabelBean has setters, so a label can be built or renamed in place.
     */
    public static class LabelBean {

        public long id;
        public String labelName;

        public long getId() {
            return id;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
