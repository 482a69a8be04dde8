/*
 * Carries the full view of one question: its id, title, content and picture, the asker's id,
 * nickname and avatar, whether the viewer supports or follows it, support and reply counts, and a
 * share link. Every field is public and has a getter and setter that only read or assign it.
 */
package com.ai.ppye.dto;

public class GetQuestionDetailsDTO {
    public long id;
    public String nickName;
    public String avatar;
    public String questionContent;
    public long userId;
    public String questionTitle;
    public String questionPic;
    /**
     * Named isSupport but exposed as isSupport() and setSupport(boolean). The setter's parameter
     * is called support, so it assigns the field without this.
     */
    public boolean isSupport;
    /**
     * Defaults to false, so an unset follow state reads as not following.
     */
    public boolean follow;
    /**
     * Plain ints that are never range-checked; both default to 0 when unset.
     */
    public int supportNum;
    public int replyNum;
    /**
     * Null until set; the one-line setter below assigns it without any check on the string.
     */
    public String shareUrl;

    public String getAvatar() {
        return avatar;
    }

    public long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionPic() {
        return questionPic;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionPic(String questionPic) {
        this.questionPic = questionPic;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setShareUrl(String shareUrl) {this.shareUrl = shareUrl; }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
