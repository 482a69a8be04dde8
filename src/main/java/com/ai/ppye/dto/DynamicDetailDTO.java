/*
 * Holds the detail of one dynamic record as plain data: a nested DynamicDtoBean for the record
 * itself, a list of InformationListBean entries, the viewer's fan and collection flags, a
 * collection id and a share link. Every field is public and has a getter and setter that only read
 * or assign it. Callers may therefore use either form, and no method checks, copies or derives a
 * value. The int constants at the top and bottom sit beside the fields, but nothing in this class
 * reads them, and each pair uses 1 and 2 as its two values.
 */
package com.ai.ppye.dto;

import java.util.List;

public class DynamicDetailDTO {
    /**
     * Forms a two-value pair with NOT_ATTENTION (2 and 1). The class never compares isFans with
     * either constant, so the link between them rests with callers.
     */
    public static final int HAS_BEEN_ATTENTION = 2;
    public static final int NOT_ATTENTION = 1;
    /**
     * A plain int that defaults to 0 when never set, which equals neither HAS_BEEN_ATTENTION (2)
     * nor NOT_ATTENTION (1), so a caller testing against only one constant treats an unset value
     * as the other case.
     */
    public int isFans;
    /**
     * Null until setDynamicDto is called; getDynamicDto returns the stored reference as is, so
     * callers reading its fields must handle null.
     */
    public DynamicDtoBean dynamicDto;
    /**
     * Primitive long, so an absent value reads as 0 rather than null and cannot be told apart from
     * a real id of 0.
     */
    public long collectionId;
    /**
     * Same default as isFans: 0 when unset, outside the 1 and 2 used by the constants here.
     */
    public int isCollection;
    /**
     * Null until set; the getter returns the very list that was stored, so adding or removing
     * items through it changes this object's contents too.
     */
    public List<InformationListBean> informationList;

    public String shareUrl;

    public long getCollectionId() {
        return collectionId;
    }

    public DynamicDtoBean getDynamicDto() {
        return dynamicDto;
    }

    public List<InformationListBean> getInformationList() {
        return informationList;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setCollectionId(long collectionId) {
        this.collectionId = collectionId;
    }

    public void setDynamicDto(DynamicDtoBean dynamicDto) {
        this.dynamicDto = dynamicDto;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setInformationList(List<InformationListBean> informationList) {
        this.informationList = informationList;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }


    public int getIsFans() {
        return isFans;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public String getShareUrl() { return shareUrl; }

    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }

    /**
     * Static nested type, so it holds no reference to an enclosing DynamicDetailDTO and can be
     * created and filled on its own.
     */
    public static class DynamicDtoBean {
        public String avatar;
        public String babyAge;
        public String content;
        /**
         * Stored as a raw long with no conversion; the class attaches no unit or time zone to it.
         */
        public long createTime;
        public int dynamicType;
        /**
         * Primitive long here, whereas InformationListBean uses a boxed Long for id, so a missing
         * id is 0 in this type but null in that one.
         */
        public long id;
        public String img;
        public int isSupport;
        /**
         * These counters, like isSupport and status, are plain ints that no setter range-checks,
         * so negative or zero values pass through unchanged.
         */
        public int readNum;
        public String reason;
        public int replyNum;
        public String signature;
        public int status;
        public int supportNum;
        public int type;
        public long userId;
        public String userName;

        public String getAvatar() {
            return avatar;
        }

        public String getBabyAge() {
            return babyAge;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDynamicType() {
            return dynamicType;
        }

        public long getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIsSupport() {
            return isSupport;
        }

        public int getReadNum() {
            return readNum;
        }

        public String getReason() {
            return reason;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public String getSignature() {
            return signature;
        }

        public int getStatus() {
            return status;
        }

        public int getSupportNum() {
            return supportNum;
        }

        public int getType() {
            return type;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBabyAge(String babyAge) {
            this.babyAge = babyAge;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDynamicType(int dynamicType) {
            this.dynamicType = dynamicType;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsSupport(int isSupport) {
            this.isSupport = isSupport;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSupportNum(int supportNum) {
            this.supportNum = supportNum;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Shares many fields with DynamicDtoBean but drops content, img and dynamicType, and adds the
     * information article, picture, title and type plus an isTop flag. The two types are
     * unrelated, so neither can be assigned to the other.
     */
    public static class InformationListBean {
        public String avatar;
        public String babyAge;
        public long createTime;
        /**
         * Boxed Long, so it may be null; unboxing it into a long, for instance by assigning
         * getId() to a long variable, throws NullPointerException in that case.
         */
        public Long id;
        public String informationArticle;
        public String informationPic;
        public String informationTitle;
        public int informationType;
        public int isSupport;
        public int isTop;
        public int readNum;
        public String reason;
        public int replyNum;
        public String signature;
        public int status;
        public int supportNum;
        public int type;
        /**
         * Boxed like id, with the same null risk when unboxed, while DynamicDtoBean keeps userId
         * as a primitive that defaults to 0.
         */
        public Long userId;
        public String userName;

        public String getAvatar() {
            return avatar;
        }

        public String getBabyAge() {
            return babyAge;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Long getId() {
            return id;
        }

        public String getInformationArticle() {
            return informationArticle;
        }

        public String getInformationPic() {
            return informationPic;
        }

        public String getInformationTitle() {
            return informationTitle;
        }

        public int getInformationType() {
            return informationType;
        }

        public int getIsSupport() {
            return isSupport;
        }

        public int getIsTop() {
            return isTop;
        }

        public int getReadNum() {
            return readNum;
        }

        public String getReason() {
            return reason;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public String getSignature() {
            return signature;
        }

        public int getStatus() {
            return status;
        }

        public int getSupportNum() {
            return supportNum;
        }

        public int getType() {
            return type;
        }

        public Long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBabyAge(String babyAge) {
            this.babyAge = babyAge;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setInformationArticle(String informationArticle) {
            this.informationArticle = informationArticle;
        }

        public void setInformationPic(String informationPic) {
            this.informationPic = informationPic;
        }

        public void setInformationTitle(String informationTitle) {
            this.informationTitle = informationTitle;
        }

        public void setInformationType(int informationType) {
            this.informationType = informationType;
        }

        public void setIsSupport(int isSupport) {
            this.isSupport = isSupport;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSupportNum(int supportNum) {
            this.supportNum = supportNum;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }


    /**
     * Another 2-and-1 pair, matching the shape of HAS_BEEN_ATTENTION and NOT_ATTENTION; no method
     * in this class compares an isSupport field with them.
     */
    public static final int LIKED = 2;
    public static final int NOT_LIKED = 1;
    /**
     * A 1-and-2 pair named for display styles; nothing in this class reads them or ties them to a
     * particular type field.
     */
    public static final int TEXT_IMAGE_STYLE_TYPE = 1;
    public static final int VIDEO_STYLE_TYPE = 2;

}
