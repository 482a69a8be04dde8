/*
 * Groups a list of answers with one InformationBean of display details, where each answer holds
 * its reply text and id, a support flag and count, author id and name, and its own nested
 * SelectMyInformationBean. All access is plain assignment through public fields or their getters
 * and setters. No method validates, copies or combines values.
 */
package com.ai.ppye.dto;

import java.util.List;

public class GetQuestionAnswerDTO {

    /**
     * The field itself is named getQuestionAnswer, which is why its accessors come out as
     * getGetQuestionAnswer and setGetQuestionAnswer.
     */
    public List<GetQuestionAnswerBean> getQuestionAnswer;
    /**
     * The field name starts with a capital letter while its accessors are getInformation and
     * setInformation. Inside the setter the parameter has the same name, so this.Information is
     * required to reach the field.
     */
    public InformationBean Information;

    public List<GetQuestionAnswerBean> getGetQuestionAnswer() {
        return getQuestionAnswer;
    }

    public InformationBean getInformation() {
        return Information;
    }

    public void setGetQuestionAnswer(List<GetQuestionAnswerBean> getQuestionAnswer) {
        this.getQuestionAnswer = getQuestionAnswer;
    }

    public void setInformation(InformationBean Information) {
        this.Information = Information;
    }

    public static class GetQuestionAnswerBean {

        /**
         * A boolean here, unlike the int isSupport in DynamicDetailDTO; its accessors are
         * isIsSupport and setIsSupport, and it defaults to false when unset.
         */
        public boolean isSupport;
        public String replyContent;
        public long replyId;
        public SelectMyInformationBean selectMyInformation;
        public int supportNum;
        /**
         * Primitive long, so an absent author id reads as 0 rather than null.
         */
        public long userId;
        public String userName;

        public String getReplyContent() {
            return replyContent;
        }

        public long getReplyId() {
            return replyId;
        }

        public SelectMyInformationBean getSelectMyInformation() {
            return selectMyInformation;
        }

        public int getSupportNum() {
            return supportNum;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isIsSupport() {
            return isSupport;
        }

        public void setIsSupport(boolean isSupport) {
            this.isSupport = isSupport;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setReplyId(long replyId) {
            this.replyId = replyId;
        }

        public void setSelectMyInformation(SelectMyInformationBean selectMyInformation) {
            this.selectMyInformation = selectMyInformation;
        }

        public void setSupportNum(int supportNum) {
            this.supportNum = supportNum;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Holds the same three string fields as InformationBean, avatar, babyName and relation,
         * yet it is a distinct type, so values must be copied field by field to move between them.
         */
        public static class SelectMyInformationBean {

            public String avatar;
            public String babyName;
            public String relation;

            public String getAvatar() {
                return avatar;
            }

            public String getBabyName() {
                return babyName;
            }

            public String getRelation() {
                return relation;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBabyName(String babyName) {
                this.babyName = babyName;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }
        }
    }

    /**
     * Static nested type that holds the single set of display details for the whole response, as
     * opposed to the per-answer SelectMyInformationBean.
     */
    public static class InformationBean {

        public String avatar;
        public String babyName;
        public String relation;

        public String getAvatar() {
            return avatar;
        }

        public String getBabyName() {
            return babyName;
        }

        public String getRelation() {
            return relation;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }
    }
}
