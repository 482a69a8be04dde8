/*
 * Holds one baby-time post: its id, poster and label, video, voice and picture links, text, and
 * like and reply counts.
 */
package com.ai.ppye.dto;

public class BabyTimeDetailDTO {

    /**
     * The primitive long and int fields read 0 when no value has been set.
     */
    public long id;
    public long userId;
    public String labelName;
    public String videoUrl;
    public String voiceUrl;
    public String content;
    public String pic;
    public String relation;
    public int supportNum;
    public int replyNum;
    /**
     * Only supportNum and isSupport have setters, so they are the only fields other code can
     * update through accessors; the rest have getters only.
     */
    public int isSupport;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }

    public String getRelation() {
        return relation;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }
}
