/*
 * Holds the data for a home or user page: profile fields, fan and follow counts, a havePage flag
 * and several feeds. Six feed lists share the ListBean type, which carries every field any entry
 * uses (post, information, question and ad fields), while userHomepageList holds
 * UserHomepageListBean entries. The getters return the stored lists themselves, so changes made
 * through them change this object. Any list the data does not set stays null.
 */
package com.ai.ppye.dto;

import java.util.List;

public class IndexDTO {

    /**
     * As a primitive boolean, havePage reads false when it is never set.
     */
    public boolean havePage;
    public String avatar;
    public String nickname;
    public String level;
    public String signature;
    public int fansNum;
    public int concernNum;
    /**
     * All six of these lists hold ListBean, so one row type can show entries from any of them.
     */
    public List<ListBean> topInformationList;
    public List<ListBean> list;
    public List<ListBean> dynamicList;
    public List<ListBean> informationList;
    public List<ListBean> dynamicDtoList;
    public List<ListBean> informationDtoList;
    public List<UserHomepageListBean> userHomepageList;

    public boolean isHavePage() {
        return havePage;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevel() {
        return level;
    }

    public String getSignature() {
        return signature;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getConcernNum() {
        return concernNum;
    }

    public List<ListBean> getTopInformationList() {
        return topInformationList;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ListBean> getDynamicList() {
        return dynamicList;
    }

    public List<ListBean> getInformationList() {
        return informationList;
    }

    public List<ListBean> getDynamicDtoList() {
        return dynamicDtoList;
    }

    public List<ListBean> getInformationDtoList() {
        return informationDtoList;
    }

    public List<UserHomepageListBean> getUserHomepageList() {
        return userHomepageList;
    }

    /**
     * One feed entry. type, dynamicType, informationType, questionType and adType are separate int
     * codes on the same object, so an entry has fields for several kinds of content. Fields that
     * are never set keep the Java defaults, null or 0.
     */
    public static class ListBean {

        public long id;
        public int type;
        public int status;
        public String reason;
        public long userId;
        public String userName;
        public String avatar;
        public String signature;
        public String babyAge;
        /**
         * The fields from isForward through indexForwardDtoList hold the forwarding user's data
         * and a list of ForwardDto notes.
         */
        public int isForward;
        public long forwardUserId;
        public String forwardUserAvatar;
        public String forwardUserNickname;
        public String remark;
        public List<ForwardDto> indexForwardDtoList;
        /**
         * isFollow is a boxed Integer, so it can be null, unlike isTop and the other int flags,
         * which default to 0.
         */
        public Integer isFollow;
        public int isTop;
        public int dynamicType;
        public String content;
        public String img;
        public String videoUrl;
        public String informationTitle;
        public String informationPic;
        public String informationArticle;
        public int informationType;
        public String questionContent;
        public int questionType;
        public String title;
        public int adType;
        public long linkId;
        public String shareUrl;
        public String address;
        /**
         * createTime is a long here, while MyInformationDTO keeps createTime as a String.
         */
        public long createTime;
        public int readNum;
        public int replyNum;
        public int supportNum;
        public int isSupport;

        public long getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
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

        public int getIsForward() {
            return isForward;
        }

        public long getForwardUserId() {
            return forwardUserId;
        }

        public String getForwardUserAvatar() {
            return forwardUserAvatar;
        }

        public String getForwardUserNickname() {
            return forwardUserNickname;
        }

        public String getRemark() {
            return remark;
        }

        public List<ForwardDto> getIndexForwardDtoList() {
            return indexForwardDtoList;
        }

        public Integer getIsFollow() {
            return isFollow;
        }

        public int getIsTop() {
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

        public String getQuestionContent() {
            return questionContent;
        }

        public int getQuestionType() {
            return questionType;
        }

        public String getTitle() {
            return title;
        }

        public int getAdType() {
            return adType;
        }

        public long getLinkId() {
            return linkId;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getAddress() {
            return address;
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

        /**
         * Only isFollow, supportNum and isSupport have setters, so they are the only ListBean
         * values other code can change in place through accessors.
         */
        public void setIsFollow(Integer isFollow) {
            this.isFollow = isFollow;
        }

        public void setSupportNum(int supportNum) {
            this.supportNum = supportNum;
        }

        public void setIsSupport(int isSupport) {
            this.isSupport = isSupport;
        }

        /**
         * A name and remark pair held in indexForwardDtoList.
         */
        public static class ForwardDto {

            public String forwardUserName;
            public String remark;

            public String getForwardUserName() {
                return forwardUserName;
            }

            public String getRemark() {
                return remark;
            }
        }
    }

    /**
     * A user shown on the page, with a follow flag. isConcern is its only field with a setter.
     */
    public static class UserHomepageListBean {

        public long id;
        public String avatar;
        public String userName;
        public int isConcern;

        public long getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public int getIsConcern() {
            return isConcern;
        }

        public void setIsConcern(int isConcern) {
            this.isConcern = isConcern;
        }
    }
}
