/*
 * Carries what a course detail page shows: the course itself, its catalogue of playable entries,
 * its comments, and the purchase, third-party and collection flags. The outer class and all three
 * nested classes implement Serializable, so a whole detail can go through Java serialization as
 * one object graph. The constants give meaning to the isBuy and isThird codes. isThird is
 * reachable through both getIsThird/setIsThird and getIsThrid/setIsThrid, which all use the same
 * field.
 */
package com.ai.ppye.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 课程详情
 */

public class CourseDetailDTO implements Serializable {


    //是否购买
    public static final int NOT_BUY = 1;
    public static final int IS_BUY = 2;
    //情感咨询、儿童健康 是否三方
    public static final int IS_THIRD = 1;
    public static final int NOT_THIRD = 2;


    /**
     * collectionId : null
     * courseCatalogList : [{"courseId":1,"id":1,"title":"1111111111111111"},{"courseId":1,"id":3,"title":"3333333333333333"}]
     * courseCommentDtoList : []
     * introduction :
     * isBuy : 2
     * isCollection : null
     * title : aaaa
     */

    public long collectionId;
    public CourseBean course;
    public List<CourseCatalogListBean> courseCatalogList;
    public List<CourseCommentDtoListBean> courseCommentDtoList;
    public String img;
    public String introduction;
    //是否购买，1：未购买，2：已购买
    public int isBuy;
    // 是否是三方课程 1.三方课程（没有目录）2.本地课程
    public int isThird;
    //是否收藏，1为已收藏
    public int isCollection;
    /**
     * Reads the same isThird field as getIsThird, so either getter sees changes made through
     * either setter.
     */
    public int getIsThrid() {
        return isThird;
    }

    /**
     * Writes isThird too, so setIsThrid and setIsThird overwrite each other and the last call
     * wins.
     */
    public void setIsThrid(int isThrid) {
        this.isThird = isThrid;
    }

    public String shareUrl;
    public String title;

    public long getCollectionId() {
        return collectionId;
    }

    public CourseBean getCourse() {
        return course;
    }

    public List<CourseCatalogListBean> getCourseCatalogList() {
        return courseCatalogList;
    }

    public List<CourseCommentDtoListBean> getCourseCommentDtoList() {
        return courseCommentDtoList;
    }

    public String getImg() {
        return img;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setCollectionId(long collectionId) {
        this.collectionId = collectionId;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public void setCourseCatalogList(List<CourseCatalogListBean> courseCatalogList) {
        this.courseCatalogList = courseCatalogList;
    }

    public void setCourseCommentDtoList(List<CourseCommentDtoListBean> courseCommentDtoList) {
        this.courseCommentDtoList = courseCommentDtoList;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public int getIsThird() {
        return isThird;
    }

    public void setIsThird(int isThird) {
        this.isThird = isThird;
    }

    /**
     * Nested course summary. It repeats isBuy and isThird with the same codes as the outer class,
     * and nothing keeps the two copies in step, so code must read the copy its data source fills.
     */
    public static class CourseBean implements Serializable {
        /**
         * courseId : 11  课程季id
         * id : 1001      课程id
         * price : 0
         * shopId : 1
         * status : 0     课程状态
         * title : bbbb   课程标题
         */

        public long courseId;
        public long id;
        public String img;
        /**
         * //是否购买，1：未购买，2：已购买
         */
        public int isBuy;
        /**
         * 是否是三方课程 1.三方课程（没有目录）2.本地课程
         */
        public int isThird;
        /**
         * 标签
         */
        public String label;
        /**
         * price may be null; unlike ChangeCouponDTO's amount getters, getPrice does not substitute
         * zero.
         */
        public BigDecimal price;
        public int purchaseAmount;
        public long shopId;
        public int status;
        public String subTitle;
        public String title;
        //type: 1 专栏，2宝宝食谱，3广播，4咨询
        public int type;
        //	是否被选中 当type=2 时使用
        public boolean isselect;

        public long getCourseId() {
            return courseId;
        }

        public long getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public int getIsThird() {
            return isThird;
        }

        public String getLabel() {
            return label;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public int getPurchaseAmount() {
            return purchaseAmount;
        }

        public long getShopId() {
            return shopId;
        }

        public int getStatus() {
            return status;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public void setIsThird(int isThird) {
            this.isThird = isThird;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setPurchaseAmount(int purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One playable catalogue entry. Its ids and duration are boxed Longs, so each may be null and
     * must be checked before unboxing; isbuy and isplay are primitives that start at 0 and false.
     */
    public static class CourseCatalogListBean implements Serializable {
        /**
         * courseId : 1
         * id : 1
         * title : 1111111111111111
         */

        public Long courseId;
        public Long duration;
        public Long id;
        public String title;
        /**
         * IrcUrl starts with a capital letter, so setIrcUrl assigns it without this.; the getter
         * and setter still use the lower-case property name ircUrl.
         */
        public String IrcUrl;
        public String url;

        /**
         * Despite the is- prefix, isIsbuy returns the int code rather than a boolean, so callers
         * must compare the code instead of testing it as true or false.
         */
        public int isIsbuy() {
            return isbuy;
        }

        public void setIsbuy(int isbuy) {
            this.isbuy = isbuy;
        }

        public int isbuy;

        public boolean isIsplay() {
            return isplay;
        }

        public void setIsplay(boolean isplay) {
            this.isplay = isplay;
        }

        /**
         * isplay starts false and changes only through setIsplay or a direct write to the public
         * field.
         */
        public boolean isplay;

        public String getIrcUrl() {
            return IrcUrl;
        }

        public void setIrcUrl(String ircUrl) {
            IrcUrl = ircUrl;
        }

        public Long getCourseId() {
            return courseId;
        }

        public void setCourseId(Long courseId) {
            this.courseId = courseId;
        }

        public Long getDuration() {
            return duration;
        }

        public void setDuration(Long duration) {
            this.duration = duration;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One course comment. commentTime, commentUserId and id are boxed Longs that may be null,
     * while courseStar is a primitive int that reads 0 when absent.
     */
    public static class CourseCommentDtoListBean implements Serializable {
        /**
         * commentAvatar :
         * commentContent :
         * commentImg :
         * commentTime : 1527941423313
         * commentUserId : 1
         * courseStar : 1
         * id : 1
         */

        public String commentAvatar;
        public String commentContent;
        public String commentImg;
        public String commentNickname;
        public Long commentTime;
        public Long commentUserId;
        /**
         * courseStar is not range-checked; any int is stored as given.
         */
        public int courseStar;
        public Long id;

        public String getCommentAvatar() {
            return commentAvatar;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentImg() {
            return commentImg;
        }

        public String getCommentNickname() {
            return commentNickname;
        }

        public Long getCommentTime() {
            return commentTime;
        }

        public Long getCommentUserId() {
            return commentUserId;
        }

        public int getCourseStar() {
            return courseStar;
        }

        public Long getId() {
            return id;
        }

        public void setCommentAvatar(String commentAvatar) {
            this.commentAvatar = commentAvatar;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentImg(String commentImg) {
            this.commentImg = commentImg;
        }

        public void setCommentNickname(String commentNickname) {
            this.commentNickname = commentNickname;
        }

        public void setCommentTime(Long commentTime) {
            this.commentTime = commentTime;
        }

        public void setCommentUserId(Long commentUserId) {
            this.commentUserId = commentUserId;
        }

        public void setCourseStar(int courseStar) {
            this.courseStar = courseStar;
        }

        public void setId(Long id) {
            this.id = id;
        }
    }
}
