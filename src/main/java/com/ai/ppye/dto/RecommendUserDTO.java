/*
 * Groups a list of user entries under one professionName; each entry has a user id, name, avatar,
 * remark and an isSupport flag.
 */
package com.ai.ppye.dto;

import java.util.List;

public class RecommendUserDTO {

    public String professionName;
    public List<UserFansDtoListBean> userFansDtoList;

    public String getProfessionName() {
        return professionName;
    }

    public List<UserFansDtoListBean> getUserFansDtoList() {
        return userFansDtoList;
    }

    public static class UserFansDtoListBean {

        public int userId;
        public String userName;
        public String avatar;
        public String remark;
        public int isSupport;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRemark() {
            return remark;
        }

        public int getIsSupport() {
            return isSupport;
        }

        /**
         * The only setter here, so isSupport can be changed on an existing entry without
         * rebuilding the list. Every other field changes only by direct field access.
         */
        public void setIsSupport(int isSupport) {
            this.isSupport = isSupport;
        }
    }
}
