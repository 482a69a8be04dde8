/*
 * Holds the details of one course review: image path, text, star rating, a status code and a
 * reason string. The fields have plain accessors, and star and status read 0 when absent.
 */
package com.ai.ppye.dto;

public class CourseCommentDetailDTO {

    /**
     * commentImg : /upload/2018\05\23\1527048372036591.jpg
     * content :
     * reason : 图片涉嫌雷同
     * star : 1
     * status : 2
     */

    public String commentImg;
    public String content;
    public String reason;
    public int star;
    public int status;

    public String getCommentImg() {
        return commentImg;
    }

    public String getContent() {
        return content;
    }

    public String getReason() {
        return reason;
    }

    public int getStar() {
        return star;
    }

    public int getStatus() {
        return status;
    }

    public void setCommentImg(String commentImg) {
        this.commentImg = commentImg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
