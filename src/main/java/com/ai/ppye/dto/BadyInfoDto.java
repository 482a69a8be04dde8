/*
 * Carries a baby profile: name, avatar, album, birthday, sex and the user's relation to the baby,
 * as public fields with plain accessors. It implements Serializable without declaring a
 * serialVersionUID, so the default computed id applies, and adding or removing a field changes it.
 */
package com.ai.ppye.dto;

import java.io.Serializable;

public class BadyInfoDto implements Serializable {
    /**
     * 相册照片
     */
    public String albumImg;
    /**
     *  相册名称
     */
    public String albumName;
    /**
     *  头像
     */
    public String avatar;
    /**
     *  宝宝昵称
     */
    public String babyName;
    /**
     *  出生日期（时间戳）
     */
    public long birthday;
    /**
     *  与宝宝的关系 “爸爸”、“妈妈”
     */
    public String relation;

    /**
     * Numeric counterpart of relation; nothing here keeps the two in step, so a caller that
     * changes one must set the other too.
     */
    public long relationId;
    /**
     *  性别  1：男；2：女
     */
    public int sex;

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBabyName() {
        return babyName;
    }

    /**
     * The birthday is a raw long, and no unit is stated here; an unset value reads as 0.
     */
    public long getBirthday() {
        return birthday;
    }

    public String getRelation() {
        return relation;
    }

    public int getSex() {
        return sex;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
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

    public void setBirthday(long  birthday) {
        this.birthday = birthday;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    /**
     * Accepts any int; only 1 and 2 are given meaning, and no check rejects other values,
     * including the default 0.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }
}
