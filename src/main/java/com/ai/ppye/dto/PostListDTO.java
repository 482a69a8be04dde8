/*
 * Groups two lists in one object: a feed of dynamic entries and a list of user homepage cards.
 * Each AppDynamicListBean carries author details, several kinds of content (text, image, video
 * URL, and information title, picture and article) plus counters and flags. UserHomepageListBean
 * holds only an avatar, a name and an isConcern flag. All values are read through getters, though
 * the public fields also allow direct writes.
 */
package com.ai.ppye.dto;

import java.util.List;

public class PostListDTO {

    /**
     * Either list may be null when not filled. The getters return the field as is, so callers that
     * iterate must check for null.
     */
    public List<AppDynamicListBean> appDynamicList;
    public List<UserHomepageListBean> userHomepageList;

    public List<AppDynamicListBean> getAppDynamicList() {
        return appDynamicList;
    }

    public List<UserHomepageListBean> getUserHomepageList() {
        return userHomepageList;
    }

    public static class AppDynamicListBean {

        public long id;
        public int type;
        public long userId;
        public String userName;
        public String nickname;
        public String avatar;
        public String signature;
        public String babyAge;
        public int isTop;
        /**
         * type, dynamicType and informationType are three separate int codes whose meanings are
         * not defined here; they are stored and returned unchanged.
         */
        public int dynamicType;
        public String content;
        public String img;
        public String videoUrl;
        public String informationTitle;
        public String informationPic;
        public String informationArticle;
        public int informationType;
        public long createTime;
        public int readNum;
        public int replyNum;
        public int supportNum;
        /**
         * isSupport is an int flag kept alongside supportNum. The count and the flag are
         * independent fields, and nothing here keeps them consistent.
         */
        public int isSupport;

        public long getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickname() {
            return nickname;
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

        /**
         * Named like a boolean getter but returns the raw int isTop, so callers compare it against
         * a number rather than test it as true or false.
         */
        public int isTop() {
            return isTop;
        }

        public int getDynamicType() {
            return dynamicType;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getInformationTitle() {
            return informationTitle;
        }

        public String getInformationPic() {
            return informationPic;
        }

        public String getInformationArticle() {
            return informationArticle;
        }

        public int getInformationType() {
            return informationType;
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

        public int getIsSupport() {
            return isSupport;
        }
    }

    /**
     * A compact user card with no id field; it carries only avatar, userName and isConcern.
     */
    public static class UserHomepageListBean {

        public String avatar;
        public String userName;
        public int isConcern;

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public int getIsConcern() {
            return isConcern;
        }
    }
}
