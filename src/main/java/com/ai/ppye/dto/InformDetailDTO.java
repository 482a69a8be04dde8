/*
 * Holds the detail of one information article together with the current viewer's relation to it.
 * The outer object carries per-viewer int flags (isCollection, isFans, isOriginal), a collection
 * id and a share link, and the nested AppInformationBean carries the article body, author data and
 * counters. Every field is public and also reachable through a getter and setter that only read or
 * assign it, with no checks, so null strings and zero numbers pass through unchanged. The outer
 * collectionId and the nested one are separate fields, and nothing here copies one into the other.
 */
package com.ai.ppye.dto;

/**
 * @Description:资讯详情
 */
public class InformDetailDTO {

    /**
     * Null until a value is assigned, and the getter returns it as is, so callers must check it
     * before reading any nested field.
     */
    public AppInformationBean appInformation;
    /**
     * Primitive long, so a value the payload leaves out reads as 0, not null; it is independent of
     * AppInformationBean.collectionId.
     */
    public long collectionId;
    /**
     * Kept as an int flag rather than a boolean, and nothing here limits it to a range, so any
     * integer the payload sends is stored.
     */
    public int isCollection;
    /**
     * Same int-flag form as isCollection; it defaults to 0 when unset.
     */
    public int isFans;
    public int isOriginal;
    /**
     * Stored and returned unchanged, with no check that it is a well-formed link.
     */
    public String shareUrl;

    public AppInformationBean getAppInformation() {
        return appInformation;
    }

    public long getCollectionId() {
        return collectionId;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public int getIsFans() {
        return isFans;
    }

    public int getIsOriginal() {
        return isOriginal;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setAppInformation(AppInformationBean appInformation) {
        this.appInformation = appInformation;
    }

    public void setCollectionId(long collectionId) {
        this.collectionId = collectionId;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public void setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * A static nested class, so it can be created without an outer InformDetailDTO. Its counters
     * and codes are primitives that default to 0, while id and userId are boxed and default to
     * null.
     */
    public static class AppInformationBean {

        public String avatar;
        public String babyAge;
        public long collectionId;
        /**
         * Primitive long, so a missing value reads as 0 rather than null.
         */
        public long createTime;
        /**
         * Boxed Long, unlike collectionId, so a missing id stays null, and unboxing it into a long
         * throws NullPointerException.
         */
        public Long id;
        public String informationArticle;
        public String informationAuthor;
        public String informationOrigin;
        public String informationPic;
        public String informationTitle;
        /**
         * A separate int code from type further down; each is set on its own and neither is
         * derived from the other.
         */
        public int informationType;
        /**
         * Int flag like isTop; no range is enforced.
         */
        public int isSupport;
        public int isTop;
        public String originArticle;
        /**
         * Counters are plain ints with no bounds check, so a negative value from the payload is
         * stored as is.
         */
        public int readNum;
        public String reason;
        public int replyNum;
        public String signature;
        public int status;
        public int supportNum;
        public int type;
        /**
         * Boxed like id, so it can be null when no author user is attached.
         */
        public Long userId;
        public String userName;
        public String videoUrl;

        public String getAvatar() {
            return avatar;
        }

        public String getBabyAge() {
            return babyAge;
        }

        public long getCollectionId() {
            return collectionId;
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

        public String getInformationAuthor() {
            return informationAuthor;
        }

        public String getInformationOrigin() {
            return informationOrigin;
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

        public String getOriginArticle() {
            return originArticle;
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

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBabyAge(String babyAge) {
            this.babyAge = babyAge;
        }

        public void setCollectionId(long collectionId) {
            this.collectionId = collectionId;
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

        public void setInformationAuthor(String informationAuthor) {
            this.informationAuthor = informationAuthor;
        }

        public void setInformationOrigin(String informationOrigin) {
            this.informationOrigin = informationOrigin;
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

        public void setOriginArticle(String originArticle) {
            this.originArticle = originArticle;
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

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
