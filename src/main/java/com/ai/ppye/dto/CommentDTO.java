/*
 * Holds one comment as shown in a thread: its text, image, time and reply count, the identity of
 * the commenting user and, for nested replies, the user being replied to. Each field has a plain
 * getter and setter with no logic, so the object is filled field by field by a mapper or by
 * callers.
 */
package com.ai.ppye.dto;

/**
 * 评论对象
 */

public class CommentDTO {
    public String avatar;
    public String commentContent;
    /**
     * commentId and commentNum are primitives, so an absent value reads as 0 rather than null.
     */
    public long commentId;
    public String commentImg;
    public int commentNum;
    /**
     * commentTime is a string, unlike the Long timestamps in CourseDetailDTO; its format is
     * whatever the producer sends.
     */
    public String commentTime;
    /**
     * 评论类型 1：二级评论，2：三级评论
     */
    public int commentType;
    /**
     * The commentUser* fields and the plain avatar, userId and userName fields are separate; no
     * getter falls back from one set to the other, so callers must read the set their data fills.
     */
    public String commentUserAvatar;
    public long commentUserId;
    public String commentUserRelation;

    public String replyUserAvatar;
    /**
     * replyUserId is a boxed Long, unlike the other ids, so it can be null; that separates "no
     * reply target" from id 0, but unboxing it without a null check throws NullPointerException.
     */
    public Long  replyUserId;
    public String replyUserName;
    public String replyUserRelation;
    public long  userId;
    public String  userName;

    public String getAvatar() {
        return avatar;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getCommentImg() {
        return commentImg;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getCommentUserAvatar() {
        return commentUserAvatar;
    }

    public long getCommentUserId() {
        return commentUserId;
    }

    public String getCommentUserRelation() {
        return commentUserRelation;
    }

    public String getReplyUserAvatar() {
        return replyUserAvatar;
    }

    public Long getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getReplyUserRelation() {
        return replyUserRelation;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentImg(String commentImg) {
        this.commentImg = commentImg;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setCommentUserAvatar(String commentUserAvatar) {
        this.commentUserAvatar = commentUserAvatar;
    }

    public void setCommentUserId(long commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setCommentUserRelation(String commentUserRelation) {
        this.commentUserRelation = commentUserRelation;
    }

    public void setReplyUserAvatar(String replyUserAvatar) {
        this.replyUserAvatar = replyUserAvatar;
    }

    public void setReplyUserId(Long replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setReplyUserRelation(String replyUserRelation) {
        this.replyUserRelation = replyUserRelation;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
