/*
 * Holds search results in two lists: matching users as UserListBean and matching information posts
 * as InformationListBean. The getters return the stored lists themselves, which stay null when the
 * results do not set them.
 */
package com.ai.ppye.dto;

import java.util.List;

public class IndexSearchDTO {

    public List<UserListBean> userList;
    public List<InformationListBean> informationList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public List<InformationListBean> getInformationList() {
        return informationList;
    }

    /**
     * A user hit: only its id, avatar and name.
     */
    public static class UserListBean {

        public long id;
        public String avatar;
        public String userName;

        public long getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * An information hit. It repeats a subset of IndexDTO.ListBean's fields, such as
     * informationTitle, informationPic, videoUrl and the read, reply and support counts, but has
     * no setters.
     */
    public static class InformationListBean {

        public long id;
        public int type;
        public long userId;
        public String avatar;
        public String userName;
        public String informationTitle;
        public String informationPic;
        public int informationType;
        public String videoUrl;
        /**
         * A long, matching IndexDTO.ListBean.createTime rather than MyInformationDTO's String.
         */
        public long createTime;
        public int readNum;
        public int replyNum;
        public int supportNum;

        public long getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public long getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public String getInformationTitle() {
            return informationTitle;
        }

        public String getInformationPic() {
            return informationPic;
        }

        public int getInformationType() {
            return informationType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getReadNum() {
            return readNum;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public int getSupportNum() {
            return supportNum;
        }
    }
}
