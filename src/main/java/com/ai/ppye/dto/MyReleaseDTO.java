/*
 * Holds one posted item: the author's avatar and nickname, its text content, an image string, and
 * reply and support counts, all read through getters.
 */
package com.ai.ppye.dto;

public class MyReleaseDTO {

    public String avatar;
    public String nickname;
    public String content;
    public String img;
    public int replyNum;
    public int supportNum;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getSupportNum() {
        return supportNum;
    }
}
