/*
 * Holds one message entry: a nickname, the content, a comment's content and createTime, which is a
 * String here rather than a long.
 */
package com.ai.ppye.dto;

public class MyInformationDTO {

    public String nickname;
    public String content;
    public String commentContent;
    public String createTime;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCreateTime() {
        return createTime;
    }
}
