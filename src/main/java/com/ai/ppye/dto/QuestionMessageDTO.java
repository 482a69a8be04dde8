/*
 * Describes one question and its asker (user id, name, avatar, baby name, relation), with the
 * creation time, question text, a type code, reply and support counts and an isFollow flag.
 */
package com.ai.ppye.dto;

public class QuestionMessageDTO {

    public long id;
    /**
     * msgId is a boxed Long and may be null, while the primitive id and userId read 0 when
     * missing. Unboxing a null msgId to long throws NullPointerException.
     */
    public Long msgId;
    public long userId;
    public String userName;
    public String avatar;
    public String babyName;
    public String relation;
    public long createTime;
    public String questionContent;
    public int questionType;
    public int replyNum;
    public int supportNum;
    public int isFollow;

    public long getId() {
        return id;
    }

    public Long getMsgId() {
        return msgId;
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

    public String getBabyName() {
        return babyName;
    }

    public String getRelation() {
        return relation;
    }

    public long getCreateTime() {
        return createTime;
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

    public int getSupportNum() {
        return supportNum;
    }

    public int getIsFollow() {
        return isFollow;
    }
}
