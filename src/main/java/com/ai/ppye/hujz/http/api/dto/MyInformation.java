/*
 * Describes one notice entry: an avatar and nickname, type, commentType and objType codes, comment
 * text and a numeric creation time.
 */
package com.ai.ppye.hujz.http.api.dto;

public class MyInformation {

    public String avatar;
    public String nickname;
    /**
     * Three separate int codes; their values are stored and returned unchanged, with no meanings
     * defined in this class.
     */
    public int type;
    public int commentType;
    public String commentContent;
    public int objType;
    public long createTime;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getType() {
        return type;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getObjType() {
        return objType;
    }

    public long getCreateTime() {
        return createTime;
    }
}
