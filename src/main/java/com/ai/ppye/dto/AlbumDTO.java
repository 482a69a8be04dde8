/*
 * Holds an album list response: an int flag for whether an album may be created, and two lists of
 * album summaries. Both lists use the nested UserAlbumBean shape, which carries an album's name,
 * id, cover, baby name, creation time, default flag, member count and picture count. The fields
 * are public and also exposed through getter and setter pairs, and no method checks values. Both
 * lists stay null until they are set.
 */
package com.ai.ppye.dto;

import java.util.List;

/**
 * 相册列表DTO
 */
public class AlbumDTO {


    /**
     * Stored as an int, so an absent value reads as 0.
     */
    public int isCanCreateAlbum;//是否可以创建相册
    /**
     * Either list may be null, so callers must check before iterating.
     */
    public List<UserAlbumBean> userDefaultAlbum;
    public List<UserAlbumBean> userJoinAlbum;

    public int getIsCanCreateAlbum() {
        return isCanCreateAlbum;
    }

    public List<UserAlbumBean> getUserDefaultAlbum() {
        return userDefaultAlbum;
    }

    public List<UserAlbumBean> getUserJoinAlbum() {
        return userJoinAlbum;
    }

    public void setIsCanCreateAlbum(int isCanCreateAlbum) {
        this.isCanCreateAlbum = isCanCreateAlbum;
    }

    public void setUserDefaultAlbum(List<UserAlbumBean> userDefaultAlbum) {
        this.userDefaultAlbum = userDefaultAlbum;
    }

    public void setUserJoinAlbum(List<UserAlbumBean> userJoinAlbum) {
        this.userJoinAlbum = userJoinAlbum;
    }

    /**
     * Entries in both album lists have this shape.
     */
    public static class UserAlbumBean {
        public String albumName; //相册名称
        /**
         * A boxed Long, so a missing id stays null, unlike the int fields below, which default to
         * 0.
         */
        public Long albumPersonId;//相册id
        public String albumPic;    //相册封面
        public String babyName;    //宝宝名称
        /**
         * Kept as text; this class does no parsing of it.
         */
        public String createTime;  //创建时间
        /**
         * An int flag like isCanCreateAlbum; no range is enforced.
         */
        public int isDefault; //是否默认相册
        public int personNum;  //相册成员数量
        public int picNum; //相册里图片或者视频的数量

        public String getAlbumName() {
            return albumName;
        }

        public Long getAlbumPersonId() {
            return albumPersonId;
        }

        public String getAlbumPic() {
            return albumPic;
        }

        public String getBabyName() {
            return babyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public int getPersonNum() {
            return personNum;
        }

        public int getPicNum() {
            return picNum;
        }

        public void setAlbumName(String albumName) {
            this.albumName = albumName;
        }

        public void setAlbumPersonId(Long albumPersonId) {
            this.albumPersonId = albumPersonId;
        }

        public void setAlbumPic(String albumPic) {
            this.albumPic = albumPic;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setPersonNum(int personNum) {
            this.personNum = personNum;
        }

        public void setPicNum(int picNum) {
            this.picNum = picNum;
        }
    }
}
