/*
 * Holds one flat browsing record whose fields span users, courses, information items and purchase
 * data, as public fields with plain getters and setters. No accessor applies defaults or checks.
 * Each value, including every number, reads back exactly as set and may be null.
 */
package com.ai.ppye.hujz.http.api.dto;

import java.math.BigDecimal;

public class MyBrowseRecord {
    public String avatar;
    public String babyAge;
    /**
     * collectionId and thirdId are Integer, while id, courseId, informationId and userId are Long.
     * Integer.valueOf(5).equals(Long.valueOf(5)) is false, so id checks across these fields must
     * compare numeric values.
     */
    public Integer collectionId;
    public Long courseId;
    public Long createTime;
    public Long id;
    public String img;
    /**
     * informationArticle, informationPic and informationTitle are independent strings; this class
     * does not tie them to informationId or informationType.
     */
    public String informationArticle;
    public Long informationId;
    public String informationPic;
    public String informationTitle;
    public Integer informationType;
    /**
     * isBuy is a nullable Integer with no constants defined here, so this class places no limit on
     * its values.
     */
    public Integer isBuy;
    public String label;
    /**
     * BigDecimal.equals also compares scale, so a price of 1.0 and a price of 1 are not equal; use
     * compareTo when checking amounts. Unlike the amount getters in ChangeCoupon.CouponListBean,
     * getPrice returns null when unset.
     */
    public BigDecimal price;
    public Integer purchaseAmount;
    /**
     * replyNum, supportNum and purchaseAmount are boxed counts, and unboxing one that was never
     * set throws NullPointerException.
     */
    public Integer replyNum;
    public String subTitle;
    public Integer supportNum;
    public Integer thirdId;
    public String title;
    /**
     * type and informationType are separate Integer fields, and neither is derived from the other.
     */
    public Integer type;
    public Long userId;
    public String userName;

    /**
     * Getters return the public fields directly, so reading a field and calling its accessor
     * always give the same value.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getBabyAge() {
        return babyAge;
    }

    public Integer getCollectionId() {
        return collectionId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getInformationArticle() {
        return informationArticle;
    }

    public Long getInformationId() {
        return informationId;
    }

    public String getInformationPic() {
        return informationPic;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public Integer getInformationType() {
        return informationType;
    }

    public Integer getIsBuy() {
        return isBuy;
    }

    public String getLabel() {
        return label;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getPurchaseAmount() {
        return purchaseAmount;
    }

    public Integer getReplyNum() {
        return replyNum;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Integer getSupportNum() {
        return supportNum;
    }

    public Integer getThirdId() {
        return thirdId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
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

    public void setCollectionId(Integer collectionId) {
        this.collectionId = collectionId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInformationArticle(String informationArticle) {
        this.informationArticle = informationArticle;
    }

    public void setInformationId(Long informationId) {
        this.informationId = informationId;
    }

    public void setInformationPic(String informationPic) {
        this.informationPic = informationPic;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    public void setInformationType(Integer informationType) {
        this.informationType = informationType;
    }

    public void setIsBuy(Integer isBuy) {
        this.isBuy = isBuy;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPurchaseAmount(Integer purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSupportNum(Integer supportNum) {
        this.supportNum = supportNum;
    }

    public void setThirdId(Integer thirdId) {
        this.thirdId = thirdId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
