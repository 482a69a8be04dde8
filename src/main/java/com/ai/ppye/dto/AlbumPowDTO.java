/*
 * Holds one member entry in an album file permission list: a permission record id, the owner's
 * avatar, relation and user id, plus a selected flag. selected starts false on every new instance
 * and is changed only through setSelected or direct field access.
 */
package com.ai.ppye.dto;

/**
 * 相册文件权限DTO
 */
public class AlbumPowDTO {

    /**
     * Primitive long ids default to 0 when absent, so 0 cannot be told apart from a missing id.
     */
    public long albumPersonPowId;
    public String avatar;  //头像
    public String relation;
    public long userId;    //拥有者的id
    public boolean selected = false;

    public long getAlbumPersonPowId() {
        return albumPersonPowId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRelation() {
        return relation;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAlbumPersonPowId(long albumPersonPowId) {
        this.albumPersonPowId = albumPersonPowId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
