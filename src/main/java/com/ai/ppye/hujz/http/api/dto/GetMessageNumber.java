/*
 * Groups three counts, TNumber, HNumber and ZNumber, each paired with a message bean of its own
 * shape, as public fields with getters and setters. The three nested beans share no common type,
 * so code reading them must handle each one separately. All numeric fields are wrapper types, so a
 * missing value stays null instead of 0.
 */
package com.ai.ppye.hujz.http.api.dto;

public class GetMessageNumber {

    /**
     * Each count has a matching Msg field of a distinct type. Count and message are set
     * independently, and nothing here keeps them consistent: a count of 0 can sit next to a
     * non-null message.
     */
    public Integer TNumber;
    public TNumberMsgBean TNumberMsg;
    public Integer HNumber;
    public HNumberMsgBean HNumberMsg;
    public Integer ZNumber;
    public ZNumberMsgBean ZNumberMsg;

    /**
     * Returns the Integer as stored. Comparing it with an int, or passing it where an int is
     * expected, unboxes it and throws NullPointerException when the count was never set.
     */
    public Integer getHNumber() {
        return HNumber;
    }

    public HNumberMsgBean getHNumberMsg() {
        return HNumberMsg;
    }

    public Integer getTNumber() {
        return TNumber;
    }

    public TNumberMsgBean getTNumberMsg() {
        return TNumberMsg;
    }

    public Integer getZNumber() {
        return ZNumber;
    }

    public ZNumberMsgBean getZNumberMsg() {
        return ZNumberMsg;
    }

    public void setHNumber(Integer HNumber) {
        this.HNumber = HNumber;
    }

    public void setHNumberMsg(HNumberMsgBean HNumberMsg) {
        this.HNumberMsg = HNumberMsg;
    }

    public void setTNumber(Integer TNumber) {
        this.TNumber = TNumber;
    }

    public void setTNumberMsg(TNumberMsgBean TNumberMsg) {
        this.TNumberMsg = TNumberMsg;
    }

    public void setZNumber(Integer ZNumber) {
        this.ZNumber = ZNumber;
    }

    public void setZNumberMsg(ZNumberMsgBean ZNumberMsg) {
        this.ZNumberMsg = ZNumberMsg;
    }

    /**
     * Message shape paired with TNumber: text fields plus a pushTime held as a nullable Long.
     */
    public static class TNumberMsgBean {
        public String content;
        public String imgUrl;
        public String messageAbstract;
        public Long pushTime;
        public String title;

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMessageAbstract() {
            return messageAbstract;
        }

        public Long getPushTime() {
            return pushTime;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMessageAbstract(String messageAbstract) {
            this.messageAbstract = messageAbstract;
        }

        public void setPushTime(Long pushTime) {
            this.pushTime = pushTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Message shape paired with HNumber. Its id is an Integer and its type is free text rather
     * than a numeric code.
     */
    public static class HNumberMsgBean {
        public Long createTime;
        public Integer id;
        public String name;
        public String remark;
        public String type;

        /**
         * createTime here and in ZNumberMsgBean is a Long like pushTime and is returned raw, with
         * no conversion.
         */
        public Long getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Message shape paired with ZNumber, the widest of the three, with question text plus reply
     * and support tallies.
     */
    public static class ZNumberMsgBean {
        public String babyName;
        public Long createTime;
        public Integer id;
        public String questionContent;
        public Integer questionType;
        public String relation;
        public Integer replyNum;
        public Integer supportNum;
        /**
         * userId is an Integer here, while MyBrowseRecord.userId is a Long. Integer.equals(Long)
         * is false even for equal numbers, so compare numeric values, not the boxes.
         */
        public Integer userId;

        public String getBabyName() {
            return babyName;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public Integer getQuestionType() {
            return questionType;
        }

        public String getRelation() {
            return relation;
        }

        public Integer getReplyNum() {
            return replyNum;
        }

        public Integer getSupportNum() {
            return supportNum;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public void setQuestionType(Integer questionType) {
            this.questionType = questionType;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setReplyNum(Integer replyNum) {
            this.replyNum = replyNum;
        }

        public void setSupportNum(Integer supportNum) {
            this.supportNum = supportNum;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }
}
