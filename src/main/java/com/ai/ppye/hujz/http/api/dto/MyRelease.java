/*
 * Describes one posted question: the author's avatar and nickname, a boxed creation time, the
 * question text, a questionStatus code, and reply and support counts.
 */
package com.ai.ppye.hujz.http.api.dto;

public class MyRelease {

    public String avatar;
    public String nickname;
    public Long createTime;
    public String questionContent;
    /**
     * Every number here is boxed and may be null, unlike the primitive counts in MyReleaseDTO;
     * unboxing a null one throws NullPointerException.
     */
    public Integer questionStatus;
    public Integer replyNum;
    public Integer supportNum;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public Integer getQuestionStatus() {
        return questionStatus;
    }

    public Integer getReplyNum() {
        return replyNum;
    }

    public Integer getSupportNum() {
        return supportNum;
    }
}
