/*
 * Carries one entry of an interactive message list: display names, an avatar, a text remark and
 * its type, a read flag, the message and object ids, and a string type code. Every numeric field
 * is boxed, so any value the payload leaves out stays null and must be checked before it is
 * unboxed. The getters and setters only read and assign.
 */
package com.ai.ppye.dto;

/**
 * @Description: 互动消息dto
 */
public class InteractiveMessageDTO {

    /**
     * albumName :
     * avatar :
     * babyName :
     * createTime : 1606879137000
     * id : 1
     * isRead : 0
     * msgId : 0
     * name : 爱佑健康券+
     * objId : 0
     * remark : 万人尊享
     * remarkType : 1
     * type : 1
     */

    public String albumName;
    public String avatar;
    public String babyName;
    /**
     * Boxed Long, so a missing time stays null; the sample payload value 1606879137000 is too
     * large for an int.
     */
    public Long createTime;
    /**
     * Boxed Integer, so comparing two ids with == compares references; use equals to compare their
     * values.
     */
    public Integer id;
    /**
     * Boxed, with sample value 0; an absent flag is null, which is distinct from 0 and must be
     * handled before unboxing.
     */
    public Integer isRead;
    public Long msgId;
    public String name;
    /**
     * Id of the object the message points to, kept apart from msgId and id; the sample holds 0 in
     * both msgId and objId.
     */
    public Long objId;
    public String remark;
    /**
     * Boxed Integer that can be null, read independently of type.
     */
    public Integer remarkType;
    /**
     * A String, so tests against the codes listed below must use equals; == compares references
     * and can fail even when the text matches.
     */
    public String type;   //消息类型 systemNotification:系统通; ;shoppingNotification:购物通知;
    // earlyEducationRecipes:早教食谱;pushCourse:早教课推送;
    //spokesperson:代言人推荐;informationFavorites:资讯收藏;attentionPlate:关注板块回复通知;wishgroupRemoved:愿望群组移出通知

    public String getAlbumName() {
        return albumName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBabyName() {
        return babyName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public Long getMsgId() {
        return msgId;
    }

    public String getName() {
        return name;
    }

    public Long getObjId() {
        return objId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getRemarkType() {
        return remarkType;
    }

    public String getType() {
        return type;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkType(Integer remarkType) {
        this.remarkType = remarkType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
