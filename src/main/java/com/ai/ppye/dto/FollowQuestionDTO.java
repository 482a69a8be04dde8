/*
 * Wraps a list of question entries, each carrying its text, an int type, reply and support
 * counters, a creation time and a nested SelectMyInformationBean with display details. Data moves
 * only by assignment: getters return the stored references, and setters replace them with no
 * checks, copies or derived values.
 */
package com.ai.ppye.dto;

import java.util.List;

public class FollowQuestionDTO {

    /**
     * Null until setFollowQuestionList is called; the getter hands back the same list object, so
     * callers that iterate it must guard against null.
     */
    public List<FollowQuestionListBean> followQuestionList;

    public List<FollowQuestionListBean> getFollowQuestionList() {
        return followQuestionList;
    }

    public void setFollowQuestionList(List<FollowQuestionListBean> followQuestionList) {
        this.followQuestionList = followQuestionList;
    }

    /**
     * Every primitive field here defaults to 0 when absent, so a missing replyNum or supportNum
     * reads the same as a real count of zero.
     */
    public static class FollowQuestionListBean {


        public long createTime;
        public long id;
        public String questionContent;
        public int questionType;
        public int replyNum;
        /**
         * May be null, and the getter does not supply a default, so reading avatar or nickName
         * through it needs a null check first.
         */
        public SelectMyInformationBean selectMyInformation;
        public int supportNum;

        public long getCreateTime() {
            return createTime;
        }

        public long getId() {
            return id;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public int getQuestionType() {
            return questionType;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public SelectMyInformationBean getSelectMyInformation() {
            return selectMyInformation;
        }

        public int getSupportNum() {
            return supportNum;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public void setSelectMyInformation(SelectMyInformationBean selectMyInformation) {
            this.selectMyInformation = selectMyInformation;
        }

        public void setSupportNum(int supportNum) {
            this.supportNum = supportNum;
        }

        /**
         * Separate from the same-named type in GetQuestionAnswerDTO. This one also carries
         * nickName, and since the two share no supertype, one cannot be used where the other is
         * expected.
         */
        public static class SelectMyInformationBean {

            public String avatar;
            public String babyName;
            public String nickName;
            public String relation;

            public String getAvatar() {
                return avatar;
            }

            public String getBabyName() {
                return babyName;
            }

            public String getNickName() {
                return nickName;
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

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }
        }
    }
}
