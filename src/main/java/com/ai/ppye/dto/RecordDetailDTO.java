/*
 * Describes one record: its author id, type code, text, creation time, three double measurements
 * (height, weight, headCircumference), relation text, support and reply counts and an isSupport
 * flag.
 */
package com.ai.ppye.dto;

public class RecordDetailDTO {

    public long id;
    public long userId;
    public int type;
    public String content;
    public long createTime;
    public double height;
    public double weight;
    public double headCircumference;
    public String relation;
    public int supportNum;
    public int replyNum;
    public int isSupport;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getHeight() {
        return height;
    }

    public double getWeight() {
        return weight;
    }

    public double getHeadCircumference() {
        return headCircumference;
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

    /**
     * supportNum and isSupport each have a setter, so both can be updated on the same instance.
     * They are set independently, so a caller that changes one must change the other itself to
     * keep them in step.
     */
    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }
}
