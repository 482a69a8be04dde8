/*
 * Holds one entry of a baby timeline list. A single class carries the fields for every kind of
 * entry, and listType tells the kinds apart, so fields that don't apply to an entry stay at their
 * defaults: null for strings, 0 for numbers. isSupport is compared against the LIKED and NOT_LIKED
 * codes, and supportNum and replyNum hold the like and reply counts. Every field is public with a
 * matching getter and setter, and no setter validates or updates any other field.
 */
package com.ai.ppye.dto;

/**
 * 宝宝时光List（成长，饮食，音频）
 */

public class BabyTimeDTO {

    /**
     * 0, the int default for an absent value, matches neither code, so test for LIKED explicitly
     * instead of testing for a nonzero value.
     */
    public static final int LIKED = 2;//已点赞
    public static final int NOT_LIKED = 1;//未点赞

    public String address;    //成长和饮食记录地址
    public long babyId;    //宝宝的id
    /**
     * Held as a number, like BabyDTO's birthdayLong, not as text.
     */
    public long birthday;  //宝宝出生时间
    public String content;
    public long createTime;
    /**
     * This id is a String while rearingRecordId is a long, so code that handles both ids needs a
     * conversion.
     */
    public String growRecordId; //成长页面跳转id
    /**
     * The measurements are doubles. An absent value reads as 0.0, which cannot be told apart from
     * a recorded zero.
     */
    public double headCircumference; //头围
    public double height; //身高
    public long id;
    public int isSupport;  //是否点赞(1:未点赞，2:已点赞)
    public String labelName;   //饮食记录标签
    /**
     * The class comment names growth, diet and audio entries; unlike isSupport, this class defines
     * no constants for listType's values, and none for type either.
     */
    public int listType;   //成长，饮食，音频类别
    public String pic; //图片
    public long rearingRecordId;   //宝宝语音跳转id
    public String relation;    //宝宝与发起方的关系
    public int replyNum;   //回复数量
    /**
     * The counts are ints that default to 0 when absent.
     */
    public int supportNum; //点赞数量
    public int type;
    public long updateTime;
    public String videoUrl;//视频播放地址
    public String voiceUrl;    //音频播放地址
    public double weight;  //体重

    public String getAddress() {
        return address;
    }

    public long getBabyId() {
        return babyId;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGrowRecordId() {
        return growRecordId;
    }

    public double getHeadCircumference() {
        return headCircumference;
    }

    public double getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getListType() {
        return listType;
    }

    public String getPic() {
        return pic;
    }

    public long getRearingRecordId() {
        return rearingRecordId;
    }

    public String getRelation() {
        return relation;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGrowRecordId(String growRecordId) {
        this.growRecordId = growRecordId;
    }

    public void setHeadCircumference(double headCircumference) {
        this.headCircumference = headCircumference;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Changing the like state here leaves supportNum as it was, so a caller toggling a like must
     * also update the count with setSupportNum.
     */
    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRearingRecordId(long rearingRecordId) {
        this.rearingRecordId = rearingRecordId;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    /**
     * Nothing keeps this count in step with isSupport; the caller is responsible for that.
     */
    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * Stored as given, with no unit or range check, just like height and headCircumference.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }
}
