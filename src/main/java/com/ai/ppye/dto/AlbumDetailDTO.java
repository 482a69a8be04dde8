/*
 * Holds one album's details: its list of picture and video entries, whether the viewer created it,
 * whether it is a default album, its upload permission and a share URL. The constants are the
 * codes that isCreate and powerUpload are compared against. For both fields 1 means yes and 2
 * means no, so 0, the int default for an absent value, matches neither. Each AlbumPersonPicsBean
 * describes one media item with its album id, creation time, id, url, size and type.
 */
package com.ai.ppye.dto;

import java.util.List;

/**
 * 相册DTO
 */
public class AlbumDetailDTO {

    public static final int IS_CREATOR = 1;
    public static final int NOT_CREATOR = 2;
    public static final int CAN_UPLOAD = 1;
    public static final int CAN_NOT_UPLOAD = 2;

    public List<AlbumPersonPicsBean> albumPersonPics;
    /**
     * Compare against IS_CREATOR or NOT_CREATOR instead of treating this as a boolean, because a
     * missing value is 0, not 2.
     */
    public int isCreate;   //是否是创建者(1:自己创建的相册，2:不是自己创建的相册)
    public int isDefault; //是否时默认相册
    /**
     * Likewise compared against CAN_UPLOAD or CAN_NOT_UPLOAD.
     */
    public int powerUpload;    //上传权限(1:有，2:无)
    /**
     * Null until set.
     */
    public String shareUrl;

    public List<AlbumPersonPicsBean> getAlbumPersonPics() {
        return albumPersonPics;
    }

    public int getIsCreate() {
        return isCreate;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getPowerUpload() {
        return powerUpload;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setAlbumPersonPics(List<AlbumPersonPicsBean> albumPersonPics) {
        this.albumPersonPics = albumPersonPics;
    }

    public void setIsCreate(int isCreate) {
        this.isCreate = isCreate;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setPowerUpload(int powerUpload) {
        this.powerUpload = powerUpload;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public static class AlbumPersonPicsBean {
        /**
         * The boxed Long ids can be null, while createTimeStr, size and type fall back to 0.
         */
        public Long albumPersonId;   //相册的id
        /**
         * Despite the name, this is a long, so the creation time is held as a number and not as
         * text.
         */
        public long createTimeStr;  //创建时间
        public Long id;  //图片/视频id
        public String pic;  //图片/视频url
        /**
         * An int, so a size above Integer.MAX_VALUE cannot be stored here.
         */
        public int size;  //图片/视频大小
        public int type;

        public Long getAlbumPersonId() {
            return albumPersonId;
        }

        public long getCreateTimeStr() {
            return createTimeStr;
        }

        public Long getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public int getSize() {
            return size;
        }

        public int getType() {
            return type;
        }

        public void setAlbumPersonId(Long albumPersonId) {
            this.albumPersonId = albumPersonId;
        }

        public void setCreateTimeStr(long createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
