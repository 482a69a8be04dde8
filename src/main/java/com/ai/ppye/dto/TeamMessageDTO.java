/*
 * Describes one message: a boxed msgId, title, abstract, full content, image URL and a numeric
 * push time.
 */
package com.ai.ppye.dto;

public class TeamMessageDTO {

    /**
     * Boxed, so an absent msgId reads as null rather than 0.
     */
    public Long msgId;
    public String title;
    public String messageAbstract;
    public String content;
    public String imgUrl;
    public long pushTime;

    public Long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessageAbstract() {
        return messageAbstract;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getPushTime() {
        return pushTime;
    }
}
